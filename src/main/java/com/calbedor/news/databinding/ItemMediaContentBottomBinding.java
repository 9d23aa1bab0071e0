/*
 * Declares typed handles for the two text views of the item_media_content_bottom layout, plus the
 * static calls that create or attach such a handle. The inflate overloads either add the default
 * DataBindingComponent and forward, or call ViewDataBinding.inflateInternal with
 * R.layout.item_media_content_bottom. The bind overloads wrap a view that is already inflated. The
 * subclass supplies the views through the protected constructor.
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
 * Binding for item_media_content_bottom. Its views with ids are exposed as fields.
 */
public abstract class ItemMediaContentBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeftReadNumber;

  @NonNull
  public final TextView tvTime;

  /**
   * A subclass passes views it has already found in the inflated tree. The local field count goes
   * to ViewDataBinding unchanged.
   */
  protected ItemMediaContentBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLeftReadNumber, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLeftReadNumber = tvLeftReadNumber;
    this.tvTime = tvTime;
  }

  /**
   * This is the usual entry point. It uses the default DataBindingComponent.
   */
  @NonNull
  public static ItemMediaContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return ViewDataBinding.<ItemMediaContentBottomBinding>inflateInternal(inflater, R.layout.item_media_content_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMediaContentBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMediaContentBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached.
    return ViewDataBinding.<ItemMediaContentBottomBinding>inflateInternal(inflater, R.layout.item_media_content_bottom, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating one.
   */
  public static ItemMediaContentBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMediaContentBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_media_content_bottom layout.
    return (ItemMediaContentBottomBinding)bind(component, view, R.layout.item_media_content_bottom);
  }
}
