/*
 * Gives typed access to the three views of dialog_permissions_aim: a RecyclerView, a TextView and
 * the LinearLayout that is the layout's root. The layout declares no bindable variables, so the
 * binding serves only as a view holder. The static inflate and bind methods create or attach it
 * through ViewDataBinding, using the default component unless one is passed.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;

public abstract class DialogPermissionsAimBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dialogRv;

  @NonNull
  public final TextView dialogTv;

  @NonNull
  public final LinearLayout linearDialog;

  /**
   * Stores the views the subclass maps from the layout; none of them is bound to data.
   */
  protected DialogPermissionsAimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView dialogRv, TextView dialogTv, LinearLayout linearDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRv = dialogRv;
    this.dialogTv = dialogTv;
    this.linearDialog = linearDialog;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static DialogPermissionsAimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionsAimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionsAimBinding>inflateInternal(inflater, R.layout.dialog_permissions_aim, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets layout parameters only once it is added to a
   * container.
   */
  @NonNull
  public static DialogPermissionsAimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionsAimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionsAimBinding>inflateInternal(inflater, R.layout.dialog_permissions_aim, null, false, component);
  }

  /**
   * Attaches to a view already inflated from dialog_permissions_aim; the cast assumes the layout
   * matches.
   */
  public static DialogPermissionsAimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionsAimBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPermissionsAimBinding)bind(component, view, R.layout.dialog_permissions_aim);
  }
}
