/*
 * Holds the views of the fragment_service_popular_action_tab layout (a LinearLayout, a
 * MagicIndicator and a ViewPager2) as final fields, and offers static factories that build the
 * binding. The inflate and bind overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * overloads pass the layout id to ViewDataBinding, which creates the concrete subclass. Each field
 * is assigned once, in the constructor.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.news.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_service_popular_action_tab. Its views with ids are exposed as fields.
 */
public abstract class FragmentServicePopularActionTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llActionTab;

  @NonNull
  public final MagicIndicator tabMi;

  @NonNull
  public final ViewPager2 tabVp;

  /**
   * The three views arrive in field order. _localFieldCount is forwarded to ViewDataBinding
   * unchanged.
   */
  protected FragmentServicePopularActionTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llActionTab, MagicIndicator tabMi, ViewPager2 tabVp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llActionTab = llActionTab;
    this.tabMi = tabMi;
    this.tabVp = tabVp;
  }

  @NonNull
  public static FragmentServicePopularActionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new root view gets layout parameters from root, and it is attached to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServicePopularActionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServicePopularActionTabBinding>inflateInternal(inflater, R.layout.fragment_service_popular_action_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServicePopularActionTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned view is detached and its layout attributes are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServicePopularActionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServicePopularActionTabBinding>inflateInternal(inflater, R.layout.fragment_service_popular_action_tab, null, false, component);
  }

  public static FragmentServicePopularActionTabBinding bind(@NonNull View view) {
    // The default component may be null if none was ever set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicePopularActionTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_service_popular_action_tab layout.
    return (FragmentServicePopularActionTabBinding)bind(component, view, R.layout.fragment_service_popular_action_tab);
  }
}
