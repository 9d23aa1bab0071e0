/*
 * Exposes fragment_service_popular_action as a binding with one view field, flLayout, plus static
 * methods that inflate the layout or attach to a view already inflated from it. Every factory
 * reaches inflateInternal or bind with this layout id, supplies
 * DataBindingUtil.getDefaultComponent() when no component is given, and casts the result to this
 * type.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for fragment_service_popular_action. Its views with ids are exposed as fields.
 */
public abstract class FragmentServicePopularActionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, and FragmentServicePopularActionBindingImpl fills it with
   * the view whose id is fl_layout rather than with the root, although both are FrameLayouts.
   */
  @NonNull
  public final FrameLayout flLayout;

  protected FragmentServicePopularActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
  }

  @NonNull
  public static FragmentServicePopularActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServicePopularActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServicePopularActionBinding>inflateInternal(inflater, R.layout.fragment_service_popular_action, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServicePopularActionBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent is null unless DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServicePopularActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's XML layout params are dropped and the view is left unattached.
    return ViewDataBinding.<FragmentServicePopularActionBinding>inflateInternal(inflater, R.layout.fragment_service_popular_action, null, false, component);
  }

  public static FragmentServicePopularActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicePopularActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_service_popular_action layout.
    return (FragmentServicePopularActionBinding)bind(component, view, R.layout.fragment_service_popular_action);
  }
}
