/*
 * Supplies factories for the fragment_tag_select_all_s layout. Because none of its views has an
 * id, the binding declares no fields. Overloads without a component read
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take a component. Those pass
 * the layout id to ViewDataBinding, which creates and returns the concrete subclass.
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
 * Binding for fragment_tag_select_all_s. The layout has no views with ids.
 */
public abstract class FragmentTagSelectAllSBinding extends ViewDataBinding {
  /**
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentTagSelectAllSBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTagSelectAllSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters, and it becomes the new view's parent only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTagSelectAllSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTagSelectAllSBinding>inflateInternal(inflater, R.layout.fragment_tag_select_all_s, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTagSelectAllSBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and its root layout attributes are not
    // resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTagSelectAllSBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTagSelectAllSBinding>inflateInternal(inflater, R.layout.fragment_tag_select_all_s, null, false, component);
  }

  public static FragmentTagSelectAllSBinding bind(@NonNull View view) {
    // The default component can be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTagSelectAllSBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_tag_select_all_s layout.
    return (FragmentTagSelectAllSBinding)bind(component, view, R.layout.fragment_tag_select_all_s);
  }
}
