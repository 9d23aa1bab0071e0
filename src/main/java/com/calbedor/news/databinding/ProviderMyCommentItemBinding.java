/*
 * Declares the typed binding for the provider_my_comment_item layout. It exposes three public
 * TextView handles and static factories that either inflate that layout or attach to a view
 * already inflated from it. Each overload without a component argument fetches DataBindingUtil's
 * default component and delegates to the overload that takes one. That overload passes
 * R.layout.provider_my_comment_item to ViewDataBinding. A subclass hands the located views to the
 * protected constructor.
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

public abstract class ProviderMyCommentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewsTitle;

  /**
   * Only a subclass calls this. _localFieldCount is the number of observable fields that subclass
   * tracks, and the three views arrive already located.
   */
  protected ProviderMyCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvComment, TextView tvName, TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvNewsTitle = tvNewsTitle;
  }

  @NonNull
  public static ProviderMyCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no DataBindingComponent of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderMyCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the new tree is not added to root, and root only supplies layout
    // parameters.
    return ViewDataBinding.<ProviderMyCommentItemBinding>inflateInternal(inflater, R.layout.provider_my_comment_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderMyCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderMyCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container.
    return ViewDataBinding.<ProviderMyCommentItemBinding>inflateInternal(inflater, R.layout.provider_my_comment_item, null, false, component);
  }

  public static ProviderMyCommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderMyCommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a provider_my_comment_item tree. The cast narrows the base type
    // that bind returns.
    return (ProviderMyCommentItemBinding)bind(component, view, R.layout.provider_my_comment_item);
  }
}
