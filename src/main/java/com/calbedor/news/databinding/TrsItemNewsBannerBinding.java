/*
 * Abstract binding for the trs_item_news_banner layout, which holds a single TRSBanner view. It
 * declares two bindable variables, a list of news items and an image style. A subclass implements
 * the setters and the getters return the stored fields. inflate creates the layout and bind wraps
 * an existing view, both keyed by the layout id; the shorter overloads use DataBindingUtil's
 * default component.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.newsStyle.ImageStyle;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.widget.TRSBanner;

import java.util.List;

public abstract class TrsItemNewsBannerBinding extends ViewDataBinding {
  @NonNull
  public final TRSBanner banner;

  @Bindable
  protected List<NewsItem> mList;

  @Bindable
  protected ImageStyle mStyle;

  /**
   * The banner is found by the subclass in the inflated tree; the subclass shown passes 0
   * observable fields.
   */
  protected TrsItemNewsBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TRSBanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  /**
   * Abstract setter; the implementation marks the list dirty and schedules a rebind, and the null
   * list it accepts is passed on to the banner adapter.
   */
  public abstract void setList(@Nullable List<NewsItem> list);

  @Nullable
  public List<NewsItem> getList() {
    return mList;
  }

  public abstract void setStyle(@Nullable ImageStyle style);

  @Nullable
  public ImageStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static TrsItemNewsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates trs_item_news_banner with LayoutInflater parent and attach rules.
    return ViewDataBinding.<TrsItemNewsBannerBinding>inflateInternal(inflater, R.layout.trs_item_news_banner, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemNewsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout_ attributes on the root element are not resolved.
    return ViewDataBinding.<TrsItemNewsBannerBinding>inflateInternal(inflater, R.layout.trs_item_news_banner, null, false, component);
  }

  public static TrsItemNewsBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemNewsBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from trs_item_news_banner.
    return (TrsItemNewsBannerBinding)bind(component, view, R.layout.trs_item_news_banner);
  }
}
