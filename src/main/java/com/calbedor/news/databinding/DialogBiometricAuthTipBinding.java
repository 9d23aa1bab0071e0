/*
 * Declares the typed view fields of the biometric tip dialog layout and the static factories that
 * inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_biometric_auth_tip, and both bind overloads go through ViewDataBinding.bind with
 * the same layout id. The overloads without a component argument supply DataBindingUtil's default
 * component.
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

/**
 * 生物识别认证提示
 */
public abstract class DialogBiometricAuthTipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the two text views, already resolved by the subclass, in the order tvSure then
   * tvTitle, after passing the shared binding arguments to ViewDataBinding.
   */
  protected DialogBiometricAuthTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogBiometricAuthTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBiometricAuthTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBiometricAuthTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBiometricAuthTipBinding>inflateInternal(inflater, R.layout.dialog_biometric_auth_tip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBiometricAuthTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<DialogBiometricAuthTipBinding>inflateInternal(inflater, R.layout.dialog_biometric_auth_tip, null, false, component);
  }

  public static DialogBiometricAuthTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBiometricAuthTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from dialog_biometric_auth_tip and passes the
    // optional component through.
    return (DialogBiometricAuthTipBinding)bind(component, view, R.layout.dialog_biometric_auth_tip);
  }
}
