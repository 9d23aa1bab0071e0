/*
 * Abstract data-binding holder for the trs_item_news_area_teach_text layout. It exposes the
 * divider, holder and three text views, and four bindable variables: a font, a skin view model, a
 * news item and a context. A subclass implements the setters and decides which changes reach the
 * views. The getters only return the protected fields. The static inflate methods create the
 * layout and bind methods wrap an already inflated view; the shorter overloads pass
 * DataBindingUtil's default component.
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

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;

public abstract class TrsItemNewsAreaTeachTextBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View holder;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvNewsTitle;

  @NonNull
  public final TextView tvSrc;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  @Bindable
  protected NewsItem mNews;

  @Bindable
  protected Context mCtx;

  /**
   * Receives views the subclass has already found in the inflated tree; _localFieldCount is the
   * number of observable fields the binding watches, and the subclass shown passes 0.
   */
  protected TrsItemNewsAreaTeachTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View holder, TextView tvNewsDate,
      TextView tvNewsTitle, TextView tvSrc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.holder = holder;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsTitle = tvNewsTitle;
    this.tvSrc = tvSrc;
  }

  /**
   * Each setter is abstract; the implementation decides whether storing the value also marks it
   * dirty and schedules a rebind.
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

  @NonNull
  public static TrsItemNewsAreaTeachTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsAreaTeachTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to trs_item_news_area_teach_text; root and attachToRoot
    // behave as in LayoutInflater.inflate, so with attachToRoot false the root only supplies
    // layout parameters.
    return ViewDataBinding.<TrsItemNewsAreaTeachTextBinding>inflateInternal(inflater, R.layout.trs_item_news_area_teach_text, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemNewsAreaTeachTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsAreaTeachTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout_ attributes on the layout's root element are not resolved
    // against any container.
    return ViewDataBinding.<TrsItemNewsAreaTeachTextBinding>inflateInternal(inflater, R.layout.trs_item_news_area_teach_text, null, false, component);
  }

  public static TrsItemNewsAreaTeachTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemNewsAreaTeachTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the given view through the layout id; the cast assumes the view
    // came from this layout.
    return (TrsItemNewsAreaTeachTextBinding)bind(component, view, R.layout.trs_item_news_area_teach_text);
  }
}
