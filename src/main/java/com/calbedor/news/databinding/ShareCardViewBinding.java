/*
 * Gives typed access to the eight views with ids in the share_card_view layout: a CardView, two
 * ImageViews, a LinearLayout and four TextViews. It builds the binding from a LayoutInflater or
 * from a root that is already inflated. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.share_card_view. When no
 * component is given, the overload fills in DataBindingUtil.getDefaultComponent().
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for share_card_view. Its views with ids are exposed as fields.
 */
public abstract class ShareCardViewBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivNews;

  @NonNull
  public final LinearLayout layoutDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeekAndTime;

  @NonNull
  public final TextView tvYearAndMoth;

  /**
   * Parameters arrive in field order and are stored as given. The subclass in this document passes
   * 0 for _localFieldCount because it observes no fields.
   */
  protected ShareCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView ivCode, ImageView ivNews, LinearLayout layoutDate,
      TextView tvDay, TextView tvTitle, TextView tvWeekAndTime, TextView tvYearAndMoth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.ivCode = ivCode;
    this.ivNews = ivNews;
    this.layoutDate = layoutDate;
    this.tvDay = tvDay;
    this.tvTitle = tvTitle;
    this.tvWeekAndTime = tvWeekAndTime;
    this.tvYearAndMoth = tvYearAndMoth;
  }

  @NonNull
  public static ShareCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the caller need not supply one. attachToRoot decides whether
    // the new root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShareCardViewBinding>inflateInternal(inflater, R.layout.share_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShareCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the view returned by
    // getRoot() to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShareCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShareCardViewBinding>inflateInternal(inflater, R.layout.share_card_view, null, false, component);
  }

  public static ShareCardViewBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from share_card_view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShareCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a share_card_view layout.
    return (ShareCardViewBinding)bind(component, view, R.layout.share_card_view);
  }
}
