/*
 * Holds typed handles to one ImageView and four TextViews of a news-item layout, along with the
 * bindable state that feeds them and factories that inflate or attach the layout. The constructor
 * takes the five views once and keeps them as final fields. The five @Bindable fields are assigned
 * by subclass setters and read back through the getters. Every inflate and bind overload ends in
 * ViewDataBinding with this layout, and the shorter overloads supply the default
 * DataBindingComponent.
 */
package com.calbedor.news.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.newsStyle.ImageStyle;
import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;

public abstract class TrsNewsItemLayoutInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoInterested;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvReadNumber;

  @NonNull
  public final TextView tvTag;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  @Bindable
  protected NewsItem mNews;

  @Bindable
  protected Context mCtx;

  @Bindable
  protected ImageStyle mStyle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views must
   * already belong to the inflated layout and are stored once.
   */
  protected TrsNewsItemLayoutInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoInterested, TextView tvChannelName, TextView tvNewsDate,
      TextView tvReadNumber, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoInterested = ivNoInterested;
    this.tvChannelName = tvChannelName;
    this.tvNewsDate = tvNewsDate;
    this.tvReadNumber = tvReadNumber;
    this.tvTag = tvTag;
  }

  /**
   * Setters are abstract, so each implementation chooses whether a change marks views dirty and
   * requests a rebind.
   */
  public abstract void setFont(@Nullable Typeface Font);

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel SkinViewModel);

  @Nullable
  public NewsItem getNews() {
    return mNews;
  }

  public abstract void setNews(@Nullable NewsItem News);

  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  public abstract void setCtx(@Nullable Context Ctx);

  @Nullable
  public ImageStyle getStyle() {
    return mStyle;
  }

  public abstract void setStyle(@Nullable ImageStyle Style);

  @NonNull
  public static TrsNewsItemLayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; the view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsNewsItemLayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns its binding typed as this class.
    return ViewDataBinding.<TrsNewsItemLayoutInfoBinding>inflateInternal(inflater, R.layout.trs_news_item_layout_info, root, attachToRoot, component);
  }

  @NonNull
  public static TrsNewsItemLayoutInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, because the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsNewsItemLayoutInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrsNewsItemLayoutInfoBinding>inflateInternal(inflater, R.layout.trs_news_item_layout_info, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static TrsNewsItemLayoutInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsNewsItemLayoutInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this same layout for the cast to this binding type to succeed.
    return (TrsNewsItemLayoutInfoBinding)bind(component, view, R.layout.trs_news_item_layout_info);
  }
}
