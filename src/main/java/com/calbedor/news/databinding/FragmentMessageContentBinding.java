/*
 * Declares the typed binding for the fragment_message_content layout, which exposes no view fields
 * and only a bindable MessageItem. The inflate and bind overloads route to the base class with
 * R.layout.fragment_message_content, and a concrete subclass supplies setItem.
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

public abstract class FragmentMessageContentBinding extends ViewDataBinding {
  /**
   * May be null; set through the subclass's setItem and read by getItem.
   */
  @Bindable
  protected MessageItem mItem;

  /**
   * Only the root view and the observable slot count are passed, since no child views are exposed.
   */
  protected FragmentMessageContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable MessageItem item);

  @Nullable
  public MessageItem getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root.
    return ViewDataBinding.<FragmentMessageContentBinding>inflateInternal(inflater, R.layout.fragment_message_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the view.
    return ViewDataBinding.<FragmentMessageContentBinding>inflateInternal(inflater, R.layout.fragment_message_content, null, false, component);
  }

  public static FragmentMessageContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_message_content.
    return (FragmentMessageContentBinding)bind(component, view, R.layout.fragment_message_content);
  }
}
