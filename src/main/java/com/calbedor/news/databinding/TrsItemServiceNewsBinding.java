/*
 * Gives typed access to the tvTime and tvTitle text views of the trs_item_service_news layout and
 * provides static factories that inflate the layout or attach to a view already built from it.
 * Every overload forwards to a ViewDataBinding helper with R.layout.trs_item_service_news, and the
 * overloads lacking a component argument use DataBindingUtil's default component.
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

public abstract class TrsItemServiceNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the time view before the title view. Subclasses must keep that order, because both have
   * the same type and a swap would not fail.
   */
  protected TrsItemServiceNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TrsItemServiceNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsItemServiceNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrsItemServiceNewsBinding>inflateInternal(inflater, R.layout.trs_item_service_news, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemServiceNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsItemServiceNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container and is returned
    // unattached.
    return ViewDataBinding.<TrsItemServiceNewsBinding>inflateInternal(inflater, R.layout.trs_item_service_news, null, false, component);
  }

  public static TrsItemServiceNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemServiceNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrsItemServiceNewsBinding)bind(component, view, R.layout.trs_item_service_news);
  }
}
