/*
 * Offers typed factory methods that inflate the fragment_service_child layout or bind to an
 * existing root, and each returns this binding type with no view fields. Calls without a component
 * supply DataBindingUtil.getDefaultComponent(). The rest pass the layout id to ViewDataBinding and
 * cast the result to this type.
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
 * Binding for fragment_service_child. The layout has no views with ids.
 */
public abstract class FragmentServiceChildBinding extends ViewDataBinding {
  protected FragmentServiceChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The count tells ViewDataBinding how many observed fields to track, and
    // FragmentServiceChildBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentServiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored, which
    // is null if that was never called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServiceChildBinding>inflateInternal(inflater, R.layout.fragment_service_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root is returned on its own
    // with its XML layout params dropped.
    return ViewDataBinding.<FragmentServiceChildBinding>inflateInternal(inflater, R.layout.fragment_service_child, null, false, component);
  }

  public static FragmentServiceChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_service_child layout.
    return (FragmentServiceChildBinding)bind(component, view, R.layout.fragment_service_child);
  }
}
