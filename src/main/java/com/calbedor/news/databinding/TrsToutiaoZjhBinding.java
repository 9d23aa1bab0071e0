/*
 * Declares the row binding for the trs_toutiao_zjh layout: public handles to its title TextView
 * and divider View, four bindable variables with getters, and abstract setters that the Impl class
 * fills in. The static inflate and bind methods all reach the data-binding library with that
 * layout id, either inflating a new view tree or wrapping an existing one.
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

public abstract class TrsToutiaoZjhBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * The four variables hold whatever the last setter call stored; the getters return them as is
   * and give null before any setter runs.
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
   * Takes the views already located by the subclass, so the public fields are final and set once.
   */
  protected TrsToutiaoZjhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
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

  @NonNull
  public static TrsToutiaoZjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsToutiaoZjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TrsToutiaoZjhBinding)ViewDataBinding.<TrsToutiaoZjhBinding>inflateInternal(inflater, R.layout.trs_toutiao_zjh, root, attachToRoot, component);
  }

  @NonNull
  public static TrsToutiaoZjhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsToutiaoZjhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (TrsToutiaoZjhBinding)ViewDataBinding.<TrsToutiaoZjhBinding>inflateInternal(inflater, R.layout.trs_toutiao_zjh, null, false, component);
  }

  public static TrsToutiaoZjhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsToutiaoZjhBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from trs_toutiao_zjh; the cast relies on the view having come
    // from that layout.
    return (TrsToutiaoZjhBinding)bind(component, view, R.layout.trs_toutiao_zjh);
  }
}
