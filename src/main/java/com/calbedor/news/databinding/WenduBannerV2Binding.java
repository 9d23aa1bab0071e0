/*
 * Binding for a layout whose only exposed view is a banner pager. It stores that view, has no
 * bindable variables, and provides static factories that inflate the layout or bind an existing
 * view. The overloads without a component pass the default one from DataBindingUtil.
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
import com.zhpan.bannerview.BannerViewPager;

public abstract class WenduBannerV2Binding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager banner;

  protected WenduBannerV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static WenduBannerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WenduBannerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<WenduBannerV2Binding>inflateInternal(inflater, R.layout.wendu_banner_v2, root, attachToRoot, component);
  }

  @NonNull
  public static WenduBannerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WenduBannerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<WenduBannerV2Binding>inflateInternal(inflater, R.layout.wendu_banner_v2, null, false, component);
  }

  public static WenduBannerV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WenduBannerV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (WenduBannerV2Binding)bind(component, view, R.layout.wendu_banner_v2);
  }
}
