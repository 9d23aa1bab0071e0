/*
 * Declares the typed binding for the trs_item_ad_with_title layout, an ad list item with an image,
 * a title, a divider, a holder view and an included info layout. It exposes five bindable inputs:
 * font, skin view model, news item, context and image style. Each is set through an abstract
 * setter that a subclass implements. The static inflate and bind methods create or attach an
 * instance for this layout id, with the default DataBindingUtil component.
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

public abstract class TrsItemAdWithTitleBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View holder;

  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final TrsNewsItemLayoutInfoBinding layoutInfo;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * The five bindable inputs start as null. Each is written only by its subclass setter and read
   * back through its getter.
   */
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
   * The views are stored in argument order. layoutInfo arrives as a nested binding rather than a
   * plain view.
   */
  protected TrsItemAdWithTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View holder, ImageView ivNewsImage,
      TrsNewsItemLayoutInfoBinding layoutInfo, TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.holder = holder;
    this.ivNewsImage = ivNewsImage;
    this.layoutInfo = layoutInfo;
    // Registers the included binding with this one, so the nested binding is driven together with
    // its parent instead of being left unbound.
    setContainedBinding(this.layoutInfo);
    this.tvNewsTitle = tvNewsTitle;
  }

  /**
   * Each abstract setter is implemented by the subclass, which stores the value and marks it dirty
   * for the next binding pass.
   */
  public abstract void setFont(@Nullable Typeface Font);

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel SkinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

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

  public abstract void setStyle(@Nullable ImageStyle Style);

  @Nullable
  public ImageStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static TrsItemAdWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TrsItemAdWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id ties this factory to trs_item_ad_with_title. The generic type avoids a cast
    // at the call site.
    return ViewDataBinding.<TrsItemAdWithTitleBinding>inflateInternal(inflater, R.layout.trs_item_ad_with_title, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemAdWithTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TrsItemAdWithTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The item is inflated with no parent and without attaching, so a list adapter can add the
    // root view itself.
    return ViewDataBinding.<TrsItemAdWithTitleBinding>inflateInternal(inflater, R.layout.trs_item_ad_with_title, null, false, component);
  }

  @NonNull
  public static TrsItemAdWithTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TrsItemAdWithTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result, so the view passed in must come from this item layout.
    return (TrsItemAdWithTitleBinding)bind(component, view, R.layout.trs_item_ad_with_title);
  }
}
