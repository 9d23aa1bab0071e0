/*
 * Holds the views of the fragment_service_popular_action_list layout (a FrameLayout, a
 * SmartRefreshLayout and a RecyclerView) as final fields, and offers static factories that create
 * the binding. The inflate and bind overloads that take no component look up
 * DataBindingUtil.getDefaultComponent() and pass it on. The overloads that take a component hand
 * the layout id to ViewDataBinding, which builds the concrete subclass. The fields are set once,
 * in the constructor, from the views the subclass has mapped.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_service_popular_action_list. Its views with ids are exposed as fields.
 */
public abstract class FragmentServicePopularActionListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass must pass the three views in the same order as the fields. _localFieldCount goes
   * unchanged to ViewDataBinding as the number of observed fields.
   */
  protected FragmentServicePopularActionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flListRoot, SmartRefreshLayout ptr,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentServicePopularActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters for the new root view, and it becomes that view's parent
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServicePopularActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServicePopularActionListBinding>inflateInternal(inflater, R.layout.fragment_service_popular_action_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServicePopularActionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and attachToRoot is false, so the new view is left detached and its
    // layout attributes are not resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServicePopularActionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServicePopularActionListBinding>inflateInternal(inflater, R.layout.fragment_service_popular_action_list, null, false, component);
  }

  public static FragmentServicePopularActionListBinding bind(@NonNull View view) {
    // Uses whatever component was last set as the default, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServicePopularActionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_service_popular_action_list layout.
    return (FragmentServicePopularActionListBinding)bind(component, view, R.layout.fragment_service_popular_action_list);
  }
}
