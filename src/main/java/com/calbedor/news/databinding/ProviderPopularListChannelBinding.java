/*
 * Declares the typed binding for the provider_popular_list_channel layout. It exposes one TextView
 * handle and a single bindable String, time, with an abstract setter and a getter over the
 * protected field. The static factories inflate R.layout.provider_popular_list_channel or bind a
 * view already inflated from it. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the overloads that accept one.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public abstract class ProviderPopularListChannelBinding extends ViewDataBinding {
  /**
   * The one exposed view, located by id in the subclass and assigned once here.
   */
  @NonNull
  public final TextView itemTv;

  /**
   * Holds the last value given to setTime, possibly null, and getTime returns it unchanged.
   */
  @Bindable
  protected String mTime;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected ProviderPopularListChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTv = itemTv;
  }

  public abstract void setTime(@Nullable String Time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ProviderPopularListChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderPopularListChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<ProviderPopularListChannelBinding>inflateInternal(inflater, R.layout.provider_popular_list_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderPopularListChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderPopularListChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ProviderPopularListChannelBinding>inflateInternal(inflater, R.layout.provider_popular_list_channel, null, false, component);
  }

  public static ProviderPopularListChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderPopularListChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a provider_popular_list_channel tree; the cast narrows the base
    // type.
    return (ProviderPopularListChannelBinding)bind(component, view, R.layout.provider_popular_list_channel);
  }
}
