/*
 * Abstract binding type for the trs_item_news_hot_search_text_all layout. It holds the hot-search
 * tag image, an index TextView and a title TextView. Unlike the news rows, its news field is a
 * HotSearchItem, alongside bindable font, skin and context fields. A subclass implements the
 * setters; the getters return the stored values. The inflate and bind overloads create the
 * concrete binding through ViewDataBinding.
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
import com.calbedor.nmip.common.data.bean.HotSearchItem;

public abstract class TrsItemNewsHotSearchTextAllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHotSearchTag;

  @NonNull
  public final TextView tvNewsIndex;

  @NonNull
  public final TextView tvNewsOne;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  @Bindable
  protected HotSearchItem mNews;

  @Bindable
  protected Context mCtx;

  /**
   * Views are received in the subclass's binding-slot order and kept as public final fields.
   */
  protected TrsItemNewsHotSearchTextAllBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHotSearchTag, TextView tvNewsIndex, TextView tvNewsOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHotSearchTag = ivHotSearchTag;
    this.tvNewsIndex = tvNewsIndex;
    this.tvNewsOne = tvNewsOne;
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

  public abstract void setNews(@Nullable HotSearchItem news);

  @Nullable
  public HotSearchItem getNews() {
    return mNews;
  }

  public abstract void setCtx(@Nullable Context ctx);

  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  @NonNull
  public static TrsItemNewsHotSearchTextAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsHotSearchTextAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; the layout id selects the concrete binding.
    return ViewDataBinding.<TrsItemNewsHotSearchTextAllBinding>inflateInternal(inflater, R.layout.trs_item_news_hot_search_text_all, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemNewsHotSearchTextAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsHotSearchTextAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root's layout_* attributes are not resolved against a
    // container.
    return ViewDataBinding.<TrsItemNewsHotSearchTextAllBinding>inflateInternal(inflater, R.layout.trs_item_news_hot_search_text_all, null, false, component);
  }

  public static TrsItemNewsHotSearchTextAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemNewsHotSearchTextAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout for the binding to be created.
    return (TrsItemNewsHotSearchTextAllBinding)bind(component, view, R.layout.trs_item_news_hot_search_text_all);
  }
}
