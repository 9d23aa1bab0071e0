/*
 * Gives typed access to the news-detail layout's content FrameLayout and carries one bindable
 * SkinViewModel variable. The static inflate and bind overloads fill in DataBindingUtil's default
 * component when none is given. They then pass R.layout.activity_news_detail to the base class.
 * Subclasses set the variable through the abstract setter, and the getter reads it back.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

/**
 * Binding for activity_news_detail. Its views with ids are exposed as fields.
 */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {
  /**
   * Final and non-null, so it keeps the same FrameLayout for the life of the binding.
   */
  @NonNull
  public final FrameLayout content;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  protected ActivityNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * A subclass decides how a new model is stored and whether a rebind follows; null is allowed.
   */
  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    // Returns whatever the setter stored, and null before any call.
    return mSkinViewModel;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adding its root to the parent only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false return a detached root with no parent layout parameters.
    return ViewDataBinding.<ActivityNewsDetailBinding>inflateInternal(inflater, R.layout.activity_news_detail, null, false, component);
  }

  public static ActivityNewsDetailBinding bind(@NonNull View view) {
    // Binds a tree already inflated from activity_news_detail, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_news_detail layout.
    return (ActivityNewsDetailBinding)bind(component, view, R.layout.activity_news_detail);
  }
}
