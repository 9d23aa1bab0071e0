/*
 * Exposes the three views of item_dialog_permissions_aim, with linearDialog as the LinearLayout
 * among them, along with static factories for that layout. The inflate overloads funnel into
 * inflateInternal with the layout id; the short forms use a null parent and no attach. The bind
 * overloads wrap a view that already exists, and overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

import com.calbedor.news.R;

public abstract class ItemDialogPermissionsAimBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearDialog;

  @NonNull
  public final TextView tvPermissionsAim;

  @NonNull
  public final TextView tvPermissionsTitle;

  /**
   * All three views are final and assigned once here, and the annotations mark none of them as
   * nullable.
   */
  protected ItemDialogPermissionsAimBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearDialog, TextView tvPermissionsAim,
      TextView tvPermissionsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearDialog = linearDialog;
    this.tvPermissionsAim = tvPermissionsAim;
    this.tvPermissionsTitle = tvPermissionsTitle;
  }

  @NonNull
  public static ItemDialogPermissionsAimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogPermissionsAimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ItemDialogPermissionsAimBinding>inflateInternal(inflater, R.layout.item_dialog_permissions_aim, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogPermissionsAimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogPermissionsAimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params from the XML are not applied until
    // the caller attaches getRoot() somewhere.
    return ViewDataBinding.<ItemDialogPermissionsAimBinding>inflateInternal(inflater, R.layout.item_dialog_permissions_aim, null, false, component);
  }

  public static ItemDialogPermissionsAimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogPermissionsAimBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from item_dialog_permissions_aim, whose id is passed
    // along.
    return (ItemDialogPermissionsAimBinding)bind(component, view, R.layout.item_dialog_permissions_aim);
  }
}
