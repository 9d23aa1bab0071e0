/*
 * Binding type for layout_activity_trs_wrapper that exposes four views as public final fields: the
 * content FrameLayout, the ivBack ImageView, the layoutTitle RelativeLayout and the tvTitle
 * TextView. The subclass finds them in the inflated tree and hands them to the constructor in that
 * order. The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate. Each path ends in inflateInternal or bind
 * with R.layout.layout_activity_trs_wrapper.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for layout_activity_trs_wrapper. Its views with ids are exposed as fields.
 */
public abstract class LayoutActivityTrsWrapperBinding extends ViewDataBinding {
  /**
   * The view with id content; since it is a FrameLayout, callers can add child views to it.
   */
  @NonNull
  public final FrameLayout content;

  /**
   * The view with id iv_back.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * The view with id layout_title.
   */
  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * The view with id tv_title.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order must match the subclass call: content, ivBack, layoutTitle, tvTitle, which
   * it takes from slots 1 to 4.
   */
  protected LayoutActivityTrsWrapperBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, ImageView ivBack, RelativeLayout layoutTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutActivityTrsWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActivityTrsWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid only because the id names layout_activity_trs_wrapper.
    return ViewDataBinding.<LayoutActivityTrsWrapperBinding>inflateInternal(inflater, R.layout.layout_activity_trs_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutActivityTrsWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutActivityTrsWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is detached and gets no layout parameters from a parent.
    return ViewDataBinding.<LayoutActivityTrsWrapperBinding>inflateInternal(inflater, R.layout.layout_activity_trs_wrapper, null, false, component);
  }

  public static LayoutActivityTrsWrapperBinding bind(@NonNull View view) {
    // Default-component form of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutActivityTrsWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_activity_trs_wrapper layout.
    return (LayoutActivityTrsWrapperBinding)bind(component, view, R.layout.layout_activity_trs_wrapper);
  }
}
