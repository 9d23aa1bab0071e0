/*
 * Gives typed access to the divider and tvTitle views of the rdwz_wz_item layout and holds its one
 * bindable variable, a WenZhengBean, in mBean. Instances come from the inflate and bind overloads,
 * each ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.rdwz_wz_item. The subclass implements setBean, and getBean reads the stored field.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;
import com.calbedor.v7.home.toutiao_v2.bean.WenZhengBean;

/**
 * Binding for rdwz_wz_item. Its views with ids are exposed as fields.
 */
public abstract class RdwzWzItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected WenZhengBean mBean;

  protected RdwzWzItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable WenZhengBean bean);

  @Nullable
  public WenZhengBean getBean() {
    // Returns null until setBean has been called, and again after setBean(null).
    return mBean;
  }

  @NonNull
  public static RdwzWzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RdwzWzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal unchanged and may be null.
    return ViewDataBinding.<RdwzWzItemBinding>inflateInternal(inflater, R.layout.rdwz_wz_item, root, attachToRoot, component);
  }

  @NonNull
  public static RdwzWzItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RdwzWzItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RdwzWzItemBinding>inflateInternal(inflater, R.layout.rdwz_wz_item, null, false, component);
  }

  public static RdwzWzItemBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from rdwz_wz_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdwzWzItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a rdwz_wz_item layout.
    return (RdwzWzItemBinding)bind(component, view, R.layout.rdwz_wz_item);
  }
}
