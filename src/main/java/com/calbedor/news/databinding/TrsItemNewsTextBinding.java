/*
 * Abstract binding for the trs_item_news_text layout, exposing its divider, holder, included info
 * binding and title TextView, plus five bindable variables: font, skin view model, news, context
 * and image style. A subclass implements the setters, while the getters here return whatever the
 * setters last stored, or null before that. The static inflate and bind methods create an instance
 * for this layout through ViewDataBinding, using either the default binding component or one
 * passed in. The included info binding is registered as a contained binding in the constructor.
 */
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

import com.calbedor.library.newsStyle.ImageStyle;
import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;

public abstract class TrsItemNewsTextBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View holder;

  /**
   * Binding of the included trs_news_item_layout_info layout; the subclass pushes news, font,
   * style, context and skin values down to it.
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
   * _localFieldCount is the number of observable fields the subclass watches; the text row
   * implementation passes 1 for the included binding.
   */
  protected TrsItemNewsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View holder, TrsNewsItemLayoutInfoBinding layoutInfo, TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.holder = holder;
    this.layoutInfo = layoutInfo;
    // Registers the included binding as a child of this one, after the field is assigned, so this
    // binding acts as its container.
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
  public static TrsItemNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when none is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.trs_item_news_text into root, optionally attaching it, and
   * returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static TrsItemNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrsItemNewsTextBinding>inflateInternal(inflater, R.layout.trs_item_news_text, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemNewsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached row that the caller must add to a
    // parent itself.
    return ViewDataBinding.<TrsItemNewsTextBinding>inflateInternal(inflater, R.layout.trs_item_news_text, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static TrsItemNewsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemNewsTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, and the result is cast to this type.
    return (TrsItemNewsTextBinding)bind(component, view, R.layout.trs_item_news_text);
  }
}
