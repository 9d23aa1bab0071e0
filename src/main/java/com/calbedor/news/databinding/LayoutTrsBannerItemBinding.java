/*
 * Declares the binding for the banner item layout: one title view plus two bindable variables, a
 * news item and an image style, whose setters are left to the implementing class that refreshes
 * the views. The static inflate and bind factories all target the same layout resource, either
 * inflating it fresh or wrapping a view that already holds it. The overloads without a component
 * pass the default data binding component.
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

public abstract class LayoutTrsBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NewsItem mNews;

  @Bindable
  protected ImageStyle mStyle;

  protected LayoutTrsBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The implementing class stores the value, sets its dirty bit, notifies the change and requests
   * a rebind.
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
  public static LayoutTrsBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrsBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutTrsBannerItemBinding>inflateInternal(inflater, R.layout.layout_trs_banner_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTrsBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrsBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<LayoutTrsBannerItemBinding>inflateInternal(inflater, R.layout.layout_trs_banner_item, null, false, component);
  }

  @NonNull
  public static LayoutTrsBannerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTrsBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the cast assumes the binding found for that view
    // is of this type.
    return (LayoutTrsBannerItemBinding)bind(component, view, R.layout.layout_trs_banner_item);
  }
}
