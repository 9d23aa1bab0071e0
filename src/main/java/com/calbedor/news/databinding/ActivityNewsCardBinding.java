/*
 * Declares typed fields for the news-card layout's nine views with ids, together with static ways
 * to inflate that layout or bind an existing tree. Each overload without a component fills in
 * DataBindingUtil's default component. It then forwards to one that does take a component, and
 * that call hands R.layout.activity_news_card to the base class. The constructor stores the four
 * ImageViews, one LinearLayout and four TextViews in the order a subclass passes them.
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

/**
 * Binding for activity_news_card. Its views with ids are exposed as fields.
 */
public abstract class ActivityNewsCardBinding extends ViewDataBinding {
  /**
   * Final and non-null, so it points at the same view for the life of the binding.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final ImageView ivNewsBg;

  /**
   * The only container field; the other eight are ImageViews or TextViews.
   */
  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  protected ActivityNewsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCode, ImageView ivNews, ImageView ivNewsBg,
      LinearLayout layoutShare, TextView tvPublishTime, TextView tvSave, TextView tvShare,
      TextView tvTitle) {
    // The base class is set up with the component, root and observed-field count before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCode = ivCode;
    this.ivNews = ivNews;
    this.ivNewsBg = ivNewsBg;
    this.layoutShare = layoutShare;
    this.tvPublishTime = tvPublishTime;
    this.tvSave = tvSave;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityNewsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, which lets callers avoid the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout; when attachToRoot is false the parent only provides
    // layout parameters.
    return ViewDataBinding.<ActivityNewsCardBinding>inflateInternal(inflater, R.layout.activity_news_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the root is returned detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityNewsCardBinding>inflateInternal(inflater, R.layout.activity_news_card, null, false, component);
  }

  public static ActivityNewsCardBinding bind(@NonNull View view) {
    // Binds a tree already inflated from activity_news_card, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_news_card layout.
    return (ActivityNewsCardBinding)bind(component, view, R.layout.activity_news_card);
  }
}
