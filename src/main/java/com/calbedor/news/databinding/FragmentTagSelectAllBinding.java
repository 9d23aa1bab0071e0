/*
 * Offers factories for the fragment_tag_select_all layout. No view in it has an id, so the binding
 * has no view fields. Overloads that take no component use DataBindingUtil.getDefaultComponent()
 * and forward to the overloads that take one. Those hand the layout id to ViewDataBinding, which
 * builds and returns the concrete subclass.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for fragment_tag_select_all. The layout has no views with ids.
 */
public abstract class FragmentTagSelectAllBinding extends ViewDataBinding {
  /**
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected FragmentTagSelectAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTagSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new view takes its layout parameters from root, and it is added to root only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTagSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTagSelectAllBinding>inflateInternal(inflater, R.layout.fragment_tag_select_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTagSelectAllBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and its root layout attributes are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTagSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTagSelectAllBinding>inflateInternal(inflater, R.layout.fragment_tag_select_all, null, false, component);
  }

  public static FragmentTagSelectAllBinding bind(@NonNull View view) {
    // The default component may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTagSelectAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_tag_select_all layout.
    return (FragmentTagSelectAllBinding)bind(component, view, R.layout.fragment_tag_select_all);
  }
}
