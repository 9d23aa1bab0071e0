/*
 * Abstract binding for the trs_item_news_triple_image layout, exposing its divider, an ImageView,
 * the included info binding and the title TextView, plus five bindable variables: font, skin view
 * model, news, context and image style. A subclass implements the setters, while the getters here
 * return whatever was last stored, or null before that. The static inflate and bind methods create
 * an instance for this layout through ViewDataBinding, using either the default binding component
 * or one passed in. The constructor registers the included info binding as a contained binding.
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

public abstract class TrsItemNewsTripleImageBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivNewsImage;

  /**
   * Binding of the included trs_news_item_layout_info layout, held as a child of this binding.
   */
  @NonNull
  public final TrsNewsItemLayoutInfoBinding layoutInfo;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Bindable variables stay null until a subclass setter assigns them.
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
  protected ImageStyle mStyle;

  /**
   * The subclass passes the mapped views in this parameter order, together with its own count of
   * watched observable fields.
   */
  protected TrsItemNewsTripleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivNewsImage, TrsNewsItemLayoutInfoBinding layoutInfo,
      TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivNewsImage = ivNewsImage;
    this.layoutInfo = layoutInfo;
    // Links the included binding to this one as its container, after the field has been assigned.
    setContainedBinding(this.layoutInfo);
    this.tvNewsTitle = tvNewsTitle;
  }

  public abstract void setFont(@Nullable Typeface Font);

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel SkinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  public abstract void setNews(@Nullable NewsItem News);

  @Nullable
  public NewsItem getNews() {
    return mNews;
  }

  public abstract void setCtx(@Nullable Context Ctx);

  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  public abstract void setStyle(@Nullable ImageStyle Style);

  @Nullable
  public ImageStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static TrsItemNewsTripleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when none is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsTripleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.trs_item_news_triple_image into root, optionally attaching it, and returns
    // the typed binding.
    return ViewDataBinding.<TrsItemNewsTripleImageBinding>inflateInternal(inflater, R.layout.trs_item_news_triple_image, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemNewsTripleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsTripleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row that the caller must add to a
    // parent itself.
    return ViewDataBinding.<TrsItemNewsTripleImageBinding>inflateInternal(inflater, R.layout.trs_item_news_triple_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static TrsItemNewsTripleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemNewsTripleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, and the result is cast to this type.
    return (TrsItemNewsTripleImageBinding)bind(component, view, R.layout.trs_item_news_triple_image);
  }
}
