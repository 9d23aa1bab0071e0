/*
 * Abstract binding type for the trs_item_news_hot_search_holder layout. It exposes the divider, a
 * holder view, the "more" RelativeLayout and the RecyclerView, along with bindable font, skin,
 * news and context fields. The subclass decides which setters cause a rebind, and the getters
 * return the stored fields. The inflate and bind overloads resolve the layout through
 * ViewDataBinding and return the concrete binding.
 */
package com.calbedor.news.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;

public abstract class TrsItemNewsHotSearchHolderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View holder;

  @NonNull
  public final RelativeLayout llMoreHot;

  @NonNull
  public final RecyclerView rvHotSearch;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  @Bindable
  protected NewsItem mNews;

  @Bindable
  protected Context mCtx;

  /**
   * View parameters arrive in binding-slot order from the subclass, which casts them out of the
   * mapped bindings array.
   */
  protected TrsItemNewsHotSearchHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View holder, RelativeLayout llMoreHot,
      RecyclerView rvHotSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.holder = holder;
    this.llMoreHot = llMoreHot;
    this.rvHotSearch = rvHotSearch;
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

  public abstract void setCtx(@Nullable Context ctx);

  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  @NonNull
  public static TrsItemNewsHotSearchHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsHotSearchHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true; the binding type comes from
    // the layout id.
    return ViewDataBinding.<TrsItemNewsHotSearchHolderBinding>inflateInternal(inflater, R.layout.trs_item_news_hot_search_holder, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemNewsHotSearchHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsHotSearchHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller must add the root view to a
    // container.
    return ViewDataBinding.<TrsItemNewsHotSearchHolderBinding>inflateInternal(inflater, R.layout.trs_item_news_hot_search_holder, null, false, component);
  }

  public static TrsItemNewsHotSearchHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemNewsHotSearchHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this holder layout for the binding to be created.
    return (TrsItemNewsHotSearchHolderBinding)bind(component, view, R.layout.trs_item_news_hot_search_holder);
  }
}
