/*
 * Declares the binding for the view_alert_dialog layout, with final public fields for its two
 * buttons, divider image, background LinearLayout, and message and title TextViews; it has no
 * bindable variables. Callers get an instance from the static inflate or bind methods. These pass
 * R.layout.view_alert_dialog to the data-binding library, with the default component unless one is
 * given.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public abstract class ViewAlertDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNeg;

  @NonNull
  public final Button btnPos;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  /**
   * The subclass passes the views in this order after locating them in the inflated tree.
   */
  protected ViewAlertDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNeg, Button btnPos, ImageView imgLine, LinearLayout lLayoutBg, TextView txtMsg,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewAlertDialogBinding)ViewDataBinding.<ViewAlertDialogBinding>inflateInternal(inflater, R.layout.view_alert_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the content comes back detached for the
    // caller to place.
    return (ViewAlertDialogBinding)ViewDataBinding.<ViewAlertDialogBinding>inflateInternal(inflater, R.layout.view_alert_dialog, null, false, component);
  }

  public static ViewAlertDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlertDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind, which ties a binding to an already inflated view of this
    // layout.
    return (ViewAlertDialogBinding)bind(component, view, R.layout.view_alert_dialog);
  }
}
