/*
 * Binds the rdwz_news_provider layout, exposing a divider view, an image, a title TextView and a
 * nullable included binding, plus five bindable variables: a context, a typeface, a news item, a
 * skin view model and an image style. The setters are abstract and the getters only read the
 * protected fields, so the subclass decides how a new value leads to a rebind. The inflate and
 * bind factories forward DataBindingUtil's default component to deprecated overloads, which use
 * this layout's id.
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

public abstract class RdwzNewsProviderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivNewsImage;

  /**
   * Declared nullable, so code using the included binding must check it before use.
   */
  @Nullable
  public final TrsNewsItemLayoutInfoBinding layoutInfo;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Each getter returns the matching field as stored, with no copying or defaulting.
   */
  @Bindable
  protected Context mCtx;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected NewsItem mNews;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  @Bindable
  protected ImageStyle mStyle;

  protected RdwzNewsProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView ivNewsImage, TrsNewsItemLayoutInfoBinding layoutInfo,
      TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivNewsImage = ivNewsImage;
    this.layoutInfo = layoutInfo;
    // Registers the included binding as a child of this one so that it is rebound along with this
    // binding.
    setContainedBinding(this.layoutInfo);
    this.tvNewsTitle = tvNewsTitle;
  }

  /**
   * Implemented by a subclass, and getCtx only sees the value if the setter writes it into mCtx;
   * the other four setters pair with their fields the same way.
   */
  public abstract void setCtx(@Nullable Context ctx);

  public abstract void setFont(@Nullable Typeface font);

  public abstract void setNews(@Nullable NewsItem news);

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  public abstract void setStyle(@Nullable ImageStyle style);

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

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
  public ImageStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static RdwzNewsProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdwzNewsProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the view tree from rdwz_news_provider, and layoutInfo comes from the included layout
    // inside it.
    return (RdwzNewsProviderBinding)ViewDataBinding.<RdwzNewsProviderBinding>inflateInternal(inflater, R.layout.rdwz_news_provider, root, attachToRoot, component);
  }

  @NonNull
  public static RdwzNewsProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdwzNewsProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (RdwzNewsProviderBinding)ViewDataBinding.<RdwzNewsProviderBinding>inflateInternal(inflater, R.layout.rdwz_news_provider, null, false, component);
  }

  /**
   * Binds to a view already inflated from rdwz_news_provider instead of creating one.
   */
  public static RdwzNewsProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdwzNewsProviderBinding bind(@NonNull View view, @Nullable Object component) {
    return (RdwzNewsProviderBinding)bind(component, view, R.layout.rdwz_news_provider);
  }
}
