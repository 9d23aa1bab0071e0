/*
 * Exposes the three text views of activity_user_agreement as final fields and offers typed inflate
 * and bind entry points for that layout. Inflating goes through inflateInternal with the layout
 * id, which builds the concrete binding. That binding's constructor passes the views it found by
 * id to this constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_user_agreement. Its views with ids are exposed as fields.
 */
public abstract class ActivityUserAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments arrive in slot order, tv_content, tv_copy, tv_title, and any subclass call
   * must keep that order.
   */
  protected ActivityUserAgreementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvCopy, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent handling follows LayoutInflater: true adds the inflated layout under root, while
    // false uses root only for layout parameters.
    return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is not attached; the caller adds getRoot()
    // wherever it is needed.
    return ViewDataBinding.<ActivityUserAgreementBinding>inflateInternal(inflater, R.layout.activity_user_agreement, null, false, component);
  }

  public static ActivityUserAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_user_agreement layout.
    return (ActivityUserAgreementBinding)bind(component, view, R.layout.activity_user_agreement);
  }
}
