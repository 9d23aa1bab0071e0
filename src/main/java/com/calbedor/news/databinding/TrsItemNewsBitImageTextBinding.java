/*
 * Abstract binding for the trs_item_news_bit_image_text layout. It holds a divider, a news image,
 * a title text view and a nested binding, layoutInfo, for an included layout. It declares five
 * bindable variables: font, skin view model, news item, context and image style. A subclass
 * implements the setters and the getters return the stored fields. The constructor registers
 * layoutInfo as a contained binding. inflate and bind work through ViewDataBinding with the layout
 * id, and the shorter overloads use the default component.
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

public abstract class TrsItemNewsBitImageTextBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivNewsImage;

  /**
   * Binding of the included layout, created by the subclass rather than a plain view, so this
   * item's info views are reached through its own fields.
   */
  @NonNull
  public final TrsNewsItemLayoutInfoBinding layoutInfo;

  @NonNull
  public final TextView tvNewsTitle;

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
   * The subclass supplies the views and the included binding already found in the inflated tree.
   */
  protected TrsItemNewsBitImageTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView ivNewsImage,
      TrsNewsItemLayoutInfoBinding layoutInfo, TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivNewsImage = ivNewsImage;
    this.layoutInfo = layoutInfo;
    // Makes this binding the container of layoutInfo, so rebind requests from the nested binding
    // are routed through this one and not scheduled separately.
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

  /**
   * Abstract setter for the image style; unlike the banner binding's, its use here depends on the
   * subclass.
   */
  public abstract void setStyle(@Nullable ImageStyle style);

  @Nullable
  public ImageStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static TrsItemNewsBitImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsBitImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates trs_item_news_bit_image_text with LayoutInflater parent and attach rules; the
    // nested binding is built while the subclass maps the tree.
    return ViewDataBinding.<TrsItemNewsBitImageTextBinding>inflateInternal(inflater, R.layout.trs_item_news_bit_image_text, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemNewsBitImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsBitImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so layout_ attributes on the root element are not resolved.
    return ViewDataBinding.<TrsItemNewsBitImageTextBinding>inflateInternal(inflater, R.layout.trs_item_news_bit_image_text, null, false, component);
  }

  public static TrsItemNewsBitImageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemNewsBitImageTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from trs_item_news_bit_image_text.
    return (TrsItemNewsBitImageTextBinding)bind(component, view, R.layout.trs_item_news_bit_image_text);
  }
}
