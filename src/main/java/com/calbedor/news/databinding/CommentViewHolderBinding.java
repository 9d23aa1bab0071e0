/*
 * Holds typed references to the ten views of the comment_view_holder layout (a RoundedImageView,
 * two ImageViews, six TextViews and a LinearLayout) and offers static factories that create the
 * binding. It declares no bindable variables, so its role is giving code direct, typed access to
 * the views without repeated id lookups. The inflate overloads all end in inflateInternal with
 * this layout id, while bind attaches to a view already inflated from it. A subclass supplies the
 * located views through the constructor in its fixed parameter order.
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

import com.calbedor.news.R;
import com.calbedor.v7.common.view.RoundedImageView;

public abstract class CommentViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ImageView tvDelete;

  @NonNull
  public final TextView tvLikeNumber;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views the subclass has already located; the base class uses _localFieldCount to size
   * its list of field observers.
   */
  protected CommentViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     RoundedImageView ivHead, ImageView ivLike, LinearLayout likeLayout, TextView tvContent,
                                     ImageView tvDelete, TextView tvLikeNumber, TextView tvLocation, TextView tvNickName,
                                     TextView tvReplay, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.likeLayout = likeLayout;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvLikeNumber = tvLikeNumber;
    this.tvLocation = tvLocation;
    this.tvNickName = tvNickName;
    this.tvReplay = tvReplay;
    this.tvTime = tvTime;
  }

  @NonNull
  public static CommentViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null unless the app installs one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree; the caller must attach getRoot() to a parent.
    return ViewDataBinding.<CommentViewHolderBinding>inflateInternal(inflater, R.layout.comment_view_holder, null, false, component);
  }

  @NonNull
  public static CommentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentViewHolderBinding>inflateInternal(inflater, R.layout.comment_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static CommentViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for comment_view_holder on a view that is already inflated.
    return (CommentViewHolderBinding)bind(component, view, R.layout.comment_view_holder);
  }
}
