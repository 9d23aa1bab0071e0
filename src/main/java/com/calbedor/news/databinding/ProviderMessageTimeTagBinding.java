/*
 * Wraps the provider_message_time_tag layout in a typed binding that exposes the TextView tvTime
 * and holds one String variable, time. setTime is left to the concrete subclass, which stores the
 * value and schedules the pass that writes it to tvTime. The inflate methods build the view tree
 * from R.layout.provider_message_time_tag and bind wraps an already inflated root; overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for provider_message_time_tag. Its views with ids are exposed as fields.
 */
public abstract class ProviderMessageTimeTagBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 1; the subclass writes time into it.
   */
  @NonNull
  public final TextView tvTime;

  @Bindable
  protected String mTime;

  protected ProviderMessageTimeTagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTime = tvTime;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ProviderMessageTimeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderMessageTimeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProviderMessageTimeTagBinding>inflateInternal(inflater, R.layout.provider_message_time_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderMessageTimeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderMessageTimeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProviderMessageTimeTagBinding>inflateInternal(inflater, R.layout.provider_message_time_tag, null, false, component);
  }

  public static ProviderMessageTimeTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderMessageTimeTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a provider_message_time_tag layout.
    return (ProviderMessageTimeTagBinding)bind(component, view, R.layout.provider_message_time_tag);
  }
}
