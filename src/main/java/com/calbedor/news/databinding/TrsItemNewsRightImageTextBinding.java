/*
 * Exposes the views of a news row with a right-hand image (title, source, date, comment count,
 * tag, divider and a holder view) plus four bindable variables: font, skin model, news item and
 * context. Instances come from inflate or bind, and each of those routes to the
 * trs_item_news_right_image_text layout. Values go in through the abstract setters that the
 * concrete binding implements, and the getters return the stored fields unchanged.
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

public abstract class TrsItemNewsRightImageTextBinding extends ViewDataBinding {
  /**
   * Divider line. The concrete binding colors it with the skin model's list_divider key.
   */
  @NonNull
  public final View divider;

  /**
   * Holder view, located by id. No variable binds to it.
   */
  @NonNull
  public final View holder;

  /**
   * Right-hand image, loaded from the URL that news.getSafeImageUrl(0) returns.
   */
  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final TextView tvNewsDate;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Shows news.getComments() as text.
   */
  @NonNull
  public final TextView tvReadNumber;

  @NonNull
  public final TextView tvSrc;

  /**
   * Tag label. Only its typeface is bound here.
   */
  @NonNull
  public final TextView tvTag;

  /**
   * Last values given to the setters. They are read back by the getters and by the concrete
   * binding's bind and click code.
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
   * The concrete binding passes 0 for _localFieldCount and fills each view argument from a fixed
   * slot of its bindings array.
   */
  protected TrsItemNewsRightImageTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, View holder, ImageView ivNewsImage, TextView tvNewsDate,
      TextView tvNewsTitle, TextView tvReadNumber, TextView tvSrc, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.holder = holder;
    this.ivNewsImage = ivNewsImage;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsTitle = tvNewsTitle;
    this.tvReadNumber = tvReadNumber;
    this.tvSrc = tvSrc;
    this.tvTag = tvTag;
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

  /**
   * Inflates with the default component. When attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static TrsItemNewsRightImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TrsItemNewsRightImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrsItemNewsRightImageTextBinding>inflateInternal(inflater, R.layout.trs_item_news_right_image_text, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is not attached to anything.
   */
  @NonNull
  public static TrsItemNewsRightImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TrsItemNewsRightImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrsItemNewsRightImageTextBinding>inflateInternal(inflater, R.layout.trs_item_news_right_image_text, null, false, component);
  }

  /**
   * Expects a view inflated from trs_item_news_right_image_text, and uses the default binding
   * component.
   */
  public static TrsItemNewsRightImageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static TrsItemNewsRightImageTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrsItemNewsRightImageTextBinding)bind(component, view, R.layout.trs_item_news_right_image_text);
  }
}
