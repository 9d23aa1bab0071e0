/*
 * Describes the binding for the tjzt_news_provider layout: a divider, a news image, a title and an
 * included info layout, plus five bindable variables (ctx, font, news, skin view model, style).
 * The setters are abstract; the implementation stores each value, marks it dirty and schedules a
 * rebind that pushes it into the views. Every static inflate and bind overload ends in
 * ViewDataBinding with this layout id. The overloads without a component use the default
 * component.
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

public abstract class TjztNewsProviderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final TrsNewsItemLayoutInfoBinding layoutInfo;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * These fields hold the last values passed to the setters, and the getters below return them
   * right away, before any rebind has reached the views.
   */
  @Bindable
  protected Context mCtx;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected NewsItem mNews;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  @Bindable
  protected ImageStyle mStyle;

  protected TjztNewsProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivNewsImage, TrsNewsItemLayoutInfoBinding layoutInfo,
      TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivNewsImage = ivNewsImage;
    this.layoutInfo = layoutInfo;
    // Marks layoutInfo as contained in this binding, so its rebind requests go through this
    // binding rather than running on their own.
    setContainedBinding(this.layoutInfo);
    this.tvNewsTitle = tvNewsTitle;
  }

  public abstract void setCtx(@Nullable Context ctx);

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

  public abstract void setFont(@Nullable Typeface font);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public NewsItem getNews() {
    return mNews;
  }

  public abstract void setNews(@Nullable NewsItem news);

  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  @Nullable
  public ImageStyle getStyle() {
    return mStyle;
  }

  public abstract void setStyle(@Nullable ImageStyle style);

  @NonNull
  public static TjztNewsProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TjztNewsProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form below. With attachToRoot true,
    // the inflated root is added to root.
    return ViewDataBinding.<TjztNewsProviderBinding>inflateInternal(inflater, R.layout.tjzt_news_provider, root, attachToRoot, component);
  }

  @NonNull
  public static TjztNewsProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TjztNewsProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout params are not generated from
    // a parent.
    return ViewDataBinding.<TjztNewsProviderBinding>inflateInternal(inflater, R.layout.tjzt_news_provider, null, false, component);
  }

  public static TjztNewsProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TjztNewsProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a tjzt_news_provider layout.
    return (TjztNewsProviderBinding)bind(component, view, R.layout.tjzt_news_provider);
  }
}
