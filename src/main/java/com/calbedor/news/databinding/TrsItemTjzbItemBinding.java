/*
 * Gives typed access to the trs_item_tjzb_item layout. The static inflate overloads build a new
 * view tree, and the bind overloads wrap a root that is already inflated. Each overload without a
 * component passes DataBindingUtil's default component to the matching overload that takes one.
 * Those end in ViewDataBinding.inflateInternal or bind, always with R.layout.trs_item_tjzb_item.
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
 * Binding for trs_item_tjzb_item. The layout has no views with ids.
 */
public abstract class TrsItemTjzbItemBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable slots the concrete subclass watches, and it is
   * handed to ViewDataBinding unchanged.
   */
  protected TrsItemTjzbItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TrsItemTjzbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsItemTjzbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true, and the result is cast to this
    // binding type.
    return ViewDataBinding.<TrsItemTjzbItemBinding>inflateInternal(inflater, R.layout.trs_item_tjzb_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemTjzbItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsItemTjzbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached and the caller adds
    // it to a parent.
    return ViewDataBinding.<TrsItemTjzbItemBinding>inflateInternal(inflater, R.layout.trs_item_tjzb_item, null, false, component);
  }

  public static TrsItemTjzbItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemTjzbItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a trs_item_tjzb_item layout.
    return (TrsItemTjzbItemBinding)bind(component, view, R.layout.trs_item_tjzb_item);
  }
}
