/*
 * Declares typed handles for the picture, number and backing views of the item_native_cam_pic
 * layout, plus the static calls that create or attach such a handle. The inflate overloads either
 * add the default DataBindingComponent and forward, or call ViewDataBinding.inflateInternal with
 * R.layout.item_native_cam_pic. The bind overloads wrap a view that is already inflated. The
 * subclass supplies the views through the protected constructor.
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
 * Binding for item_native_cam_pic. Its views with ids are exposed as fields.
 */
public abstract class ItemNativeCamPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvNumber;

  /**
   * Typed only as View, so callers get just the base View methods without a cast.
   */
  @NonNull
  public final View viewBack;

  /**
   * A subclass passes views it has already located in the inflated tree. The local field count
   * goes to ViewDataBinding unchanged.
   */
  protected ItemNativeCamPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPic, TextView tvNumber, View viewBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.tvNumber = tvNumber;
    this.viewBack = viewBack;
  }

  /**
   * This is the usual entry point. It uses the default DataBindingComponent.
   */
  @NonNull
  public static ItemNativeCamPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNativeCamPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view.
    return ViewDataBinding.<ItemNativeCamPicBinding>inflateInternal(inflater, R.layout.item_native_cam_pic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNativeCamPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNativeCamPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<ItemNativeCamPicBinding>inflateInternal(inflater, R.layout.item_native_cam_pic, null, false, component);
  }

  /**
   * Wraps a view that is already inflated.
   */
  public static ItemNativeCamPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeCamPicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_native_cam_pic layout.
    return (ItemNativeCamPicBinding)bind(component, view, R.layout.item_native_cam_pic);
  }
}
