/*
 * Declares the binding type for the fragment_trs_media_sub_list layout. It holds that layout's
 * FrameLayout, SmartRefreshLayout and RecyclerView as final fields, plus a SkinViewModel variable
 * whose setter a subclass provides. All inflate overloads reach ViewDataBinding.inflateInternal
 * with R.layout.fragment_trs_media_sub_list, and bind(view) goes through ViewDataBinding's bind
 * with the same layout. The variants without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

public abstract class FragmentTrsMediaSubListBinding extends ViewDataBinding {

  @Bindable
  protected SkinViewModel mSkinViewModel;

  public final FrameLayout flListRoot;

  public final SmartRefreshLayout ptr;

  public final RecyclerView recyclerView;

  protected FragmentTrsMediaSubListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flListRoot, SmartRefreshLayout ptr,
      RecyclerView recyclerView) {
    // The base class uses _localFieldCount to size its table of observed objects; the view
    // references are fixed from here on.
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  @NonNull
  public static FragmentTrsMediaSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrsMediaSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root, and a null root leaves the new view
    // unattached.
    return ViewDataBinding.<FragmentTrsMediaSubListBinding>inflateInternal(inflater, R.layout.fragment_trs_media_sub_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrsMediaSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrsMediaSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must place it in a
    // container.
    return ViewDataBinding.<FragmentTrsMediaSubListBinding>inflateInternal(inflater, R.layout.fragment_trs_media_sub_list, null, false, component);
  }

  public static FragmentTrsMediaSubListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrsMediaSubListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from this layout; the cast depends on the view's
    // layout being fragment_trs_media_sub_list.
    return (FragmentTrsMediaSubListBinding)bind(component, view, R.layout.fragment_trs_media_sub_list);
  }
}
