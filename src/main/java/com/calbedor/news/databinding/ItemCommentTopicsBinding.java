/*
 * Declares the typed binding for item_comment_topics. It keeps the layout's image and title views
 * in final fields and offers static inflate and bind methods. The overloads without a component
 * pass DataBindingUtil's default component to the versions that accept one. Those create the
 * binding from R.layout.item_comment_topics through ViewDataBinding. The concrete subclass calls
 * the constructor with the two views it has mapped, and they are stored once.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for item_comment_topics. Its views with ids are exposed as fields.
 */
public abstract class ItemCommentTopicsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentsTopicImg;

  @NonNull
  public final TextView commentsTopicTitle;

  /**
   * The ImageView comes first and the TextView second, matching slots 1 and 2 passed by the
   * subclass.
   */
  protected ItemCommentTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentsTopicImg, TextView commentsTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsTopicImg = commentsTopicImg;
    this.commentsTopicTitle = commentsTopicTitle;
  }

  /**
   * root lends its layout parameters, and the view is added to root only if attachToRoot is true.
   */
  @NonNull
  public static ItemCommentTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCommentTopicsBinding>inflateInternal(inflater, R.layout.item_comment_topics, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the root view itself.
   */
  @NonNull
  public static ItemCommentTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCommentTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCommentTopicsBinding>inflateInternal(inflater, R.layout.item_comment_topics, null, false, component);
  }

  /**
   * Creates the binding around an existing item_comment_topics view.
   */
  public static ItemCommentTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommentTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_comment_topics layout.
    return (ItemCommentTopicsBinding)bind(component, view, R.layout.item_comment_topics);
  }
}
