/*
 * Declares the binding for a recommended channel item: an avatar ImageView and two TextViews for
 * the title and the content. No variables are bindable, so callers set images and text through
 * these fields directly. All inflate and bind overloads resolve to ViewDataBinding helpers with
 * R.layout.item_recommend_channel.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public abstract class ItemRecommendChannelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView recommendChannelAvatar;

  @NonNull
  public final TextView recommendChannelContent;

  @NonNull
  public final TextView recommendChannelTitle;

  /**
   * The content parameter comes before the title; the subclass passes slot 3 and then slot 2 to
   * match, so swapping them would cross the two TextViews.
   */
  protected ItemRecommendChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView recommendChannelAvatar, TextView recommendChannelContent,
      TextView recommendChannelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendChannelAvatar = recommendChannelAvatar;
    this.recommendChannelContent = recommendChannelContent;
    this.recommendChannelTitle = recommendChannelTitle;
  }

  /**
   * Uses the default component; attachToRoot says whether the new root is added to root.
   */
  @NonNull
  public static ItemRecommendChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendChannelBinding>inflateInternal(inflater, R.layout.item_recommend_channel, root, attachToRoot, component);
  }

  /**
   * Parentless inflate, so nothing is attached.
   */
  @NonNull
  public static ItemRecommendChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendChannelBinding>inflateInternal(inflater, R.layout.item_recommend_channel, null, false, component);
  }

  /**
   * Casts the result, so the view must come from item_recommend_channel.
   */
  @NonNull
  public static ItemRecommendChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendChannelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecommendChannelBinding)bind(component, view, R.layout.item_recommend_channel);
  }
}
