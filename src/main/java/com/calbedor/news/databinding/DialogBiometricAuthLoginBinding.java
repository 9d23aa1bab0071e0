/*
 * Binds the dialog_biometric_auth_login layout: exposes its three TextViews and a bindable
 * BiometricAuthLoginDialog variable, along with static inflate and bind factories. setDialog is
 * left abstract for a subclass. getDialog reads mDialog, which holds null until something assigns
 * it. Every factory ends in ViewDataBinding with this one layout id and differs only in parent,
 * attach flag and binding component.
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
import com.calbedor.nmip.common.ui.login.BiometricAuthLoginDialog;

public abstract class DialogBiometricAuthLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so the subclass setter can assign it.
   */
  @Bindable
  protected BiometricAuthLoginDialog mDialog;

  /**
   * Views arrive in the order cancel, tips, title, and a subclass must pass them in that order.
   */
  protected DialogBiometricAuthLoginBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, TextView tvCancel, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  public abstract void setDialog(@Nullable BiometricAuthLoginDialog dialog);

  @Nullable
  public BiometricAuthLoginDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DialogBiometricAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null unless the app installs one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBiometricAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree; the caller must attach getRoot() to a parent.
    return ViewDataBinding.<DialogBiometricAuthLoginBinding>inflateInternal(inflater, R.layout.dialog_biometric_auth_login, null, false, component);
  }

  @NonNull
  public static DialogBiometricAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBiometricAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBiometricAuthLoginBinding>inflateInternal(inflater, R.layout.dialog_biometric_auth_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBiometricAuthLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBiometricAuthLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for dialog_biometric_auth_login on a view that is already
    // inflated.
    return (DialogBiometricAuthLoginBinding)bind(component, view, R.layout.dialog_biometric_auth_login);
  }
}
