/*
 * Gives typed access to the views of the activity_base_titlebar layout: a FrameLayout, an
 * ImageView and a TextView. The inflate overloads pass R.layout.activity_base_titlebar to
 * ViewDataBinding.inflateInternal. The bind overloads cast ViewDataBinding.bind's result for an
 * existing tree. The shorter overloads fill in DataBindingUtil.getDefaultComponent() and delegate
 * to the longer ones.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for activity_base_titlebar. Its views with ids are exposed as fields.
 */
public abstract class ActivityBaseTitlebarBinding extends ViewDataBinding {
  /**
   * This is the FrameLayout with id content. As a ViewGroup it can take child views added at run
   * time.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the three references it is given. The subclass supplies them from its mapped
   * array, and the final fields never change after this point.
   */
  protected ActivityBaseTitlebarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is false, root only lends layout parameters. When it is true, the inflated
   * tree becomes a child of root.
   */
  @NonNull
  public static ActivityBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseTitlebarBinding>inflateInternal(inflater, R.layout.activity_base_titlebar, root, attachToRoot, component);
  }

  /**
   * Nothing is attached here, so the caller must add getRoot() to a window or parent.
   */
  @NonNull
  public static ActivityBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseTitlebarBinding>inflateInternal(inflater, R.layout.activity_base_titlebar, null, false, component);
  }

  /**
   * Each call goes through ViewDataBinding.bind with this layout's id. A view from a different
   * layout does not yield this type.
   */
  public static ActivityBaseTitlebarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseTitlebarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_base_titlebar layout.
    return (ActivityBaseTitlebarBinding)bind(component, view, R.layout.activity_base_titlebar);
  }
}
