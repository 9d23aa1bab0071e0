/*
 * Wraps the provider_message_item layout in a typed binding whose only input is a MessageItem. No
 * view in the layout has an id, so none is exposed as a field; the item reaches the views through
 * setItem, which the concrete subclass implements. The inflate methods build the view tree from
 * R.layout.provider_message_item and bind wraps an already inflated root; overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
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

import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.mine.bean.MessageItem;

/**
 * Binding for provider_message_item. The layout has no views with ids.
 */
public abstract class ProviderMessageItemBinding extends ViewDataBinding {
  @Bindable
  protected MessageItem mItem;

  protected ProviderMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount)
      {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Stores the item and schedules a pass that writes its fields to the text views.
   */
  public abstract void setItem(@Nullable MessageItem item);

  @Nullable
  public MessageItem getItem() {
    return mItem;
  }

  @NonNull
  public static ProviderMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProviderMessageItemBinding>inflateInternal(inflater, R.layout.provider_message_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProviderMessageItemBinding>inflateInternal(inflater, R.layout.provider_message_item, null, false, component);
  }

  public static ProviderMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a provider_message_item layout.
    return (ProviderMessageItemBinding)bind(component, view, R.layout.provider_message_item);
  }
}
