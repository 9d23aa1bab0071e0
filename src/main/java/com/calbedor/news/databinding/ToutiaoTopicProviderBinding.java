/*
 * Holds the topic list layout's recycler view and gives the entry points that turn
 * R.layout.toutiao_topic_provider into a binding, either by inflating it or by wrapping an already
 * inflated view. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, and the non-deprecated ones supply DataBindingUtil.getDefaultComponent()
 * as the component. ToutiaoTopicProviderBindingImpl supplies the recycler reference through the
 * protected constructor.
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
import com.calbedor.v7.home.view.CustomFlingSpeedRecyclerView;

public abstract class ToutiaoTopicProviderBinding extends ViewDataBinding {
  @NonNull
  public final CustomFlingSpeedRecyclerView recyclerTopic;

  /**
   * _localFieldCount is the number of observable slots the binding can register, and
   * ToutiaoTopicProviderBindingImpl passes 0.
   */
  protected ToutiaoTopicProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFlingSpeedRecyclerView recyclerTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerTopic = recyclerTopic;
  }

  @NonNull
  public static ToutiaoTopicProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToutiaoTopicProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToutiaoTopicProviderBinding>inflateInternal(inflater, R.layout.toutiao_topic_provider, root, attachToRoot, component);
  }

  @NonNull
  public static ToutiaoTopicProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToutiaoTopicProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is unattached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ToutiaoTopicProviderBinding>inflateInternal(inflater, R.layout.toutiao_topic_provider, null, false, component);
  }

  public static ToutiaoTopicProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToutiaoTopicProviderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ToutiaoTopicProviderBinding)bind(component, view, R.layout.toutiao_topic_provider);
  }
}
