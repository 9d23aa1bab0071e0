/*
 * Abstract binding type for the trs_item_news_hot_rmhd_item layout. It holds the round image and
 * its caption TextView, plus bindable font, skin and news fields that a subclass's setters fill
 * and the getters return. The static inflate and bind overloads go through ViewDataBinding, which
 * returns the concrete binding for this layout.
 */
package com.calbedor.news.databinding;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.widget.CircleImageView;

public abstract class TrsItemNewsHotRmhdItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView itemImg;

  @NonNull
  public final TextView itemImgDesc;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  @Bindable
  protected NewsItem mNews;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks.
   */
  protected TrsItemNewsHotRmhdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView itemImg, TextView itemImgDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.itemImgDesc = itemImgDesc;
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

  @NonNull
  public static TrsItemNewsHotRmhdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsHotRmhdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaches it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<TrsItemNewsHotRmhdItemBinding>inflateInternal(inflater, R.layout.trs_item_news_hot_rmhd_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemNewsHotRmhdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsHotRmhdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_* attributes cannot be resolved against a
    // container; the caller has to add the view itself.
    return ViewDataBinding.<TrsItemNewsHotRmhdItemBinding>inflateInternal(inflater, R.layout.trs_item_news_hot_rmhd_item, null, false, component);
  }

  public static TrsItemNewsHotRmhdItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemNewsHotRmhdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must have been inflated from this layout for the binding to be created.
    return (TrsItemNewsHotRmhdItemBinding)bind(component, view, R.layout.trs_item_news_hot_rmhd_item);
  }
}
