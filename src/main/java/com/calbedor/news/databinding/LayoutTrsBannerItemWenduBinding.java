/*
 * Declares the binding for the layout_trs_banner_item_wendu layout, with the same shape as the
 * plain banner item binding: a title view and two bindable variables, a news item and an image
 * style, whose setters the implementing class supplies. The static factories either inflate that
 * layout resource or wrap a view already inflated from it. The overloads without a component fall
 * back to the default data binding component.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.newsStyle.ImageStyle;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;

public abstract class LayoutTrsBannerItemWenduBinding extends ViewDataBinding {
  /**
   * Supplied once by the implementing constructor from its mapped bindings.
   */
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NewsItem mNews;

  @Bindable
  protected ImageStyle mStyle;

  protected LayoutTrsBannerItemWenduBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The implementing class stores the news, sets bit 0x1, notifies the change and schedules a
   * rebind.
   */
  public abstract void setNews(@Nullable NewsItem news);

  @Nullable
  public NewsItem getNews() {
    return mNews;
  }

  public abstract void setStyle(@Nullable ImageStyle style);

  @Nullable
  public ImageStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static LayoutTrsBannerItemWenduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrsBannerItemWenduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutTrsBannerItemWenduBinding>inflateInternal(inflater, R.layout.layout_trs_banner_item_wendu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTrsBannerItemWenduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrsBannerItemWenduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent view.
    return ViewDataBinding.<LayoutTrsBannerItemWenduBinding>inflateInternal(inflater, R.layout.layout_trs_banner_item_wendu, null, false, component);
  }

  @NonNull
  public static LayoutTrsBannerItemWenduBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrsBannerItemWenduBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the cast assumes the binding looked up for it is of
    // this type.
    return (LayoutTrsBannerItemWenduBinding)bind(component, view, R.layout.layout_trs_banner_item_wendu);
  }
}
