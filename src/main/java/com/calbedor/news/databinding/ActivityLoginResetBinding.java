/*
 * Declares the view fields and factory methods for the activity_login_reset layout, which has four
 * EditText fields, four ImageView fields, four RelativeLayout fields and four TextView fields. A
 * concrete subclass fills these final references through the protected constructor. Callers get an
 * instance either by inflating the layout or by binding a root that already exists. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding with R.layout.activity_login_reset.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public abstract class ActivityLoginResetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdCheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCodeDelete;

  @NonNull
  public final ImageView ivPwdHint;

  @NonNull
  public final ImageView ivPwdHintCheck;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final RelativeLayout rlPwdCheck;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvLoginbypwd;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Each
   * view is assigned straight to its field, so callers must keep this parameter order.
   */
  protected ActivityLoginResetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, EditText etPwd, EditText etPwdCheck, ImageView ivBack,
      ImageView ivCodeDelete, ImageView ivPwdHint, ImageView ivPwdHintCheck, RelativeLayout rlCode,
      RelativeLayout rlPhone, RelativeLayout rlPwd, RelativeLayout rlPwdCheck, TextView tvGetcode,
      TextView tvLogin, TextView tvLoginTips, TextView tvLoginbypwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.etPwdCheck = etPwdCheck;
    this.ivBack = ivBack;
    this.ivCodeDelete = ivCodeDelete;
    this.ivPwdHint = ivPwdHint;
    this.ivPwdHintCheck = ivPwdHintCheck;
    this.rlCode = rlCode;
    this.rlPhone = rlPhone;
    this.rlPwd = rlPwd;
    this.rlPwdCheck = rlPwdCheck;
    this.tvGetcode = tvGetcode;
    this.tvLogin = tvLogin;
    this.tvLoginTips = tvLoginTips;
    this.tvLoginbypwd = tvLoginbypwd;
  }

  /**
   * When attachToRoot is false, root only provides layout parameters and the inflated view is left
   * unattached.
   */
  @NonNull
  public static ActivityLoginResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginResetBinding>inflateInternal(inflater, R.layout.activity_login_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent with attachToRoot false, so the root view is built without layout
   * parameters from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginResetBinding>inflateInternal(inflater, R.layout.activity_login_reset, null, false, component);
  }

  /**
   * view should be the root of an inflated activity_login_reset layout, because the overload below
   * looks the binding up by that layout id and casts the result.
   */
  public static ActivityLoginResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginResetBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginResetBinding)bind(component, view, R.layout.activity_login_reset);
  }
}
