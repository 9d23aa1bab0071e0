package com.calbedor.news.databinding;

import android.content.Context;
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

/**
 * Binding for item_chnnel_gallery: one title view plus the font, skin model, news and context
 * variables.
 */
public abstract class ItemChnnelGalleryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  /**
   * These fields change only through the setters. Each setter decides whether a change schedules a
   * rebind.
   */
  @Bindable
  protected Typeface mFont;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  @Bindable
  protected NewsItem mNews;

  @Bindable
  protected Context mCtx;

  protected ItemChnnelGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations decide per variable whether to mark the binding dirty. Not every setter does.
   */
  public abstract void setFont(@Nullable Typeface item);

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel item);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  public abstract void setNews(@Nullable NewsItem item);

  @Nullable
  public NewsItem getNews() {
    return mNews;
  }

  public abstract void setCtx(@Nullable Context item);

  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  @NonNull
  public static ItemChnnelGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compatibility is not enabled in Data Binding. Normally, you do not have to
   * call this method. This is needed by the Data Binding Library.
   */
  @NonNull
  @Deprecated
  public static ItemChnnelGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChnnelGalleryBinding>inflateInternal(inflater, R.layout.item_chnnel_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChnnelGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compatibility is not enabled in Data Binding. Normally, you do not have to
   * call this method. This is needed by the Data Binding Library.
   */
  @NonNull
  @Deprecated
  public static ItemChnnelGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChnnelGalleryBinding>inflateInternal(inflater, R.layout.item_chnnel_gallery, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_chnnel_gallery layout.
   */
  public static ItemChnnelGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compatibility is not enabled in Data Binding. Normally, you do not have to
   * call this method. This is needed by the Data Binding Library.
   */
  @Deprecated
  public static ItemChnnelGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was created for this layout.
    return (ItemChnnelGalleryBinding)bind(component, view, R.layout.item_chnnel_gallery);
  }
}
