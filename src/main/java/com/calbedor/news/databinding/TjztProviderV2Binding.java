/*
 * Describes the binding for the tjzt_provider_v2 layout, which holds a loop scroll view with its
 * inner loop layout and a fling-speed RecyclerView inside a NestedScrollableHost. It declares no
 * bindable variables, so it only gives typed access to these four views. Every static inflate and
 * bind overload ends in ViewDataBinding with this layout id. The overloads without a component use
 * the default component.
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
import com.calbedor.v6.news.ui.view.NestedScrollableHost;
import com.calbedor.v6.news.ui.view.loop.LoopLinearLayout;
import com.calbedor.v6.news.ui.view.loop.LoopScrollView;
import com.calbedor.v7.home.view.CustomFlingSpeedRecyclerView;

public abstract class TjztProviderV2Binding extends ViewDataBinding {
  @NonNull
  public final LoopLinearLayout loopLayout;

  @NonNull
  public final LoopScrollView loopScroll;

  @NonNull
  public final CustomFlingSpeedRecyclerView rcvTjzt;

  /**
   * The scrollable host wrapping rcvTjzt, exposed in its own field.
   */
  @NonNull
  public final NestedScrollableHost rcyLayout;

  protected TjztProviderV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LoopLinearLayout loopLayout, LoopScrollView loopScroll,
      CustomFlingSpeedRecyclerView rcvTjzt, NestedScrollableHost rcyLayout) {
    // No variables are stored. The four views are kept as final fields, so callers reach them
    // without findViewById.
    super(_bindingComponent, _root, _localFieldCount);
    this.loopLayout = loopLayout;
    this.loopScroll = loopScroll;
    this.rcvTjzt = rcvTjzt;
    this.rcyLayout = rcyLayout;
  }

  @NonNull
  public static TjztProviderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TjztProviderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. Otherwise root is only used to
    // resolve layout params.
    return ViewDataBinding.<TjztProviderV2Binding>inflateInternal(inflater, R.layout.tjzt_provider_v2, root, attachToRoot, component);
  }

  @NonNull
  public static TjztProviderV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TjztProviderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout params are not generated from
    // a parent.
    return ViewDataBinding.<TjztProviderV2Binding>inflateInternal(inflater, R.layout.tjzt_provider_v2, null, false, component);
  }

  public static TjztProviderV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TjztProviderV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a tjzt_provider_v2 layout.
    return (TjztProviderV2Binding)bind(component, view, R.layout.tjzt_provider_v2);
  }
}
