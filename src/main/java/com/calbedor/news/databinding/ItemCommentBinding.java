package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.calbedor.news.R;
import com.calbedor.v6.pyq.view.ExpandableTextView;

/**
 * Holds the views of item_comment by field; this class declares no bindable variables.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentAvatar;

  @NonNull
  public final TextView commentDate;

  /**
   * Typed as a plain View, so only base View methods are available on the divider.
   */
  @NonNull
  public final View commentLikeDivider;

  @NonNull
  public final TextView commentTopic;

  @NonNull
  public final TextView commentUsername;

  @NonNull
  public final ExpandableTextView expandableText;

  @NonNull
  public final ImageView ivCommentZan;

  @NonNull
  public final ImageView ivSingleImage;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final LinearLayout llCommentDelete;

  @NonNull
  public final LinearLayout llCommentJubao;

  @NonNull
  public final LinearLayout llCommentPinglun;

  @NonNull
  public final LinearLayout llCommentShare;

  @NonNull
  public final LinearLayout llCommentZan;

  @NonNull
  public final LinearLayout llLikeAndReply;

  @NonNull
  public final RecyclerView rvCommentLike;

  @NonNull
  public final RecyclerView rvCommentReply;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final StandardGSYVideoPlayer sgvp;

  @NonNull
  public final TextView tvShowAllReply;

  /**
   * Twenty views in a fixed parameter order. Several share a type, such as the six LinearLayouts
   * and three RecyclerViews, so passing them out of order compiles but assigns the wrong views.
   */
  protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentAvatar, TextView commentDate, View commentLikeDivider,
      TextView commentTopic, TextView commentUsername, ExpandableTextView expandableText,
      ImageView ivCommentZan, ImageView ivSingleImage, LinearLayout layoutOption,
      LinearLayout llCommentDelete, LinearLayout llCommentJubao, LinearLayout llCommentPinglun,
      LinearLayout llCommentShare, LinearLayout llCommentZan, LinearLayout llLikeAndReply,
      RecyclerView rvCommentLike, RecyclerView rvCommentReply, RecyclerView rvGrid,
      StandardGSYVideoPlayer sgvp, TextView tvShowAllReply) {
    // _localFieldCount is the number of observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.commentAvatar = commentAvatar;
    this.commentDate = commentDate;
    this.commentLikeDivider = commentLikeDivider;
    this.commentTopic = commentTopic;
    this.commentUsername = commentUsername;
    this.expandableText = expandableText;
    this.ivCommentZan = ivCommentZan;
    this.ivSingleImage = ivSingleImage;
    this.layoutOption = layoutOption;
    this.llCommentDelete = llCommentDelete;
    this.llCommentJubao = llCommentJubao;
    this.llCommentPinglun = llCommentPinglun;
    this.llCommentShare = llCommentShare;
    this.llCommentZan = llCommentZan;
    this.llLikeAndReply = llLikeAndReply;
    this.rvCommentLike = rvCommentLike;
    this.rvCommentReply = rvCommentReply;
    this.rvGrid = rvGrid;
    this.sgvp = sgvp;
    this.tvShowAllReply = tvShowAllReply;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compatibility is not enabled in Data Binding. Normally, you do not have to
   * call this method. This is needed by the Data Binding Library.
   */
  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Either way, root supplies the
    // layout params.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compatibility is not enabled in Data Binding. Normally, you do not have to
   * call this method. This is needed by the Data Binding Library.
   */
  @NonNull
  @Deprecated
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root view's layout_* attributes are not applied until it is added to
    // a parent.
    return ViewDataBinding.<ItemCommentBinding>inflateInternal(inflater, R.layout.item_comment, null, false, component);
  }

  public static ItemCommentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_comment layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compatibility is not enabled in Data Binding. Normally, you do not have to
   * call this method. This is needed by the Data Binding Library.
   */
  @Deprecated
  public static ItemCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view was created for item_comment.
    return (ItemCommentBinding)bind(component, view, R.layout.item_comment);
  }
}
