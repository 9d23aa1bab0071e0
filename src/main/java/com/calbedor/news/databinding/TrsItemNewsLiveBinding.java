/*
 * Declares the binding for the live news list item layout. It holds final references to the video
 * player, the live-status and play icons, and the date, read-count, source and title text views.
 * It also holds five bindable values (news item, skin view model, context, show flag and typeface)
 * whose setters the subclass implements. Static inflate and bind methods create an instance for
 * R.layout.trs_item_news_live or attach one to an existing view, using DataBindingUtil's default
 * component unless one is given.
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
import com.calbedor.nmip.common.util.video.SampleCoverVideo;

public abstract class TrsItemNewsLiveBinding extends ViewDataBinding {
  @NonNull
  public final SampleCoverVideo gsyVideoPlayer;

  @NonNull
  public final ImageView ivLiveStatus;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvReadNumber;

  @NonNull
  public final TextView tvSrc;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected NewsItem mNews;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  @Bindable
  protected Context mCtx;

  @Bindable
  protected Boolean mShow;

  @Bindable
  protected Typeface mFont;

  /**
   * This layout includes no other binding, so unlike the left-image item nothing is registered as
   * contained.
   */
  protected TrsItemNewsLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SampleCoverVideo gsyVideoPlayer, ImageView ivLiveStatus, ImageView ivPlay, TextView tvNewsDate,
      TextView tvReadNumber, TextView tvSrc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.ivLiveStatus = ivLiveStatus;
    this.ivPlay = ivPlay;
    this.tvNewsDate = tvNewsDate;
    this.tvReadNumber = tvReadNumber;
    this.tvSrc = tvSrc;
    this.tvTitle = tvTitle;
  }

  public abstract void setNews(@Nullable NewsItem news);

  @Nullable
  public NewsItem getNews() {
    return mNews;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  public abstract void setCtx(@Nullable Context ctx);

  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  /**
   * Show is a boxed Boolean and may be null; the implementation unboxes it to pick the play
   * container's visibility.
   */
  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  public abstract void setFont(@Nullable Typeface font);

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

  @NonNull
  public static TrsItemNewsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<TrsItemNewsLiveBinding>inflateInternal(inflater, R.layout.trs_item_news_live, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemNewsLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent view, so no parent layout parameters are applied.
    return ViewDataBinding.<TrsItemNewsLiveBinding>inflateInternal(inflater, R.layout.trs_item_news_live, null, false, component);
  }

  public static TrsItemNewsLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemNewsLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the cast assumes that layout.
    return (TrsItemNewsLiveBinding)bind(component, view, R.layout.trs_item_news_live);
  }
}
