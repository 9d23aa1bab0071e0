/*
 * Gives the activity_view_history layout a typed binding. Its final fields hold the content
 * FrameLayout, the back, last and next image views, and the date text view. The static inflate
 * methods inflate that layout through inflateInternal and return the concrete binding created for
 * it, while bind attaches to a view tree that is already inflated. Every overload without a
 * component uses DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_view_history. Its views with ids are exposed as fields.
 */
public abstract class ActivityViewHistoryBinding extends ViewDataBinding {
  /**
   * The FrameLayout with this app's id content, which is distinct from the platform's
   * android.R.id.content.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView last;

  @NonNull
  public final ImageView next;

  @NonNull
  public final TextView tvChooseDate;

  /**
   * Views arrive in slot order, content first and tvChooseDate last. The three ImageView arguments
   * share a type, so a swap would compile and bind the wrong view.
   */
  protected ActivityViewHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, ImageView ivBack, ImageView last, ImageView next,
      TextView tvChooseDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivBack = ivBack;
    this.last = last;
    this.next = next;
    this.tvChooseDate = tvChooseDate;
  }

  @NonNull
  public static ActivityViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the layout under root; false lets root only provide layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewHistoryBinding>inflateInternal(inflater, R.layout.activity_view_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityViewHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewHistoryBinding>inflateInternal(inflater, R.layout.activity_view_history, null, false, component);
  }

  public static ActivityViewHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_view_history layout.
    return (ActivityViewHistoryBinding)bind(component, view, R.layout.activity_view_history);
  }
}
