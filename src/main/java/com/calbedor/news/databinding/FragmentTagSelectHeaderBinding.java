/*
 * Exposes factories for the fragment_tag_select_header layout. The layout contains no views with
 * ids, so the binding has no view fields. Overloads that take no component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overloads with a component parameter.
 * Those hand the layout id to ViewDataBinding, which constructs and returns the concrete subclass.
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
 * Binding for fragment_tag_select_header. The layout has no views with ids.
 */
public abstract class FragmentTagSelectHeaderBinding extends ViewDataBinding {
  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected FragmentTagSelectHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTagSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new root view takes layout parameters from root, and it joins root as a child only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTagSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTagSelectHeaderBinding>inflateInternal(inflater, R.layout.fragment_tag_select_header, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTagSelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the view is returned detached and its root layout attributes are
    // not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTagSelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTagSelectHeaderBinding>inflateInternal(inflater, R.layout.fragment_tag_select_header, null, false, component);
  }

  public static FragmentTagSelectHeaderBinding bind(@NonNull View view) {
    // The default component may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTagSelectHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_tag_select_header layout.
    return (FragmentTagSelectHeaderBinding)bind(component, view, R.layout.fragment_tag_select_header);
  }
}
