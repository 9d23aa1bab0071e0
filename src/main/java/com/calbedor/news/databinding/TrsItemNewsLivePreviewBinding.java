/*
 * Holds typed references to a live-preview news list row and the five variables its layout can
 * bind: font, skin model, news item, context and a show flag. Callers get an instance through
 * inflate or bind, then pass values through the abstract setters, which the concrete binding
 * implements. The getters only return the last value stored in the protected fields. Every inflate
 * path ends in ViewDataBinding.inflateInternal with the trs_item_news_live_preview layout, and
 * bind attaches an existing view to that same layout.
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

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;

public abstract class TrsItemNewsLivePreviewBinding extends ViewDataBinding {
  /**
   * Live status icon. No variable of this binding writes to it.
   */
  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * These fields hold the last values passed to the setters. Subclasses write them, and the
   * getters read them back without side effects.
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
  protected Boolean mShow;

  /**
   * The concrete binding passes 0 for _localFieldCount, because it observes no fields. The three
   * views are the ones the layout exposes as typed fields.
   */
  protected TrsItemNewsLivePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLiveStatus, TextView tvNewsDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiveStatus = ivLiveStatus;
    this.tvNewsDate = tvNewsDate;
    this.tvTitle = tvTitle;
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

  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  /**
   * Inflates the row with the default binding component. When attachToRoot is false, root only
   * supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static TrsItemNewsLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TrsItemNewsLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrsItemNewsLivePreviewBinding>inflateInternal(inflater, R.layout.trs_item_news_live_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the row, so the caller has to add the returned
   * root view somewhere itself.
   */
  @NonNull
  public static TrsItemNewsLivePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TrsItemNewsLivePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrsItemNewsLivePreviewBinding>inflateInternal(inflater, R.layout.trs_item_news_live_preview, null, false, component);
  }

  /**
   * Expects a view that was inflated from trs_item_news_live_preview, and passes the default
   * component to the two-argument form.
   */
  public static TrsItemNewsLivePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TrsItemNewsLivePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrsItemNewsLivePreviewBinding)bind(component, view, R.layout.trs_item_news_live_preview);
  }
}
