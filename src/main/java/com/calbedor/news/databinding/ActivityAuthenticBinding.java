/*
 * Gives typed, named access to the views of the activity_authentic layout and to the ways of
 * getting that access. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_authentic. Both bind overloads cast what ViewDataBinding.bind returns for a
 * view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for activity_authentic. Its views with ids are exposed as fields.
 */
public abstract class ActivityAuthenticBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * This is typed as ImageView even though its name starts with tv, so it has no setText.
   */
  @NonNull
  public final ImageView tvAuthAll;

  @NonNull
  public final ImageView tvAuthFront;

  @NonNull
  public final ImageView tvAuthRear;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The subclass passes 0 for _localFieldCount, so the base class watches no observable fields for
   * this layout.
   */
  protected ActivityAuthenticBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView tvAuthAll, ImageView tvAuthFront, ImageView tvAuthRear,
      TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvAuthAll = tvAuthAll;
    this.tvAuthFront = tvAuthFront;
    this.tvAuthRear = tvAuthRear;
    this.tvSubmit = tvSubmit;
  }

  /**
   * With attachToRoot true the new tree is added to root. With false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ActivityAuthenticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticBinding>inflateInternal(inflater, R.layout.activity_authentic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() itself, for
   * example through setContentView.
   */
  @NonNull
  public static ActivityAuthenticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAuthenticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthenticBinding>inflateInternal(inflater, R.layout.activity_authentic, null, false, component);
  }

  /**
   * Use this when the tree was inflated some other way, such as by setContentView with this layout
   * id.
   */
  public static ActivityAuthenticBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_authentic layout.
    return (ActivityAuthenticBinding)bind(component, view, R.layout.activity_authentic);
  }
}
