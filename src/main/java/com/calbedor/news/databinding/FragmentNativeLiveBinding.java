/*
 * Base binding for the native live screen. It holds the back and more ImageViews plus a plain View
 * named statusBarHeightView, all handed in by the implementation class. The inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.fragment_native_live. The bind overloads
 * cast the binding made for an existing view. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for fragment_native_live. Its views with ids are exposed as fields.
 */
public abstract class FragmentNativeLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView liveMore;

  /**
   * Typed as View rather than a widget, so the layout may declare any view class at this id.
   */
  @NonNull
  public final View statusBarHeightView;

  protected FragmentNativeLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView liveMore, View statusBarHeightView) {
    // Passes the root and local field count to the base class, which the implementation calls with
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.liveMore = liveMore;
    this.statusBarHeightView = statusBarHeightView;
  }

  @NonNull
  public static FragmentNativeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNativeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach choice and casts the
    // binding it gets back.
    return ViewDataBinding.<FragmentNativeLiveBinding>inflateInternal(inflater, R.layout.fragment_native_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNativeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNativeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the root gets no parent layout parameters until it is added to a
    // container.
    return ViewDataBinding.<FragmentNativeLiveBinding>inflateInternal(inflater, R.layout.fragment_native_live, null, false, component);
  }

  public static FragmentNativeLiveBinding bind(@NonNull View view) {
    // Works only on the root of a fragment_native_live layout, as the overload below casts the
    // binding made for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNativeLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_native_live layout.
    return (FragmentNativeLiveBinding)bind(component, view, R.layout.fragment_native_live);
  }
}
