/*
 * Declares typed fields for the logoff-account layout's views, together with static ways to
 * inflate that layout or attach to a tree already inflated from it. Each inflate or bind overload
 * without a component fills in DataBindingUtil's default component. It then forwards to the
 * overload that takes one, and that overload hands R.layout.activity_logoff_account to the base
 * class. A subclass calls the constructor with the views it found, and the fields are fixed from
 * then on.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for activity_logoff_account. Its views with ids are exposed as fields.
 */
public abstract class ActivityLogoffAccountBinding extends ViewDataBinding {
  /**
   * Final and annotated non-null, so it is set once in the constructor and not replaced later.
   */
  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvNextStep;

  @NonNull
  public final WebView webView;

  protected ActivityLogoffAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbRead, ImageView ivBack, TextView tvGiveUp,
      TextView tvNextStep, WebView webView) {
    // The base class gets the component, root and observed-field count before the view fields are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbRead = cbRead;
    this.ivBack = ivBack;
    this.tvGiveUp = tvGiveUp;
    this.tvNextStep = tvNextStep;
    this.webView = webView;
  }

  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this and the four-argument overload give the same result
    // when no custom component is in use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false the
    // parent is used only for layout parameters.
    return ViewDataBinding.<ActivityLogoffAccountBinding>inflateInternal(inflater, R.layout.activity_logoff_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLogoffAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityLogoffAccountBinding>inflateInternal(inflater, R.layout.activity_logoff_account, null, false, component);
  }

  public static ActivityLogoffAccountBinding bind(@NonNull View view) {
    // Works on a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoffAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_logoff_account layout.
    return (ActivityLogoffAccountBinding)bind(component, view, R.layout.activity_logoff_account);
  }
}
