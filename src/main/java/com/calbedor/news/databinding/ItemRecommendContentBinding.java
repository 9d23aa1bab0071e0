/*
 * Holds typed references to the views of the item_recommend_content layout and offers static
 * factories that produce them. A caller either inflates the layout through an inflate overload or
 * wraps an already inflated root with bind. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the component-taking forms, which hand the
 * fixed layout id to ViewDataBinding. Every view reference is final and set once in the protected
 * constructor from views a subclass locates in the inflated tree, so the fields do not change for
 * the life of one binding.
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
 * Being abstract, it cannot be created with new; instances come from inflate or bind, which return
 * a concrete subclass that has found the views.
 */
public abstract class ItemRecommendContentBinding extends ViewDataBinding {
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
   * Parameters follow the fields' alphabetical declaration order, not the order the views appear
   * in the layout, so a subclass must pass each view into its matching parameter. _localFieldCount
   * tells ViewDataBinding how many observed fields to track for change notifications.
   */
  protected ItemRecommendContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardSgvpDur, ImageView contentAvatar, TextView contentConcern, TextView contentDate,
      TextView contentUsername, ExpandableTextView expandableText, FlexboxLayout flMulImg,
      ImageView imgFlexFirst, ImageView imgFlexSecond, ImageView imgFlexThird, ImageView ivCollect,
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
   * Inflates a new row. The root is added to parent only when attachToParent is true; with false,
   * parent (which may be null) only lends layout parameters and the caller adds the returned root
   * itself.
   */
  @NonNull
  public static ItemRecommendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths end here with the same layout id, so the returned binding always matches
    // item_recommend_content.
    return ViewDataBinding.<ItemRecommendContentBinding>inflateInternal(inflater, R.layout.item_recommend_content, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRecommendContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, so the root's layout attributes from XML
    // cannot be resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendContentBinding>inflateInternal(inflater, R.layout.item_recommend_content, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_recommend_content instead of inflating a new
   * one; the view passed should be that layout's root.
   */
  public static ItemRecommendContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call looks up the binding for this layout id and view, and the cast narrows the
    // result to this type.
    return (ItemRecommendContentBinding)bind(component, view, R.layout.item_recommend_content);
  }
}
