/*
 * Declares the typed binding for the provider_news_nine_rect layout. It exposes the layout's views
 * and five bindable inputs: a NewsItem, a Context, a Typeface, an ImageStyle and a SkinViewModel.
 * Each input has a protected field, an abstract setter a subclass must implement, and a getter
 * that returns the stored field. The layoutInfo handle is itself a binding for an included layout.
 * The constructor registers it as contained, so the outer binding can drive it. The static
 * factories inflate or bind R.layout.provider_news_nine_rect, with or without an explicit
 * component.
 */
package com.calbedor.news.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.newsStyle.ImageStyle;
import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;

public abstract class ProviderNewsNineRectBinding extends ViewDataBinding {
  /**
   * The binding of the included trs_news_item_layout_info layout, not a plain view. The subclass
   * forwards the five inputs to it.
   */
  @NonNull
  public final TrsNewsItemLayoutInfoBinding layoutInfo;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Holds whatever the last setNews call passed, possibly null. getNews returns it unchanged.
   */
  @Bindable
  protected NewsItem mNews;

  /**
   * A Context held by the binding. Since this object lives as long as the row's views, a passed
   * Context stays referenced for that long.
   */
  @Bindable
  protected Context mCtx;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected ImageStyle mStyle;

  /**
   * Passed on to layoutInfo along with the other inputs; no view in this layout reads it directly.
   */
  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * _localFieldCount counts the observable fields the subclass tracks, such as the included
   * binding.
   */
  protected ProviderNewsNineRectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TrsNewsItemLayoutInfoBinding layoutInfo, LinearLayout llInfo, LinearLayout llTime,
      RecyclerView rvItem, AppCompatTextView tvAuthor, AppCompatTextView tvDay,
      AppCompatTextView tvMonth, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInfo = layoutInfo;
    // Registers the included binding as a child of this one, which the library uses when it
    // rebinds contained bindings.
    setContainedBinding(this.layoutInfo);
    this.llInfo = llInfo;
    this.llTime = llTime;
    this.rvItem = rvItem;
    this.tvAuthor = tvAuthor;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and asks for a rebind, so the change
   * reaches the views on the next pass rather than immediately.
   */
  public abstract void setNews(@Nullable NewsItem News);

  @Nullable
  public NewsItem getNews() {
    return mNews;
  }

  public abstract void setCtx(@Nullable Context Ctx);

  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  public abstract void setFont(@Nullable Typeface Font);

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

  public abstract void setStyle(@Nullable ImageStyle Style);

  @Nullable
  public ImageStyle getStyle() {
    return mStyle;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel SkinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  @NonNull
  public static ProviderNewsNineRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderNewsNineRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<ProviderNewsNineRectBinding>inflateInternal(inflater, R.layout.provider_news_nine_rect, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderNewsNineRectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderNewsNineRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return ViewDataBinding.<ProviderNewsNineRectBinding>inflateInternal(inflater, R.layout.provider_news_nine_rect, null, false, component);
  }

  public static ProviderNewsNineRectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderNewsNineRectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a provider_news_nine_rect tree; the cast narrows the base type.
    return (ProviderNewsNineRectBinding)bind(component, view, R.layout.provider_news_nine_rect);
  }
}
