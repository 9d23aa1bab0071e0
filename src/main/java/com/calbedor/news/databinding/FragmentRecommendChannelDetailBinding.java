/*
 * Gives typed entry points that inflate the fragment_recommend_channel_detail layout or attach to
 * a view already inflated from it, and return it as this binding type. No view fields are
 * declared, so callers reach views only through the root. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). The component overloads hand the layout id to
 * inflateInternal or bind, which build the binding for that layout.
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
 * Binding for fragment_recommend_channel_detail. The layout has no views with ids.
 */
public abstract class FragmentRecommendChannelDetailBinding extends ViewDataBinding {
  protected FragmentRecommendChannelDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // FragmentRecommendChannelDetailBindingImpl passes 0 here, because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRecommendChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only lends its layout params and does
    // not become the parent.
    return ViewDataBinding.<FragmentRecommendChannelDetailBinding>inflateInternal(inflater, R.layout.fragment_recommend_channel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecommendChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecommendChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater drops the root's XML layout params and the view comes back
    // detached.
    return ViewDataBinding.<FragmentRecommendChannelDetailBinding>inflateInternal(inflater, R.layout.fragment_recommend_channel_detail, null, false, component);
  }

  public static FragmentRecommendChannelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecommendChannelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_recommend_channel_detail layout.
    return (FragmentRecommendChannelDetailBinding)bind(component, view, R.layout.fragment_recommend_channel_detail);
  }
}
