/*
 * Binds the provider_popular_second_item layout, exposing its CircleImageView, name TextView and
 * root LinearLayout as final fields, together with a bindable time string. The inflate overloads
 * without a component forward DataBindingUtil's default component to deprecated overloads, which
 * call inflateInternal with this layout's id. bind wraps an existing view of the same layout. The
 * time value lives in mTime, and the subclass's setTime stores it there.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;
import com.calbedor.nmip.common.widget.CircleImageView;

public abstract class ProviderPopularSecondItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout itemRoot;

  /**
   * Holds whatever setTime last received, and getTime reads it directly with no default.
   */
  @Bindable
  protected String mTime;

  /**
   * Only stores the views it receives, so each argument must already be the matching view from the
   * inflated tree.
   */
  protected ProviderPopularSecondItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView itemImg, TextView itemName, LinearLayout itemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemRoot = itemRoot;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ProviderPopularSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderPopularSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProviderPopularSecondItemBinding)ViewDataBinding.<ProviderPopularSecondItemBinding>inflateInternal(inflater, R.layout.provider_popular_second_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderPopularSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderPopularSecondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent, so the caller must attach it, as a RecyclerView does
    // with the item views an adapter returns.
    return (ProviderPopularSecondItemBinding)ViewDataBinding.<ProviderPopularSecondItemBinding>inflateInternal(inflater, R.layout.provider_popular_second_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from provider_popular_second_item instead of creating one.
   */
  public static ProviderPopularSecondItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderPopularSecondItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProviderPopularSecondItemBinding)bind(component, view, R.layout.provider_popular_second_item);
  }
}
