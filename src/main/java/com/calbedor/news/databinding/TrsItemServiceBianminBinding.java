/*
 * Defines the binding for the trs_item_service_bianmin layout, exposing only its title TextView.
 * It declares no bindable variables, so callers set the text directly on tvTitle. The inflate
 * methods build the view tree from R.layout.trs_item_service_bianmin, optionally into a parent,
 * and bind wraps a view that is already inflated from it.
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

public abstract class TrsItemServiceBianminBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the title view that the subclass has located; _localFieldCount is passed straight to
   * the base class.
   */
  protected TrsItemServiceBianminBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static TrsItemServiceBianminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsItemServiceBianminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrsItemServiceBianminBinding>inflateInternal(inflater, R.layout.trs_item_service_bianmin, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemServiceBianminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsItemServiceBianminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrsItemServiceBianminBinding>inflateInternal(inflater, R.layout.trs_item_service_bianmin, null, false, component);
  }

  /**
   * Only valid for a view inflated from trs_item_service_bianmin, because the two-argument form
   * casts the result to this type.
   */
  public static TrsItemServiceBianminBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemServiceBianminBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrsItemServiceBianminBinding)bind(component, view, R.layout.trs_item_service_bianmin);
  }
}
