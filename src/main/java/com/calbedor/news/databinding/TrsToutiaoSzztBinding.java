/*
 * Declares the handles for another title-only news row, namely its divider and title view, along
 * with the four variables it binds: font, skin model, news item and context. inflate creates the
 * row from trs_toutiao_szzt, and bind wraps a view already inflated from that layout. The setters
 * are abstract and supplied by a concrete subclass, and the getters return the protected fields
 * those setters assign.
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

public abstract class TrsToutiaoSzztBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Null in any of these fields means the variable was never set or was set to null; the getters
   * supply no defaults.
   */
  @Bindable
  protected Typeface mFont;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  @Bindable
  protected NewsItem mNews;

  @Bindable
  protected Context mCtx;

  /**
   * This layout has no included layouts, so nothing is registered as contained.
   */
  protected TrsToutiaoSzztBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvNewsTitle = tvNewsTitle;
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
  public static TrsToutiaoSzztBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, and the view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsToutiaoSzztBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrsToutiaoSzztBinding>inflateInternal(inflater, R.layout.trs_toutiao_szzt, root, attachToRoot, component);
  }

  @NonNull
  public static TrsToutiaoSzztBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsToutiaoSzztBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is created detached and without a container for its layout params.
    return ViewDataBinding.<TrsToutiaoSzztBinding>inflateInternal(inflater, R.layout.trs_toutiao_szzt, null, false, component);
  }

  public static TrsToutiaoSzztBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsToutiaoSzztBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when the view came from trs_toutiao_szzt.
    return (TrsToutiaoSzztBinding)bind(component, view, R.layout.trs_toutiao_szzt);
  }
}
