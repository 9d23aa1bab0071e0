/*
 * Binds the provider_popular_second layout by exposing its RecyclerView and a bindable time
 * string, and offers static inflate and bind factories. The inflate overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal with this layout's id to build the view tree and its binding.
 * bind wraps a view already inflated from the same layout, and the subclass implements setTime.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;

public abstract class ProviderPopularSecondBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView providerRv;

  /**
   * Holds the last value given to setTime, and getTime returns it as stored.
   */
  @Bindable
  protected String mTime;

  protected ProviderPopularSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView providerRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.providerRv = providerRv;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ProviderPopularSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderPopularSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view itself.
    return (ProviderPopularSecondBinding)ViewDataBinding.<ProviderPopularSecondBinding>inflateInternal(inflater, R.layout.provider_popular_second, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderPopularSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderPopularSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached and without layout
    // parameters from a parent.
    return (ProviderPopularSecondBinding)ViewDataBinding.<ProviderPopularSecondBinding>inflateInternal(inflater, R.layout.provider_popular_second, null, false, component);
  }

  /**
   * Wraps a view already inflated from provider_popular_second instead of inflating a new one.
   */
  public static ProviderPopularSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderPopularSecondBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProviderPopularSecondBinding)bind(component, view, R.layout.provider_popular_second);
  }
}
