/*
 * Declares the edit-user dialog binding: typed references to the cancel and confirm text views,
 * the text input, an inner LinearLayout and the title. It has no bindable variables, so callers
 * only read these fields and attach their own behavior. Every inflate and bind overload resolves
 * to R.layout.dialog_edit_user, and the shorter forms supply DataBindingUtil's default component.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * 编辑用户弹窗
 */
public abstract class DialogEditUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogSure;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout linearDialog;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the five views in the given order; the subclass resolves each one from its bindings
   * array.
   */
  protected DialogEditUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCancel, TextView dialogSure, EditText etContent, LinearLayout linearDialog,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogSure = dialogSure;
    this.etContent = etContent;
    this.linearDialog = linearDialog;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_edit_user under root; with attachToRoot false, root only supplies the layout
    // parameters.
    return ViewDataBinding.<DialogEditUserBinding>inflateInternal(inflater, R.layout.dialog_edit_user, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogEditUserBinding>inflateInternal(inflater, R.layout.dialog_edit_user, null, false, component);
  }

  public static DialogEditUserBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from dialog_edit_user.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEditUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogEditUserBinding)bind(component, view, R.layout.dialog_edit_user);
  }
}
