/*
 * Binding type for layout_city_item that exposes one view, the TextView tvLocation, as a public
 * final field. The inflate and bind overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate. Each path ends in inflateInternal or bind
 * with R.layout.layout_city_item.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for layout_city_item. Its views with ids are exposed as fields.
 */
public abstract class LayoutCityItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that the subclass finds.
   */
  @NonNull
  public final TextView tvLocation;

  /**
   * The subclass passes the located TextView after the field count.
   */
  protected LayoutCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static LayoutCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only because the id names layout_city_item.
    return ViewDataBinding.<LayoutCityItemBinding>inflateInternal(inflater, R.layout.layout_city_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root stays detached.
    return ViewDataBinding.<LayoutCityItemBinding>inflateInternal(inflater, R.layout.layout_city_item, null, false, component);
  }

  public static LayoutCityItemBinding bind(@NonNull View view) {
    // Default-component form of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCityItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_city_item layout.
    return (LayoutCityItemBinding)bind(component, view, R.layout.layout_city_item);
  }
}
