/*
 * Describes the binding for the toutiao_topic_item_provider layout: a topic image, a LinearLayout,
 * and three text views for count, title and a "to talk" label. It declares no bindable variables,
 * so it only gives typed access to these five views for callers to fill in. Every static inflate
 * and bind overload ends in ViewDataBinding with this layout id. The overloads without a component
 * use the default component.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public abstract class ToutiaoTopicItemProviderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToTalk;

  protected ToutiaoTopicItemProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTopic, LinearLayout layout, TextView tvCount,
      TextView tvTitle, TextView tvToTalk) {
    // Keeps each view in a final field, so row code sets text and images without findViewById.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopic = ivTopic;
    this.layout = layout;
    this.tvCount = tvCount;
    this.tvTitle = tvTitle;
    this.tvToTalk = tvToTalk;
  }

  @NonNull
  public static ToutiaoTopicItemProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToutiaoTopicItemProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. Otherwise root is only used to
    // resolve layout params.
    return ViewDataBinding.<ToutiaoTopicItemProviderBinding>inflateInternal(inflater, R.layout.toutiao_topic_item_provider, root, attachToRoot, component);
  }

  @NonNull
  public static ToutiaoTopicItemProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToutiaoTopicItemProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout params are not generated from
    // a parent.
    return ViewDataBinding.<ToutiaoTopicItemProviderBinding>inflateInternal(inflater, R.layout.toutiao_topic_item_provider, null, false, component);
  }

  public static ToutiaoTopicItemProviderBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToutiaoTopicItemProviderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in should be the root of a toutiao_topic_item_provider layout.
    return (ToutiaoTopicItemProviderBinding)bind(component, view, R.layout.toutiao_topic_item_provider);
  }
}
