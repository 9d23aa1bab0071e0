/*
 * Declares the view handles and bindable variables for the big-image news item and provides the
 * static ways to obtain it. inflate builds a new view tree from
 * trs_special_item_news_big_image_text, and bind wraps a view that was already inflated from that
 * layout. Both return an instance whose setters are abstract and are supplied by a concrete
 * subclass. Callers hand in the news item, image style, skin model, font and context through those
 * setters, and the getters read back the protected fields the setters assign.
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

public abstract class TrsSpecialItemNewsBigImageTextBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View holder;

  @NonNull
  public final ImageView ivNewsImage;

  /**
   * This is the binding of an included layout, not a plain view, and the constructor registers it
   * as contained by this item.
   */
  @NonNull
  public final TrsNewsItemLayoutInfoBinding layoutInfo;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * The subclass setters assign these fields and the getters return them unchanged, so null means
   * the variable was never set or was set to null.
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

  protected TrsSpecialItemNewsBigImageTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View holder, ImageView ivNewsImage,
      TrsNewsItemLayoutInfoBinding layoutInfo, TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.holder = holder;
    this.ivNewsImage = ivNewsImage;
    this.layoutInfo = layoutInfo;
    // Marks the included binding as owned by this one, so the data binding runtime treats it as
    // part of this item when it rebinds.
    setContainedBinding(this.layoutInfo);
    this.tvNewsTitle = tvNewsTitle;
  }

  public abstract void setFont(@Nullable Typeface font);

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  public abstract void setNews(@Nullable NewsItem news);

  @Nullable
  public NewsItem getNews() {
    return mNews;
  }

  public abstract void setCtx(@Nullable Context ctx);

  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  public abstract void setStyle(@Nullable ImageStyle style);

  @Nullable
  public ImageStyle getStyle() {
    return mStyle;
  }

  /**
   * Uses the default binding component, and the new view is attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static TrsSpecialItemNewsBigImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsSpecialItemNewsBigImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns it typed as this binding.
    return ViewDataBinding.<TrsSpecialItemNewsBigImageTextBinding>inflateInternal(inflater, R.layout.trs_special_item_news_big_image_text, root, attachToRoot, component);
  }

  @NonNull
  public static TrsSpecialItemNewsBigImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is created detached and its layout params are not resolved against
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsSpecialItemNewsBigImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrsSpecialItemNewsBigImageTextBinding>inflateInternal(inflater, R.layout.trs_special_item_news_big_image_text, null, false, component);
  }

  /**
   * Wraps an existing view from this layout instead of inflating a new one.
   */
  public static TrsSpecialItemNewsBigImageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsSpecialItemNewsBigImageTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was inflated from trs_special_item_news_big_image_text.
    return (TrsSpecialItemNewsBigImageTextBinding)bind(component, view, R.layout.trs_special_item_news_big_image_text);
  }
}
