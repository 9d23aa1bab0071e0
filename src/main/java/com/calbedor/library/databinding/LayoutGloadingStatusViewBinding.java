/*
 * Declares the data-binding class for the loading-status layout: it exposes the layout's app-name
 * text, image, shimmer container and message text as final view fields, and holds a nullable
 * SkinViewModel variable. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * same layout resource, while bind maps onto a view that is already inflated. The concrete
 * subclass supplies setSkinViewModel and the rebinding logic.
 */
package com.calbedor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.calbedor.library.R;
import com.calbedor.library.skin.SkinViewModel;

public abstract class LayoutGloadingStatusViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView text;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * The subclass looks up the views once and passes them in here, so the fields stay the same for
   * the life of the binding; _localFieldCount tells the base class how many observable fields it
   * may watch.
   */
  protected LayoutGloadingStatusViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appName, ImageView image, ShimmerFrameLayout shimmer, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appName = appName;
    this.image = image;
    this.shimmer = shimmer;
    this.text = text;
  }

  /**
   * Implementations store the model and schedule a rebind; getSkinViewModel only returns the
   * stored field and triggers nothing.
   */
  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  @NonNull
  public static LayoutGloadingStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGloadingStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGloadingStatusViewBinding>inflateInternal(inflater, R.layout.layout_gloading_status_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGloadingStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGloadingStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached and gets no layout
    // params from a parent.
    return ViewDataBinding.<LayoutGloadingStatusViewBinding>inflateInternal(inflater, R.layout.layout_gloading_status_view, null, false, component);
  }

  public static LayoutGloadingStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGloadingStatusViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutGloadingStatusViewBinding)bind(component, view, R.layout.layout_gloading_status_view);
  }
}
