/*
 * Declares typed fields for the logoff-confirm layout's two EditTexts, one ImageView and two
 * TextViews, together with static ways to inflate that layout or bind an existing tree. The
 * overloads without a component fill in DataBindingUtil's default component. They then delegate to
 * the overloads that take one, and those call the base class with
 * R.layout.activity_logoff_confirm. The constructor stores each view once, in the order a subclass
 * passes them.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for activity_logoff_confirm. Its views with ids are exposed as fields.
 */
public abstract class ActivityLogoffConfirmBinding extends ViewDataBinding {
  /**
   * Final and non-null: assigned once in the constructor and never changed after that.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCodeDelete;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLogin;

  protected ActivityLogoffConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etPhone, ImageView ivCodeDelete,
      TextView tvGetcode, TextView tvLogin) {
    // Passes the component, root and observed-field count to the base class before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivCodeDelete = ivCodeDelete;
    this.tvGetcode = tvGetcode;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivityLogoffConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom one can skip the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoffConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding; attachToRoot decides whether
    // the root is added to the parent.
    return ViewDataBinding.<ActivityLogoffConfirmBinding>inflateInternal(inflater, R.layout.activity_logoff_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoffConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parent-less overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoffConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false give a detached root with no parent-derived layout parameters.
    return ViewDataBinding.<ActivityLogoffConfirmBinding>inflateInternal(inflater, R.layout.activity_logoff_confirm, null, false, component);
  }

  public static ActivityLogoffConfirmBinding bind(@NonNull View view) {
    // Binds a tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoffConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_logoff_confirm layout.
    return (ActivityLogoffConfirmBinding)bind(component, view, R.layout.activity_logoff_confirm);
  }
}
