/*
 * Declares the binding for the left-image news list item layout. It holds final references to the
 * item's barrier, divider, image, title and included info-row binding. It also holds five bindable
 * values (news item, skin view model, context, typeface and image style) that the subclass sets
 * and pushes into those views. Static inflate and bind methods create an instance for
 * R.layout.trs_item_news_left_image_text or attach one to an existing view; the abstract setters
 * leave flagging and rebinding to the concrete subclass.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.newsStyle.ImageStyle;
import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;

public abstract class TrsItemNewsLeftImageTextBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final TrsNewsItemLayoutInfoBinding layoutInfo;

  @NonNull
  public final TextView tvNewsTitle;

  @Bindable
  protected NewsItem mNews;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  @Bindable
  protected Context mCtx;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected ImageStyle mStyle;

  protected TrsItemNewsLeftImageTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, View divider, ImageView ivNewsImage,
      TrsNewsItemLayoutInfoBinding layoutInfo, TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.divider = divider;
    this.ivNewsImage = ivNewsImage;
    this.layoutInfo = layoutInfo;
    // Registers the included info-row binding as contained in this one; the implementation
    // forwards its values to it and runs its bindings during its own pass.
    setContainedBinding(this.layoutInfo);
    this.tvNewsTitle = tvNewsTitle;
  }

  /**
   * Getters only return the stored field; values change through these abstract setters, whose
   * implementations also mark the binding dirty and request a rebind.
   */
  public abstract void setNews(@Nullable NewsItem news);

  @Nullable
  public NewsItem getNews() {
    return mNews;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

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

  public abstract void setStyle(@Nullable ImageStyle style);

  @Nullable
  public ImageStyle getStyle() {
    return mStyle;
  }

  @NonNull
  public static TrsItemNewsLeftImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component; the deprecated
    // overloads below take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsLeftImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<TrsItemNewsLeftImageTextBinding>inflateInternal(inflater, R.layout.trs_item_news_left_image_text, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemNewsLeftImageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsItemNewsLeftImageTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is added
    // to a container.
    return ViewDataBinding.<TrsItemNewsLeftImageTextBinding>inflateInternal(inflater, R.layout.trs_item_news_left_image_text, null, false, component);
  }

  public static TrsItemNewsLeftImageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemNewsLeftImageTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout instead of inflating; the cast assumes
    // the view came from that layout.
    return (TrsItemNewsLeftImageTextBinding)bind(component, view, R.layout.trs_item_news_left_image_text);
  }
}
