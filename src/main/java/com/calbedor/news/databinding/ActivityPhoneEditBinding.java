/*
 * Holds the ten views with ids in the activity_phone_edit layout as final fields, and offers
 * static factories for instances. The inflate overloads all lead to inflateInternal with
 * R.layout.activity_phone_edit. The bind overloads lead to the base bind with the same layout id.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(). Instances come from
 * a subclass, which looks up the views in the inflated tree and passes them to the protected
 * constructor.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for activity_phone_edit. Its views with ids are exposed as fields.
 */
public abstract class ActivityPhoneEditBinding extends ViewDataBinding {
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
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final CheckBox tvProtocolTips;

  /**
   * The parameters run in id order, and several share a type: three EditText and four TextView. A
   * swap would compile but put views in the wrong fields, so the order must match what
   * ActivityPhoneEditBindingImpl passes.
   */
  protected ActivityPhoneEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etInvite, EditText etPhone, ImageView ivBack,
      ImageView ivCodeDelete, TextView tvGetcode, TextView tvLogin, TextView tvPrivacyPolicy,
      TextView tvProtocol, CheckBox tvProtocolTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etInvite = etInvite;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.ivCodeDelete = ivCodeDelete;
    this.tvGetcode = tvGetcode;
    this.tvLogin = tvLogin;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvProtocol = tvProtocol;
    this.tvProtocolTips = tvProtocolTips;
  }

  @NonNull
  public static ActivityPhoneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is used for the root's layout params. With attachToRoot false, the view is
    // returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component reaches inflateInternal as a plain Object, without any check here.
    return ViewDataBinding.<ActivityPhoneEditBinding>inflateInternal(inflater, R.layout.activity_phone_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPhoneEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout params for the root are not built from
    // its layout_ attributes.
    return ViewDataBinding.<ActivityPhoneEditBinding>inflateInternal(inflater, R.layout.activity_phone_edit, null, false, component);
  }

  /**
   * The view must already be an inflated activity_phone_edit root; the default component is
   * applied.
   */
  public static ActivityPhoneEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_phone_edit layout.
    return (ActivityPhoneEditBinding)bind(component, view, R.layout.activity_phone_edit);
  }
}
