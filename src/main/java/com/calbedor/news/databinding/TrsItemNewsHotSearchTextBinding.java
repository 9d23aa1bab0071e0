/*
 * Declares the public views and bindable variables of the hot-search text row, plus the static
 * ways to obtain an instance. Each inflate overload ends in inflateInternal with the
 * trs_item_news_hot_search_text layout, and bind wraps a view already inflated from that layout.
 * The overloads without a component pass DataBindingUtil's default one. The setters are abstract,
 * so the concrete subclass decides which changes trigger a rebind.
 */
package com.calbedor.news.databinding;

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

public abstract class TrsItemNewsHotSearchTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHotSearchTag;

  @NonNull
  public final TextView tvNewsOne;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  @Bindable
  protected HotSearchItem mNews;

  /**
   * The views arrive already found by the subclass, and _localFieldCount tells the base class how
   * many observable fields it tracks.
   */
  protected TrsItemNewsHotSearchTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHotSearchTag, TextView tvNewsOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHotSearchTag = ivHotSearchTag;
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

  @NonNull
  public static TrsItemNewsHotSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsHotSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when true the row is added to root, otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.trs_item_news_hot_search_text, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemNewsHotSearchTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsHotSearchTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated row is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<TrsItemNewsHotSearchTextBinding>inflateInternal(inflater, R.layout.trs_item_news_hot_search_text, null, false, component);
  }

  public static TrsItemNewsHotSearchTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemNewsHotSearchTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the layout id to pick the binding for the view and casts the result to this type.
    return (TrsItemNewsHotSearchTextBinding)bind(component, view, R.layout.trs_item_news_hot_search_text);
  }
}
