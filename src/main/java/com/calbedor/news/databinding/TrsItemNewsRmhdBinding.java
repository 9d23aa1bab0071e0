/*
 * Holds a hot-videos row made of one RecyclerView, together with four bindable variables: font,
 * skin model, news item and context. Callers create it with inflate or bind, all of which resolve
 * to the trs_item_news_rmhd layout. Values are set through abstract setters that a concrete
 * subclass supplies, and read back through getters that simply return the stored fields.
 */
package com.calbedor.news.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;

public abstract class TrsItemNewsRmhdBinding extends ViewDataBinding {
  /**
   * Nested list of the row. This class gives it no adapter or items.
   */
  @NonNull
  public final RecyclerView rvHotVideos;

  /**
   * These protected fields are written by the concrete setters and returned unchanged by the
   * getters.
   */
  @Bindable
  protected Typeface mFont;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  @Bindable
  protected NewsItem mNews;

  @Bindable
  protected Context mCtx;

  /**
   * Only the RecyclerView is exposed as a typed field. The subclass decides _localFieldCount.
   */
  protected TrsItemNewsRmhdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHotVideos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHotVideos = rvHotVideos;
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
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static TrsItemNewsRmhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TrsItemNewsRmhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrsItemNewsRmhdBinding>inflateInternal(inflater, R.layout.trs_item_news_rmhd, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the form it calls passes null and false to inflateInternal, so the root is
   * not attached.
   */
  @NonNull
  public static TrsItemNewsRmhdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TrsItemNewsRmhdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrsItemNewsRmhdBinding>inflateInternal(inflater, R.layout.trs_item_news_rmhd, null, false, component);
  }

  /**
   * Expects a view inflated from trs_item_news_rmhd, and uses the default binding component.
   */
  public static TrsItemNewsRmhdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TrsItemNewsRmhdBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrsItemNewsRmhdBinding)bind(component, view, R.layout.trs_item_news_rmhd);
  }
}
