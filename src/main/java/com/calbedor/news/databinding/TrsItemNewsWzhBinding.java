/*
 * Defines the typed binding for the trs_item_news_wzh layout: four public view fields, four
 * bindable variables (context, font, news, skin model) with getters, and static inflate and bind
 * factories. Each factory ends in inflateInternal or bind with that layout resource, using the
 * default DataBindingUtil component unless one is passed; subclasses supply the setters.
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
import com.calbedor.v6.news.ui.view.loop.LoopLinearLayout;
import com.calbedor.v6.news.ui.view.loop.LoopScrollView;
import com.calbedor.v7.home.view.CustomFlingSpeedRecyclerView;

public abstract class TrsItemNewsWzhBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemMore;

  @NonNull
  public final LoopLinearLayout loopLayout;

  @NonNull
  public final LoopScrollView loopScroll;

  @NonNull
  public final CustomFlingSpeedRecyclerView rvContent;

  @Bindable
  protected Context mCtx;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected NewsItem mNews;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * The views arrive already resolved from the subclass; _localFieldCount tells the base class how
   * many observed fields it tracks.
   */
  protected TrsItemNewsWzhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemMore, LoopLinearLayout loopLayout, LoopScrollView loopScroll,
      CustomFlingSpeedRecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemMore = itemMore;
    this.loopLayout = loopLayout;
    this.loopScroll = loopScroll;
    this.rvContent = rvContent;
  }

  /**
   * The setter is left to the implementation, which decides whether a change triggers rebinding.
   */
  public abstract void setCtx(@Nullable Context ctx);

  @Nullable
  public Context getCtx() {
    return mCtx;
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
  public static TrsItemNewsWzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsWzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrsItemNewsWzhBinding>inflateInternal(inflater, R.layout.trs_item_news_wzh, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemNewsWzhBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is null and attachToRoot is false, so the view is inflated
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsWzhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrsItemNewsWzhBinding>inflateInternal(inflater, R.layout.trs_item_news_wzh, null, false, component);
  }

  @NonNull
  public static TrsItemNewsWzhBinding bind(@NonNull View view) {
    // Binds to an already inflated view instead of inflating one; the view is expected to come
    // from trs_item_news_wzh.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsWzhBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through as given, and the result is cast to this binding type.
    return (TrsItemNewsWzhBinding)bind(component, view, R.layout.trs_item_news_wzh);
  }
}
