/*
 * Wraps the provider_consultation_third_item layout in a typed binding that exposes six TextViews
 * for check, reply, source, status, time and title. The inflate methods build the view tree from
 * R.layout.provider_consultation_third_item and return its binding, while bind wraps a root view
 * inflated elsewhere. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take it.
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
 * Binding for provider_consultation_third_item. Its views with ids are exposed as fields.
 */
public abstract class ProviderConsultationThirdItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from slot 1; never null after construction.
   */
  @NonNull
  public final TextView itemCheck;

  @NonNull
  public final TextView itemReply;

  @NonNull
  public final TextView itemSource;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  /**
   * The six views arrive in slot order 1 to 6, matching sViewsWithIds: itemCheck, itemReply,
   * itemSource, itemStatus, itemTime, itemTitle.
   */
  protected ProviderConsultationThirdItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemCheck, TextView itemReply, TextView itemSource,
      TextView itemStatus, TextView itemTime, TextView itemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheck = itemCheck;
    this.itemReply = itemReply;
    this.itemSource = itemSource;
    this.itemStatus = itemStatus;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @NonNull
  public static ProviderConsultationThirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderConsultationThirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProviderConsultationThirdItemBinding>inflateInternal(inflater, R.layout.provider_consultation_third_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderConsultationThirdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller adds binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderConsultationThirdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProviderConsultationThirdItemBinding>inflateInternal(inflater, R.layout.provider_consultation_third_item, null, false, component);
  }

  public static ProviderConsultationThirdItemBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderConsultationThirdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a provider_consultation_third_item layout.
    return (ProviderConsultationThirdItemBinding)bind(component, view, R.layout.provider_consultation_third_item);
  }
}
