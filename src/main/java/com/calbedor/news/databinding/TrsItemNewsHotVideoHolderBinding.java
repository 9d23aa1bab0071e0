/*
 * Declares the video list view and four bindable variables (font, skin view model, news item,
 * context) for the hot-video holder layout, with static factories to inflate or bind it. Each
 * inflate overload delegates to inflateInternal with the trs_item_news_hot_video_holder layout.
 * The short overloads pass DataBindingUtil's default component on to the deprecated ones. Setters
 * are abstract, and each getter returns its stored field.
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

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.v7.home.view.CustomFlingSpeedRecyclerView;

public abstract class TrsItemNewsHotVideoHolderBinding extends ViewDataBinding {
  @NonNull
  public final CustomFlingSpeedRecyclerView rvHotVideos;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  @Bindable
  protected NewsItem mNews;

  @Bindable
  protected Context mCtx;

  /**
   * rvHotVideos is the only view passed in; the subclass keeps the root view itself.
   */
  protected TrsItemNewsHotVideoHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomFlingSpeedRecyclerView rvHotVideos) {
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

  /**
   * Declared for the context variable, and the concrete class only stores the value it receives.
   */
  public abstract void setCtx(@Nullable Context ctx);

  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  @NonNull
  public static TrsItemNewsHotVideoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the holder is added to
    // root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsHotVideoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.trs_item_news_hot_video_holder, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemNewsHotVideoHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsHotVideoHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view is not yet in any
    // container.
    return ViewDataBinding.<TrsItemNewsHotVideoHolderBinding>inflateInternal(inflater, R.layout.trs_item_news_hot_video_holder, null, false, component);
  }

  public static TrsItemNewsHotVideoHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemNewsHotVideoHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (TrsItemNewsHotVideoHolderBinding)bind(component, view, R.layout.trs_item_news_hot_video_holder);
  }
}
