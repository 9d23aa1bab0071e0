/*
 * Holds typed references to the views of the item_search_comment layout, among them a video
 * player, three RecyclerViews and an expandable text view, and builds them through static inflate
 * and bind factories. Inflation passes the fixed layout id to ViewDataBinding, while bind wraps a
 * root that was already inflated. Overloads without a component fetch DataBindingUtil's default
 * component and forward to the component-taking forms. The view fields are final and assigned once
 * in the protected constructor, which a subclass calls with the views it found in the tree.
 */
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
 * Abstract, so callers get instances only through inflate or bind; the concrete subclass is what
 * locates the views.
 */
public abstract class ItemSearchCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentAvatar;

  @NonNull
  public final TextView commentDate;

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
   * Parameters mirror the alphabetical field order, which differs from the layout order, so each
   * view must be passed in its own position. commentLikeDivider is typed as plain View, so callers
   * can only use View methods on it without a cast.
   */
  protected ItemSearchCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentAvatar, TextView commentDate, View commentLikeDivider,
      TextView commentTopic, TextView commentUsername, ExpandableTextView expandableText,
      ImageView ivCommentZan, ImageView ivSingleImage, LinearLayout layoutOption,
      LinearLayout llCommentDelete, LinearLayout llCommentJubao, LinearLayout llCommentPinglun,
      LinearLayout llCommentShare, LinearLayout llCommentZan, LinearLayout llLikeAndReply,
      RecyclerView rvCommentLike, RecyclerView rvCommentReply, RecyclerView rvGrid,
      StandardGSYVideoPlayer sgvp, TextView tvShowAllReply) {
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

  /**
   * parent may be null. The root joins parent only when attachToParent is true; otherwise the
   * caller adds the returned root.
   */
  @NonNull
  public static ItemSearchCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload reaches this call, so the binding always corresponds to
    // item_search_comment.
    return ViewDataBinding.<ItemSearchCommentBinding>inflateInternal(inflater, R.layout.item_search_comment, parent, attachToParent, component);
  }

  @NonNull
  public static ItemSearchCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and its XML layout
    // attributes have no container to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchCommentBinding>inflateInternal(inflater, R.layout.item_search_comment, null, false, component);
  }

  /**
   * Binds a view already inflated from item_search_comment, which should be that layout's root,
   * rather than creating new views.
   */
  public static ItemSearchCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the layout id, and the cast narrows the result to this type.
    return (ItemSearchCommentBinding)bind(component, view, R.layout.item_search_comment);
  }
}
