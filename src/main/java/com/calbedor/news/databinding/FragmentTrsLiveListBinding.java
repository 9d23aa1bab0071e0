/*
 * Declares the binding type for the fragment_trs_live_list layout. It holds that layout's
 * FrameLayout, SmartRefreshLayout and RecyclerView as final fields, plus a SkinViewModel variable
 * whose setter a subclass must supply. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_trs_live_list, and bind(view) goes
 * through ViewDataBinding's bind with that layout. The overloads without a component argument pass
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

public abstract class FragmentTrsLiveListBinding extends ViewDataBinding {

  @Bindable
  protected SkinViewModel mSkinViewModel;

  public final FrameLayout flListRoot;

  public final SmartRefreshLayout ptr;

  public final RecyclerView recyclerView;

  protected FragmentTrsLiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flListRoot, SmartRefreshLayout ptr, RecyclerView recyclerView) {
    // _localFieldCount sizes the base class's table of observed objects; the three views are
    // assigned once here and never change.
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
  public static FragmentTrsLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrsLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root. With a null root nothing is
    // attached.
    return ViewDataBinding.<FragmentTrsLiveListBinding>inflateInternal(inflater, R.layout.fragment_trs_live_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrsLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrsLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentTrsLiveListBinding>inflateInternal(inflater, R.layout.fragment_trs_live_list, null, false, component);
  }

  public static FragmentTrsLiveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrsLiveListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout; the cast relies on that
    // view coming from fragment_trs_live_list.
    return (FragmentTrsLiveListBinding)bind(component, view, R.layout.fragment_trs_live_list);
  }
}
