/*
 * Defines the typed binding for the trs_item_news_wzh_content layout, exposing seven views (title,
 * image, comment count, media icon, media title, time and concern text) and four bindable
 * variables with getters. The inflate and bind factories each end in inflateInternal or bind with
 * that layout id, falling back to the default DataBindingUtil component; subclasses implement the
 * setters.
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

public abstract class TrsItemNewsWzhContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCommentsNum;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemMediaConcern;

  @NonNull
  public final ImageView itemMediaIcon;

  @NonNull
  public final TextView itemMediaTime;

  @NonNull
  public final TextView itemMediaTitle;

  @NonNull
  public final TextView itemTitle;

  @Bindable
  protected Context mCtx;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected NewsItem mNews;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * Stores the already resolved views; they are final and stay fixed for the life of the binding.
   */
  protected TrsItemNewsWzhContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemCommentsNum, ImageView itemImg,
      TextView itemMediaConcern, ImageView itemMediaIcon, TextView itemMediaTime,
      TextView itemMediaTitle, TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCommentsNum = itemCommentsNum;
    this.itemImg = itemImg;
    this.itemMediaConcern = itemMediaConcern;
    this.itemMediaIcon = itemMediaIcon;
    this.itemMediaTime = itemMediaTime;
    this.itemMediaTitle = itemMediaTitle;
    this.itemTitle = itemTitle;
  }

  /**
   * The implementation decides how a new context is stored and whether it triggers rebinding.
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
  public static TrsItemNewsWzhContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the caller's parent and attach choice, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsWzhContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrsItemNewsWzhContentBinding>inflateInternal(inflater, R.layout.trs_item_news_wzh_content, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemNewsWzhContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsWzhContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrsItemNewsWzhContentBinding>inflateInternal(inflater, R.layout.trs_item_news_wzh_content, null, false, component);
  }

  @NonNull
  public static TrsItemNewsWzhContentBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsWzhContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the given component through and casts the result to this binding type.
    return (TrsItemNewsWzhContentBinding)bind(component, view, R.layout.trs_item_news_wzh_content);
  }
}
