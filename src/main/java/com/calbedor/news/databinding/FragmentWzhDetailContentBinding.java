/*
 * Gives typed access to the two views with ids in the fragment_wzh_detail_content layout, a
 * RecyclerView and a SmartRefreshLayout, held in final fields set by the constructor. The inflate
 * overloads create the view tree and its binding in one step, while bind attaches a binding to a
 * tree that was inflated elsewhere. The overloads that take no component argument forward to the
 * ones that do and pass DataBindingUtil's default component.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_wzh_detail_content. Its views with ids are exposed as fields.
 */
public abstract class FragmentWzhDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final SmartRefreshLayout ptr;

  /**
   * Only a subclass can build this. It receives views that were already found in the tree, so the
   * two fields are set once and do not change afterwards.
   */
  protected FragmentWzhDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView contentRv, SmartRefreshLayout ptr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRv = contentRv;
    this.ptr = ptr;
  }

  @NonNull
  public static FragmentWzhDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the new view. With
    // attachToRoot true, the new view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWzhDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWzhDetailContentBinding>inflateInternal(inflater, R.layout.fragment_wzh_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWzhDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWzhDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's top view are not turned into layout
    // parameters, and nothing is attached.
    return ViewDataBinding.<FragmentWzhDetailContentBinding>inflateInternal(inflater, R.layout.fragment_wzh_detail_content, null, false, component);
  }

  public static FragmentWzhDetailContentBinding bind(@NonNull View view) {
    // Use this form when the tree was inflated without the binding, so that the binding is built
    // over views that already exist.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWzhDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_wzh_detail_content layout.
    return (FragmentWzhDetailContentBinding)bind(component, view, R.layout.fragment_wzh_detail_content);
  }
}
