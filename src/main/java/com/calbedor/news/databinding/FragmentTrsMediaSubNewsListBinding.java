/*
 * Declares the binding type for the fragment_trs_media_sub_news_list layout. It holds the layout's
 * FrameLayout, SmartRefreshLayout and RecyclerView as final fields and a SkinViewModel variable,
 * with setSkinViewModel left for a subclass to implement. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_trs_media_sub_news_list, and bind(view)
 * uses ViewDataBinding's bind with the same layout. Calls that omit the component argument fill in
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

public abstract class FragmentTrsMediaSubNewsListBinding extends ViewDataBinding {

  @Bindable
  protected SkinViewModel mSkinViewModel;

  public final FrameLayout flListRoot;

  public final SmartRefreshLayout ptr;

  public final RecyclerView recyclerView;

  protected FragmentTrsMediaSubNewsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flListRoot, SmartRefreshLayout ptr,
      RecyclerView recyclerView) {
    // _localFieldCount tells the base class how many observed objects to track; the view fields
    // are set only here.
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
  public static FragmentTrsMediaSubNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrsMediaSubNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root view is added to root; a null root leaves it
    // unattached.
    return ViewDataBinding.<FragmentTrsMediaSubNewsListBinding>inflateInternal(inflater, R.layout.fragment_trs_media_sub_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrsMediaSubNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrsMediaSubNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller is responsible for adding the
    // returned root view to a container.
    return ViewDataBinding.<FragmentTrsMediaSubNewsListBinding>inflateInternal(inflater, R.layout.fragment_trs_media_sub_news_list, null, false, component);
  }

  public static FragmentTrsMediaSubNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrsMediaSubNewsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches the binding for a view inflated from this layout; the cast assumes that view belongs
    // to fragment_trs_media_sub_news_list.
    return (FragmentTrsMediaSubNewsListBinding)bind(component, view, R.layout.fragment_trs_media_sub_news_list);
  }
}
