/*
 * Declares typed handles for the views of the item_media_content layout, plus the static calls
 * that create or attach such a handle. Each inflate overload either adds the default
 * DataBindingComponent and forwards, or calls ViewDataBinding.inflateInternal with
 * R.layout.item_media_content. The two bind overloads do the same for a view tree that is already
 * inflated. The subclass fills the final fields through the protected constructor, so callers can
 * read views as fields once a factory returns. The bottom strip is held as a nested binding rather
 * than as separate views.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideo;

/**
 * Binding for item_media_content. Its views with ids are exposed as fields.
 */
public abstract class ItemMediaContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardSgvpDur;

  /**
   * This is the included layout's binding, not a view. The bottom strip's text views are reached
   * through its fields.
   */
  @NonNull
  public final ItemMediaContentBottomBinding contentLlBottom;

  @NonNull
  public final FrameLayout flMulImg;

  @NonNull
  public final ImageView imgFlexFirst;

  @NonNull
  public final ImageView imgFlexSecond;

  @NonNull
  public final ImageView imgFlexThird;

  @NonNull
  public final ImageView imgVerSingle;

  @NonNull
  public final ImageView ivLeftImage;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout layoutCover;

  @NonNull
  public final LinearLayout llImgVideo;

  @NonNull
  public final RelativeLayout rlVideo;

  /**
   * This is a custom view type from another package. The subclass's cast to it throws at
   * construction if the layout puts a different view type under this id.
   */
  @NonNull
  public final TRSVideo trsVideo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass calls this, passing views it has already located in the inflated tree. The
   * local field count goes to ViewDataBinding unchanged.
   */
  protected ItemMediaContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardSgvpDur, ItemMediaContentBottomBinding contentLlBottom, FrameLayout flMulImg,
      ImageView imgFlexFirst, ImageView imgFlexSecond, ImageView imgFlexThird,
      ImageView imgVerSingle, ImageView ivLeftImage, ImageView ivPlay, RelativeLayout layoutCover,
      LinearLayout llImgVideo, RelativeLayout rlVideo, TRSVideo trsVideo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSgvpDur = cardSgvpDur;
    this.contentLlBottom = contentLlBottom;
    this.flMulImg = flMulImg;
    this.imgFlexFirst = imgFlexFirst;
    this.imgFlexSecond = imgFlexSecond;
    this.imgFlexThird = imgFlexThird;
    this.imgVerSingle = imgVerSingle;
    this.ivLeftImage = ivLeftImage;
    this.ivPlay = ivPlay;
    this.layoutCover = layoutCover;
    this.llImgVideo = llImgVideo;
    this.rlVideo = rlVideo;
    this.trsVideo = trsVideo;
    this.tvTitle = tvTitle;
  }

  /**
   * This is the usual entry point. It supplies the default DataBindingComponent, so a component
   * set through DataBindingUtil applies here.
   */
  @NonNull
  public static ItemMediaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.item_media_content under root. With attachToRoot false, root only supplies
   * layout parameters and the caller must add the view itself.
   */
  @Deprecated
  @NonNull
  public static ItemMediaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMediaContentBinding>inflateInternal(inflater, R.layout.item_media_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned view is detached and has no parent-derived layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ItemMediaContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMediaContentBinding>inflateInternal(inflater, R.layout.item_media_content, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static ItemMediaContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_media_content layout.
    return (ItemMediaContentBinding)bind(component, view, R.layout.item_media_content);
  }
}
