/*
 * Gives typed access to the two id-bearing views of the activity_edit_portrait layout, a
 * RecyclerView and a TextView. Inflate overloads go to ViewDataBinding.inflateInternal with
 * R.layout.activity_edit_portrait. Bind overloads cast ViewDataBinding.bind's result for an
 * existing tree. Calls without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;

/**
 * Binding for activity_edit_portrait. Its views with ids are exposed as fields.
 */
public abstract class ActivityEditPortraitBinding extends ViewDataBinding {
  /**
   * This holds the view with id recyclerView. The binding attaches no adapter or layout manager to
   * it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSure;

  /**
   * Only stores the two views handed over by the subclass; the final fields never change
   * afterwards.
   */
  protected ActivityEditPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvSure = tvSure;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters. With true, the tree is added to
   * it.
   */
  @NonNull
  public static ActivityEditPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPortraitBinding>inflateInternal(inflater, R.layout.activity_edit_portrait, root, attachToRoot, component);
  }

  /**
   * Nothing is attached here, so the caller must add getRoot() to a parent or window.
   */
  @NonNull
  public static ActivityEditPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditPortraitBinding>inflateInternal(inflater, R.layout.activity_edit_portrait, null, false, component);
  }

  /**
   * Each call resolves through this layout's id. Passing a root from another layout does not
   * produce this type.
   */
  public static ActivityEditPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_edit_portrait layout.
    return (ActivityEditPortraitBinding)bind(component, view, R.layout.activity_edit_portrait);
  }
}
