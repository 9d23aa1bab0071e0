/*
 * Exposes the ImageView and TextView of item_service_right_inner as final fields, stored once by
 * the protected constructor that a subclass calls with the resolved views. The static inflate
 * methods inflate that layout and create its binding in one step, and bind attaches a binding to a
 * view already inflated from it. The overloads without a component pass the application's default
 * binding component to the deprecated ones.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public abstract class ItemServiceRightInnerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive as ImageView then TextView; _localFieldCount is the number of observable fields
   * the base class should track.
   */
  protected ItemServiceRightInnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.tvTitle = tvTitle;
  }

  /**
   * root provides layout parameters for the new view and, when attachToRoot is true, becomes its
   * parent.
   */
  @NonNull
  public static ItemServiceRightInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceRightInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceRightInnerBinding>inflateInternal(inflater, R.layout.item_service_right_inner, root, attachToRoot, component);
  }

  /**
   * With no root and no attach, the root's XML layout parameters are not applied until the view is
   * placed in a parent.
   */
  @NonNull
  public static ItemServiceRightInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceRightInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServiceRightInnerBinding>inflateInternal(inflater, R.layout.item_service_right_inner, null, false, component);
  }

  /**
   * For a view already inflated from item_service_right_inner; the default binding component is
   * supplied.
   */
  public static ItemServiceRightInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceRightInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding resolved for the view is not an
    // ItemServiceRightInnerBinding.
    return (ItemServiceRightInnerBinding)bind(component, view, R.layout.item_service_right_inner);
  }
}
