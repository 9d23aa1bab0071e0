/*
 * Exposes typed, final references to the twenty-three views of the R.layout.activity_login_msg
 * layout. These are three EditTexts, two ImageViews, one LinearLayout, three RelativeLayouts,
 * thirteen TextViews and one CheckBox. A subclass supplies the views through the protected
 * constructor. Callers get an instance from the inflate or bind factories, which use the default
 * DataBindingComponent when none is given and then delegate to ViewDataBinding.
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

public abstract class ActivityLoginMsgBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etInvite;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCodeDelete;

  @NonNull
  public final LinearLayout layoutUserAgreement;

  @NonNull
  public final TextView ntvLoginQq;

  @NonNull
  public final TextView ntvLoginWeibo;

  @NonNull
  public final TextView ntvLoginWx;

  @NonNull
  public final RelativeLayout rlCode;

  @NonNull
  public final RelativeLayout rlInvite;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLastQq;

  @NonNull
  public final TextView tvLastWb;

  @NonNull
  public final TextView tvLastWx;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTips;

  @NonNull
  public final TextView tvLoginbyfinger;

  @NonNull
  public final TextView tvLoginbypwd;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Typed as CheckBox rather than TextView, so callers can read or set its checked state directly.
   */
  @NonNull
  public final CheckBox tvProtocolTips;

  /**
   * Each field is final and set only here, so a subclass must pass all twenty-three views in this
   * exact parameter order. Swapping two arguments of the same type would compile but point the
   * fields at the wrong views.
   */
  protected ActivityLoginMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etInvite, EditText etPhone, ImageView ivBack, ImageView ivCodeDelete,
      LinearLayout layoutUserAgreement, TextView ntvLoginQq, TextView ntvLoginWeibo,
      TextView ntvLoginWx, RelativeLayout rlCode, RelativeLayout rlInvite, RelativeLayout rlPhone,
      TextView tvGetcode, TextView tvLastQq, TextView tvLastWb, TextView tvLastWx, TextView tvLogin,
      TextView tvLoginTips, TextView tvLoginbyfinger, TextView tvLoginbypwd,
      TextView tvPrivacyPolicy, TextView tvProtocol, CheckBox tvProtocolTips) {
    // The base class is set up first with the component, the root and the number of observable
    // fields, and then the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etInvite = etInvite;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivCodeDelete = ivCodeDelete;
    this.layoutUserAgreement = layoutUserAgreement;
    this.ntvLoginQq = ntvLoginQq;
    this.ntvLoginWeibo = ntvLoginWeibo;
    this.ntvLoginWx = ntvLoginWx;
    this.rlCode = rlCode;
    this.rlInvite = rlInvite;
    this.rlPhone = rlPhone;
    this.tvGetcode = tvGetcode;
    this.tvLastQq = tvLastQq;
    this.tvLastWb = tvLastWb;
    this.tvLastWx = tvLastWx;
    this.tvLogin = tvLogin;
    this.tvLoginTips = tvLoginTips;
    this.tvLoginbyfinger = tvLoginbyfinger;
    this.tvLoginbypwd = tvLoginbypwd;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProtocol = tvProtocol;
    this.tvProtocolTips = tvProtocolTips;
  }

  @NonNull
  public static ActivityLoginMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the tree stays
    // unattached, following LayoutInflater.
    return ViewDataBinding.<ActivityLoginMsgBinding>inflateInternal(inflater, R.layout.activity_login_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned tree is standalone.
    return ViewDataBinding.<ActivityLoginMsgBinding>inflateInternal(inflater, R.layout.activity_login_msg, null, false, component);
  }

  public static ActivityLoginMsgBinding bind(@NonNull View view) {
    // Fills in the default component and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind checks the view against the activity_login_msg layout id, and its result
    // is cast to this type.
    return (ActivityLoginMsgBinding)bind(component, view, R.layout.activity_login_msg);
  }
}
