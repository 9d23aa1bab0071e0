/*
 * Declares the typed binding for item_comment_reply. It holds the layout's one view with an id,
 * the reply TextView, in a final field and offers static inflate and bind entry points. The
 * overloads without a component fill in DataBindingUtil's default component and defer to the ones
 * that take it. Those inflate or bind R.layout.item_comment_reply through ViewDataBinding.
 * Instances come from the concrete subclass, which finds the TextView and passes it to the
 * constructor.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for item_comment_reply. Its views with ids are exposed as fields.
 */
public abstract class ItemCommentReplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentItemReply;

  /**
   * The subclass finds the view and hands it in; this constructor only stores it, once.
   */
  protected ItemCommentReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentItemReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentItemReply = commentItemReply;
  }

  /**
   * root supplies layout parameters for the inflated view, which is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentReplyBinding>inflateInternal(inflater, R.layout.item_comment_reply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentReplyBinding>inflateInternal(inflater, R.layout.item_comment_reply, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating one.
   */
  public static ItemCommentReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentReplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_comment_reply layout.
    return (ItemCommentReplyBinding)bind(component, view, R.layout.item_comment_reply);
  }
}
