/*
 * Gives callers typed ways to inflate activity_tag_select or to bind one that is already inflated.
 * Each inflate overload ends in inflateInternal with that layout id, and each bind overload ends
 * in ViewDataBinding.bind, which returns the concrete binding for the view. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for activity_tag_select. The layout has no views with ids.
 */
public abstract class ActivityTagSelectBinding extends ViewDataBinding {
  /**
   * Takes no view fields, since the layout has no views with ids; _localFieldCount is the number
   * of observed fields the subclass tracks.
   */
  protected ActivityTagSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is also added to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTagSelectBinding>inflateInternal(inflater, R.layout.activity_tag_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the layout's root are not turned into layout
    // parameters.
    return ViewDataBinding.<ActivityTagSelectBinding>inflateInternal(inflater, R.layout.activity_tag_select, null, false, component);
  }

  public static ActivityTagSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTagSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_tag_select layout.
    return (ActivityTagSelectBinding)bind(component, view, R.layout.activity_tag_select);
  }
}
