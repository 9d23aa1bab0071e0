/*
 * Gives typed, final references to the views of the item_search_recommend_content layout: text
 * labels, images, linear and relative layouts, a FlexboxLayout holding three images, an
 * ExpandableTextView and a TRSVideo. A subclass resolves those views from the inflated tree and
 * passes them to the protected constructor, which stores each one once. The static inflate methods
 * create the view tree and its binding in one step, and bind wraps a view already inflated from
 * this layout. The overloads without a component fall through to the deprecated ones, supplying
 * the application's default binding component.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.calbedor.news.R;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideo;
import com.calbedor.v6.pyq.view.ExpandableTextView;

/**
 * Abstract with a protected constructor, so only a subclass can build it; callers get instances
 * from inflate or bind rather than with new.
 */
public abstract class ItemSearchRecommendContentBinding extends ViewDataBinding {
  /**
   * Each field is named after a view id in the layout, for example cardSgvpDur for card_sgvp_dur;
   * all are declared non-null and cannot be reassigned after construction.
   */
  @NonNull
  public final TextView cardSgvpDur;

  @NonNull
  public final ImageView contentAvatar;

  @NonNull
  public final TextView contentConcern;

  @NonNull
  public final TextView contentDate;

  @NonNull
  public final TextView contentUsername;

  @NonNull
  public final ExpandableTextView expandableText;

  @NonNull
  public final FlexboxLayout flMulImg;

  @NonNull
  public final ImageView imgFlexFirst;

  @NonNull
  public final ImageView imgFlexSecond;

  @NonNull
  public final ImageView imgFlexThird;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivContentLike;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RelativeLayout layoutCover;

  @NonNull
  public final LinearLayout llContentCollect;

  @NonNull
  public final LinearLayout llContentLike;

  @NonNull
  public final LinearLayout llContentPinglun;

  @NonNull
  public final LinearLayout llContentShare;

  @NonNull
  public final LinearLayout llImgVideo;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final TRSVideo trsVideo;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvReplyNum;

  /**
   * Takes the views in field order, not layout order. _localFieldCount tells the base class how
   * many observable fields it tracks, and ItemSearchRecommendContentBindingImpl passes zero.
   */
  protected ItemSearchRecommendContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardSgvpDur, ImageView contentAvatar,
      TextView contentConcern, TextView contentDate, TextView contentUsername,
      ExpandableTextView expandableText, FlexboxLayout flMulImg, ImageView imgFlexFirst,
      ImageView imgFlexSecond, ImageView imgFlexThird, ImageView ivCollect,
      ImageView ivContentLike, ImageView ivPlay, RelativeLayout layoutCover,
      LinearLayout llContentCollect, LinearLayout llContentLike, LinearLayout llContentPinglun,
      LinearLayout llContentShare, LinearLayout llImgVideo, LinearLayout llRight,
      RelativeLayout rlVideo, ImageView singleImage, TRSVideo trsVideo, TextView tvLikeNum,
      TextView tvReplyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSgvpDur = cardSgvpDur;
    this.contentAvatar = contentAvatar;
    this.contentConcern = contentConcern;
    this.contentDate = contentDate;
    this.contentUsername = contentUsername;
    this.expandableText = expandableText;
    this.flMulImg = flMulImg;
    this.imgFlexFirst = imgFlexFirst;
    this.imgFlexSecond = imgFlexSecond;
    this.imgFlexThird = imgFlexThird;
    this.ivCollect = ivCollect;
    this.ivContentLike = ivContentLike;
    this.ivPlay = ivPlay;
    this.layoutCover = layoutCover;
    this.llContentCollect = llContentCollect;
    this.llContentLike = llContentLike;
    this.llContentPinglun = llContentPinglun;
    this.llContentShare = llContentShare;
    this.llImgVideo = llImgVideo;
    this.llRight = llRight;
    this.rlVideo = rlVideo;
    this.singleImage = singleImage;
    this.trsVideo = trsVideo;
    this.tvLikeNum = tvLikeNum;
    this.tvReplyNum = tvReplyNum;
  }

  /**
   * With a parent given, the root's layout parameters are computed against it. With attachToRoot
   * true the new view is also added to that parent, as with LayoutInflater.inflate.
   */
  @NonNull
  public static ItemSearchRecommendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchRecommendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_search_recommend_content and returns the binding
    // created for that tree, typed through the explicit generic argument.
    return ViewDataBinding.<ItemSearchRecommendContentBinding>inflateInternal(inflater, R.layout.item_search_recommend_content, root, attachToRoot, component);
  }

  /**
   * Parentless variant: it inflates with no root and does not attach, so the layout parameters
   * declared on the root in XML are not applied until the view is added to a parent.
   */
  @NonNull
  public static ItemSearchRecommendContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchRecommendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchRecommendContentBinding>inflateInternal(inflater, R.layout.item_search_recommend_content, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as one reused by a list; the default
   * binding component is supplied.
   */
  public static ItemSearchRecommendContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchRecommendContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind resolves the binding for this view and layout id; the cast throws
    // ClassCastException if that binding is of another type.
    return (ItemSearchRecommendContentBinding)bind(component, view, R.layout.item_search_recommend_content);
  }
}
