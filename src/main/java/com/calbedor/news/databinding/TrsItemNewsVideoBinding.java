/*
 * Abstract binding for the video news list row. It exposes the layout's views as final fields,
 * holds the bindable variables (news, context, font, skin, pay listener and three Boolean display
 * switches) and declares their setters for a concrete subclass. The static inflate methods create
 * R.layout.trs_item_news_video, and bind wraps a view that already exists. Both use the default
 * DataBindingComponent unless one is passed. The constructor registers the included info layout as
 * a contained binding of this one.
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

public abstract class TrsItemNewsVideoBinding extends ViewDataBinding {
  public final ClickFrameLayout clickLayout;

  public final View divider;

  public final SampleCoverVideo gsyVideoPlayer;

  public final View holder;

  public final ImageView ivPlay;

  public final ImageView ivPreviewPlay;

  /**
   * A binding for the included info layout, not a plain view.
   */
  public final TrsNewsItemLayoutInfoBinding layoutInfo;

  public final TextView tvDuration;

  public final TextView tvPaymentInfo;

  public final LinearLayout tvPreviewContainer;

  public final TextView tvPreviewFinishedText;

  public final TextView tvPreviewText;

  public final MaxLengthTextView tvTitle;

  @Bindable
  protected Context mCtx;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected NewsItem mNews;

  @Bindable
  protected View.OnClickListener mPayClickListener;

  /**
   * Boxed Booleans, so a setter can store null as well as true or false. The same holds for the
   * two fields below.
   */
  @Bindable
  protected Boolean mShowNormal;

  @Bindable
  protected Boolean mShowPreview;

  @Bindable
  protected Boolean mShowPreviewFinish;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * come from the array that mapBindings builds.
   */
  protected TrsItemNewsVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
    // Registers layoutInfo as a child of this binding.
    setContainedBinding(this.layoutInfo);
    this.tvDuration = tvDuration;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPreviewContainer = tvPreviewContainer;
    this.tvPreviewFinishedText = tvPreviewFinishedText;
    this.tvPreviewText = tvPreviewText;
    this.tvTitle = tvTitle;
  }

  /**
   * Only declared here. Getters read the protected fields directly, so they return whatever the
   * subclass setter last stored.
   */
  public abstract void setCtx(@Nullable Context ctx);

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

  public abstract void setFont(@Nullable Typeface font);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  @Nullable
  public NewsItem getNews() {
    return mNews;
  }

  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  @Nullable
  public Boolean getShowNormal() {
    return mShowNormal;
  }

  @Nullable
  public Boolean getShowPreview() {
    return mShowPreview;
  }

  @Nullable
  public Boolean getShowPreviewFinish() {
    return mShowPreviewFinish;
  }

  @Nullable
  public View.OnClickListener getPayClickListener() {
    return mPayClickListener;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  public abstract void setNews(@Nullable NewsItem news);

  public abstract void setShowNormal(@Nullable Boolean showNormal);

  public abstract void setShowPreview(@Nullable Boolean showPreview);

  public abstract void setShowPreviewFinish(@Nullable Boolean showPreviewFinish);

  public abstract void setPayClickListener(@Nullable View.OnClickListener payClickListener);

  @NonNull
  public static TrsItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, which does the inflation, passing the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<TrsItemNewsVideoBinding>inflateInternal(inflater, R.layout.trs_item_news_video, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the new view gets no layout params from a
    // parent.
    return ViewDataBinding.<TrsItemNewsVideoBinding>inflateInternal(inflater, R.layout.trs_item_news_video, null, false, component);
  }

  public static TrsItemNewsVideoBinding bind(@NonNull View view) {
    // Expects a view that was inflated from this layout. The result of the component form is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemNewsVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrsItemNewsVideoBinding)bind(component, view, R.layout.trs_item_news_video);
  }
}
