/*
 * Declares the view handles for the fragment_area_news_list layout and its SkinViewModel variable,
 * which the concrete subclass uses to set the news list background. The inflate and bind overloads
 * all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_area_news_list. Those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

public abstract class FragmentAreaNewsListBinding extends ViewDataBinding {
  public final FrameLayout flListRoot;

  public final SmartRefreshLayout ptr;

  public final RecyclerView recyclerView;

  public final RecyclerView rvTags;

  public final TextView tvTagMine;

  /**
   * Read by the subclass's binding pass to reach its skin LiveData. Null is allowed and leaves the
   * skin value null.
   */
  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, reserving one observable slot for the skin
   * LiveData.
   */
  protected FragmentAreaNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flListRoot, SmartRefreshLayout ptr, RecyclerView recyclerView,
      RecyclerView rvTags, TextView tvTagMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.rvTags = rvTags;
    this.tvTagMine = tvTagMine;
  }

  /**
   * Implementations store the value in mSkinViewModel, which getSkinViewModel returns.
   */
  public abstract void setSkinViewModel(SkinViewModel skinViewModel);

  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  @NonNull
  public static FragmentAreaNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAreaNewsListBinding>inflateInternal(inflater, R.layout.fragment_area_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAreaNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAreaNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated detached and without parent layout parameters.
    return ViewDataBinding.<FragmentAreaNewsListBinding>inflateInternal(inflater, R.layout.fragment_area_news_list, null, false, component);
  }

  public static FragmentAreaNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must be the root of a fragment_area_news_list layout.
    return (FragmentAreaNewsListBinding)bind(component, view, R.layout.fragment_area_news_list);
  }
}
