/*
 * Declares typed handles for the views of the item_native_comment layout, plus the static calls
 * that create or attach such a handle. These views are a title, a video frame with play, status
 * and thumbnail images, an inner LinearLayout and a RecyclerView. The inflate overloads either add
 * the default DataBindingComponent and forward, or call ViewDataBinding.inflateInternal with
 * R.layout.item_native_comment. The bind overloads wrap a view that is already inflated. The
 * subclass supplies every view through the protected constructor.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;

/**
 * Binding for item_native_comment. Its views with ids are exposed as fields.
 */
public abstract class ItemNativeCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentsTitle;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivThumb;

  /**
   * This is a view inside the layout, found by its id. It is not the object returned by getRoot.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * This is a RecyclerView; its adapter and layout manager are set by whatever code uses this
   * binding.
   */
  @NonNull
  public final RecyclerView rlPics;

  /**
   * A subclass passes views it has already located in the inflated tree. The local field count
   * goes to ViewDataBinding unchanged.
   */
  protected ItemNativeCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentsTitle, FrameLayout flVideo, ImageView ivPlay, ImageView ivStatus,
      ImageView ivThumb, LinearLayout llRoot, RecyclerView rlPics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentsTitle = commentsTitle;
    this.flVideo = flVideo;
    this.ivPlay = ivPlay;
    this.ivStatus = ivStatus;
    this.ivThumb = ivThumb;
    this.llRoot = llRoot;
    this.rlPics = rlPics;
  }

  /**
   * This is the usual entry point. It uses the default DataBindingComponent.
   */
  @NonNull
  public static ItemNativeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNativeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view.
    return ViewDataBinding.<ItemNativeCommentBinding>inflateInternal(inflater, R.layout.item_native_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNativeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNativeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<ItemNativeCommentBinding>inflateInternal(inflater, R.layout.item_native_comment, null, false, component);
  }

  /**
   * Wraps a view that is already inflated.
   */
  public static ItemNativeCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_native_comment layout.
    return (ItemNativeCommentBinding)bind(component, view, R.layout.item_native_comment);
  }
}
