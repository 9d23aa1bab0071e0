/*
 * Declares the views of one hot-video item (cover, play icon, thumbnail layers, and the duration,
 * time and title texts), its font, skin view model and news variables, and static factories. Each
 * inflate overload ends in inflateInternal with trs_item_news_hot_video_item, and bind wraps a
 * view already inflated from that layout. The short overloads supply DataBindingUtil's default
 * component. Setters are abstract, and each getter returns its stored field.
 */
package com.calbedor.news.databinding;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;

public abstract class TrsItemNewsHotVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivMoreCover;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final ImageView ivVideoThumi;

  @NonNull
  public final ImageView ivVideoThumiBg;

  @NonNull
  public final TextView tvNewsDur;

  @NonNull
  public final TextView tvNewsTime;

  @NonNull
  public final TextView tvNewsTitle;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * A bindable variable whose list title the subclass writes into tvNewsTitle.
   */
  @Bindable
  protected NewsItem mNews;

  /**
   * The seven views arrive in alphabetical field order, and the subclass maps its array slots onto
   * these parameters.
   */
  protected TrsItemNewsHotVideoItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout ivMoreCover, ImageView ivVideoPlay, ImageView ivVideoThumi,
      ImageView ivVideoThumiBg, TextView tvNewsDur, TextView tvNewsTime, TextView tvNewsTitle) {
    // _localFieldCount tells the base class how many observable fields it tracks, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMoreCover = ivMoreCover;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVideoThumi = ivVideoThumi;
    this.ivVideoThumiBg = ivVideoThumiBg;
    this.tvNewsDur = tvNewsDur;
    this.tvNewsTime = tvNewsTime;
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

  @NonNull
  public static TrsItemNewsHotVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsHotVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the item is added to root, otherwise root
    // only lends layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.trs_item_news_hot_video_item, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemNewsHotVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsHotVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is neither attached nor given layout parameters by a
    // container.
    return ViewDataBinding.<TrsItemNewsHotVideoItemBinding>inflateInternal(inflater, R.layout.trs_item_news_hot_video_item, null, false, component);
  }

  public static TrsItemNewsHotVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemNewsHotVideoItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to pick the binding for the view and casts the result to this type.
    return (TrsItemNewsHotVideoItemBinding)bind(component, view, R.layout.trs_item_news_hot_video_item);
  }
}
