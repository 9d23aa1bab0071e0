/*
 * Exposes the three edit rows and four text views of activity_user_manage as final fields, filled
 * once by the constructor. It also offers typed inflate and bind entry points for that layout.
 * inflate goes through inflateInternal with R.layout.activity_user_manage, which creates the
 * concrete binding, while bind wraps a view inflated elsewhere. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for activity_user_manage. Its views with ids are exposed as fields.
 */
public abstract class ActivityUserManageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlEditQq;

  @NonNull
  public final RelativeLayout rlEditWeibo;

  @NonNull
  public final RelativeLayout rlEditWx;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvWeibo;

  @NonNull
  public final TextView tvWx;

  /**
   * Parameter order follows the slot order of the concrete binding, rows first and then text
   * views. Swapping two arguments of the same type would still compile but would bind the wrong
   * view.
   */
  protected ActivityUserManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlEditQq, RelativeLayout rlEditWeibo, RelativeLayout rlEditWx,
      TextView tvPhone, TextView tvQq, TextView tvWeibo, TextView tvWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlEditQq = rlEditQq;
    this.rlEditWeibo = rlEditWeibo;
    this.rlEditWx = rlEditWx;
    this.tvPhone = tvPhone;
    this.tvQq = tvQq;
    this.tvWeibo = tvWeibo;
    this.tvWx = tvWx;
  }

  @NonNull
  public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form so every path shares one inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserManageBinding>inflateInternal(inflater, R.layout.activity_user_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root gets no parent and is not attached, so the caller adds
    // getRoot() itself.
    return ViewDataBinding.<ActivityUserManageBinding>inflateInternal(inflater, R.layout.activity_user_manage, null, false, component);
  }

  public static ActivityUserManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_user_manage layout.
    return (ActivityUserManageBinding)bind(component, view, R.layout.activity_user_manage);
  }
}
