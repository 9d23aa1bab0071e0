/*
 * Holds the single RecyclerView rvServices of the trs_item_service_list layout and offers static
 * factories that inflate that layout or bind to a view already inflated from it. Each overload
 * ends in a ViewDataBinding helper with R.layout.trs_item_service_list, and the overloads without
 * a component argument supply DataBindingUtil's default component.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;

public abstract class TrsItemServiceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvServices;

  protected TrsItemServiceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvServices) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvServices = rvServices;
  }

  @NonNull
  public static TrsItemServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters and the caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsItemServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrsItemServiceListBinding>inflateInternal(inflater, R.layout.trs_item_service_list, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsItemServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrsItemServiceListBinding>inflateInternal(inflater, R.layout.trs_item_service_list, null, false, component);
  }

  public static TrsItemServiceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemServiceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the view passed in should be the root of a
    // trs_item_service_list inflation for the cast to fit.
    return (TrsItemServiceListBinding)bind(component, view, R.layout.trs_item_service_list);
  }
}
