/*
 * Exposes the item_native_comment_video layout as a binding whose one view with an id, the
 * ImageView ivPic, is a public final field. Every inflate and bind entry point ends in a
 * ViewDataBinding call with R.layout.item_native_comment_video. The shorter overloads fill in the
 * default component from DataBindingUtil and delegate to the deprecated overloads that take a
 * component.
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

/**
 * Binding for item_native_comment_video. Its views with ids are exposed as fields.
 */
public abstract class ItemNativeCommentVideoBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view with id iv_pic.
   */
  @NonNull
  public final ImageView ivPic;

  /**
   * Called by the subclass after it has located ivPic in the inflated tree.
   */
  protected ItemNativeCommentVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
  }

  @NonNull
  public static ItemNativeCommentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to the given parent; the result is still
    // the binding, not the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNativeCommentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component instead of the default one, so binding adapters can be supplied per
    // call.
    return ViewDataBinding.<ItemNativeCommentVideoBinding>inflateInternal(inflater, R.layout.item_native_comment_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNativeCommentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNativeCommentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root is not attached anywhere and its layout parameters
    // are not resolved against a parent.
    return ViewDataBinding.<ItemNativeCommentVideoBinding>inflateInternal(inflater, R.layout.item_native_comment_video, null, false, component);
  }

  public static ItemNativeCommentVideoBinding bind(@NonNull View view) {
    // Behaves like the two-argument form with DataBindingUtil.getDefaultComponent() as the
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeCommentVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_native_comment_video layout.
    return (ItemNativeCommentVideoBinding)bind(component, view, R.layout.item_native_comment_video);
  }
}
