/*
 * Declares the view fields and factory methods for the activity_login_pwd layout. A concrete
 * subclass fills the final view references through the protected constructor. Callers get an
 * instance either by inflating the layout or by binding a root that is already inflated. The
 * inflate and bind overloads without a component forward DataBindingUtil's default component to
 * the deprecated overloads, which call ViewDataBinding with the layout id.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public abstract class ActivityLoginPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInvite;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPwdHint;

  @NonNull
  public final LinearLayout layoutUserAgreement;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPwd;

  @NonNull
  public final TextView tvForgetpwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvLoginbymsg;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Typed as a CheckBox despite its name, so callers can read or set its checked state.
   */
  @NonNull
  public final CheckBox tvProtocolTips;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityLoginPwdBindingImpl passes 0. The views must arrive in exactly this parameter order,
   * because each one is assigned straight to its field.
   */
  protected ActivityLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInvite, EditText etPhone, EditText etPwd, ImageView ivBack, ImageView ivPwdHint,
      LinearLayout layoutUserAgreement, RelativeLayout rlInvite, RelativeLayout rlPhone,
      RelativeLayout rlPwd, TextView tvForgetpwd, TextView tvLogin, TextView tvLoginTips,
      TextView tvLoginbymsg, TextView tvPrivacyPolicy, TextView tvProtocol, CheckBox tvProtocolTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInvite = etInvite;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.ivPwdHint = ivPwdHint;
    this.layoutUserAgreement = layoutUserAgreement;
    this.rlInvite = rlInvite;
    this.rlPhone = rlPhone;
    this.rlPwd = rlPwd;
    this.tvForgetpwd = tvForgetpwd;
    this.tvLogin = tvLogin;
    this.tvLoginTips = tvLoginTips;
    this.tvLoginbymsg = tvLoginbymsg;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProtocol = tvProtocol;
    this.tvProtocolTips = tvProtocolTips;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPwdBinding>inflateInternal(inflater, R.layout.activity_login_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the returned root gets no layout parameters
   * from a container.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginPwdBinding>inflateInternal(inflater, R.layout.activity_login_pwd, null, false, component);
  }

  /**
   * view should be the root of an inflated activity_login_pwd layout, since the overload below
   * looks the binding up by that layout id and casts the result.
   */
  public static ActivityLoginPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginPwdBinding)bind(component, view, R.layout.activity_login_pwd);
  }
}
