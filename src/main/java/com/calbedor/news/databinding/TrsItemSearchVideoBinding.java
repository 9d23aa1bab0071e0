/*
 * Declares the binding contract for the trs_item_search_video layout. It holds final references to
 * that layout's views, the nested TrsNewsItemLayoutInfoBinding for the included info block, and
 * eight bindable variables. Their setters are abstract, so a subclass decides how a change becomes
 * a view update, while the getters only return the last value stored in the protected fields. The
 * static inflate methods build the view tree from R.layout.trs_item_search_video and return its
 * binding, and bind wraps a view that is already inflated. Callers obtain the binding first and
 * then set news, font, skin, context, the three show flags and the pay listener.
 */
package com.calbedor.news.databinding;

import android.content.Context;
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
import com.calbedor.nmip.common.ui.news.list.provider.view.ClickFrameLayout;
import com.calbedor.nmip.common.ui.news.list.view.MaxLengthTextView;
import com.calbedor.nmip.common.util.video.SampleCoverVideo;

public abstract class TrsItemSearchVideoBinding extends ViewDataBinding {
  @NonNull
  public final ClickFrameLayout clickLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final SampleCoverVideo gsyVideoPlayer;

  @NonNull
  public final View holder;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPreviewPlay;

  /**
   * Binding of the included info layout. The constructor registers it as contained, so the base
   * class tracks it together with this binding.
   */
  @NonNull
  public final TrsNewsItemLayoutInfoBinding layoutInfo;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPaymentInfo;

  @NonNull
  public final LinearLayout tvPreviewContainer;

  @NonNull
  public final TextView tvPreviewFinishedText;

  @NonNull
  public final TextView tvPreviewText;

  @NonNull
  public final MaxLengthTextView tvTitle;

  /**
   * The variable fields are protected so the implementing subclass can store values in its
   * setters. Each getter returns only what was last stored, which may be null.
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
   * The three show flags are boxed Boolean rather than boolean, so they can hold null as well as
   * true or false.
   */
  @Bindable
  protected Boolean mShowNormal;

  @Bindable
  protected Boolean mShowPreview;

  @Bindable
  protected Boolean mShowPreviewFinish;

  /**
   * Listener for the payment-related views; it is passed in as a variable rather than wired in the
   * layout, so it can change per item.
   */
  @Bindable
  protected View.OnClickListener mPayClickListener;

  /**
   * Receives views that the subclass has already located in the inflated tree and stores them as
   * final fields; _localFieldCount tells the base class how many observed fields it will track.
   */
  protected TrsItemSearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickFrameLayout clickLayout, View divider, SampleCoverVideo gsyVideoPlayer, View holder,
      ImageView ivPlay, ImageView ivPreviewPlay, TrsNewsItemLayoutInfoBinding layoutInfo,
      TextView tvDuration, TextView tvPaymentInfo, LinearLayout tvPreviewContainer,
      TextView tvPreviewFinishedText, TextView tvPreviewText, MaxLengthTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickLayout = clickLayout;
    this.divider = divider;
    this.gsyVideoPlayer = gsyVideoPlayer;
    this.holder = holder;
    this.ivPlay = ivPlay;
    this.ivPreviewPlay = ivPreviewPlay;
    this.layoutInfo = layoutInfo;
    // Must come after the assignment because it passes the field itself; without it the included
    // binding would not be tracked as part of this one.
    setContainedBinding(this.layoutInfo);
    this.tvDuration = tvDuration;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPreviewContainer = tvPreviewContainer;
    this.tvPreviewFinishedText = tvPreviewFinishedText;
    this.tvPreviewText = tvPreviewText;
    this.tvTitle = tvTitle;
  }

  /**
   * Storing the value and scheduling a rebind are left to the subclass; only the getter is
   * concrete here.
   */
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

  public abstract void setShowNormal(@Nullable Boolean showNormal);

  @Nullable
  public Boolean getShowNormal() {
    return mShowNormal;
  }

  public abstract void setShowPreview(@Nullable Boolean showPreview);

  @Nullable
  public Boolean getShowPreview() {
    return mShowPreview;
  }

  public abstract void setShowPreviewFinish(@Nullable Boolean showPreviewFinish);

  @Nullable
  public Boolean getShowPreviewFinish() {
    return mShowPreviewFinish;
  }

  public abstract void setPayClickListener(@Nullable View.OnClickListener payClickListener);

  @Nullable
  public View.OnClickListener getPayClickListener() {
    return mPayClickListener;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static TrsItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrsItemSearchVideoBinding>inflateInternal(inflater, R.layout.trs_item_search_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view gets no layout parameters from a container.
   */
  @NonNull
  public static TrsItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsItemSearchVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrsItemSearchVideoBinding>inflateInternal(inflater, R.layout.trs_item_search_video, null, false, component);
  }

  /**
   * Only valid for a view inflated from trs_item_search_video, because the two-argument form casts
   * the result to this type.
   */
  public static TrsItemSearchVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemSearchVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrsItemSearchVideoBinding)bind(component, view, R.layout.trs_item_search_video);
  }
}
