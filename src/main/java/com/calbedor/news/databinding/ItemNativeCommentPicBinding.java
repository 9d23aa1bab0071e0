/*
 * Declares typed handles for the picture and number views of the item_native_comment_pic layout,
 * plus the static calls that create or attach such a handle. The inflate overloads either add the
 * default DataBindingComponent and forward, or call ViewDataBinding.inflateInternal with
 * R.layout.item_native_comment_pic. The bind overloads wrap a view that is already inflated. A
 * subclass supplies both views through the protected constructor.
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
 * Binding for item_native_comment_pic. Its views with ids are exposed as fields.
 */
public abstract class ItemNativeCommentPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvNumber;

  /**
   * A subclass passes views it has already located in the inflated tree. The local field count
   * goes to ViewDataBinding unchanged.
   */
  protected ItemNativeCommentPicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvNumber = tvNumber;
  }

  /**
   * This is the usual entry point. It uses the default DataBindingComponent.
   */
  @NonNull
  public static ItemNativeCommentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNativeCommentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view.
    return ViewDataBinding.<ItemNativeCommentPicBinding>inflateInternal(inflater, R.layout.item_native_comment_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNativeCommentPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNativeCommentPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<ItemNativeCommentPicBinding>inflateInternal(inflater, R.layout.item_native_comment_pic, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating one.
   */
  public static ItemNativeCommentPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeCommentPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_native_comment_pic layout.
    return (ItemNativeCommentPicBinding)bind(component, view, R.layout.item_native_comment_pic);
  }
}
