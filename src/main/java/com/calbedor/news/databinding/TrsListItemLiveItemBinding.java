/*
 * Declares the typed view handles and bindable state for a live-news list row, and the static
 * factories that inflate or attach that row's layout. The constructor receives the views once and
 * keeps them as final fields. The five @Bindable fields are written by subclass setters and read
 * back through the getters here. Every inflate and bind overload ends in ViewDataBinding, and the
 * shorter ones supply the default DataBindingComponent.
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

public abstract class TrsListItemLiveItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivNoInterested;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected Context mCtx;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected NewsItem mNews;

  @Bindable
  protected ImageStyle mStyle;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views must
   * already exist in the inflated layout and are stored once, never reassigned.
   */
  protected TrsListItemLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivNoInterested, ImageView ivThumb, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivNoInterested = ivNoInterested;
    this.ivThumb = ivThumb;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so that each implementation decides which dirty bit, if any, a change sets.
   */
  public abstract void setCtx(@Nullable Context Ctx);

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

  public abstract void setFont(@Nullable Typeface Font);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  @Nullable
  public NewsItem getNews() {
    return mNews;
  }

  public abstract void setNews(@Nullable NewsItem News);

  @Nullable
  public ImageStyle getStyle() {
    return mStyle;
  }

  public abstract void setStyle(@Nullable ImageStyle Style);

  public abstract void setSkinViewModel(@Nullable SkinViewModel SkinViewModel);

  @NonNull
  public static TrsListItemLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so the caller need not pass one; the view is attached to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsListItemLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns its binding typed as this class.
    return ViewDataBinding.<TrsListItemLiveItemBinding>inflateInternal(inflater, R.layout.trs_list_item_live_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrsListItemLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, since the overload below passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsListItemLiveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrsListItemLiveItemBinding>inflateInternal(inflater, R.layout.trs_list_item_live_item, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, which must come from this same layout for the cast
   * below to succeed.
   */
  public static TrsListItemLiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsListItemLiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrsListItemLiveItemBinding)bind(component, view, R.layout.trs_list_item_live_item);
  }
}
