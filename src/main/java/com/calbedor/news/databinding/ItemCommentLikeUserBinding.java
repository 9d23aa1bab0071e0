/*
 * Declares the typed binding for the item_comment_like_user layout. It holds the layout's two
 * views with ids in final fields and offers static inflate and bind entry points that return an
 * instance. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those inflate R.layout.item_comment_like_user, or wrap an existing
 * view, through ViewDataBinding. The view fields are filled once, by the constructor, which the
 * concrete subclass calls with the views it has looked up.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;
import com.calbedor.nmip.common.widget.CircleImageView;

/**
 * Binding for item_comment_like_user. Its views with ids are exposed as fields.
 */
public abstract class ItemCommentLikeUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentLikeUserIcon;

  @NonNull
  public final CircleImageView commentLikeUserPic;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and the subclass passes 0. The two views
   * are only stored here, never looked up.
   */
  protected ItemCommentLikeUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentLikeUserIcon, CircleImageView commentLikeUserPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLikeUserIcon = commentLikeUserIcon;
    this.commentLikeUserPic = commentLikeUserPic;
  }

  /**
   * When attachToRoot is false, root, if given, only supplies layout parameters, and the returned
   * view stays detached. When it is true, the inflated view is added to root.
   */
  @NonNull
  public static ItemCommentLikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentLikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentLikeUserBinding>inflateInternal(inflater, R.layout.item_comment_like_user, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemCommentLikeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentLikeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentLikeUserBinding>inflateInternal(inflater, R.layout.item_comment_like_user, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ItemCommentLikeUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentLikeUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_comment_like_user layout.
    return (ItemCommentLikeUserBinding)bind(component, view, R.layout.item_comment_like_user);
  }
}
