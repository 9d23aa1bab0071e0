/*
 * Exposes three views of news_comment_list_fragment_v7, a FrameLayout, a LinearLayout and a
 * TextView, as final fields and offers the static entry points that produce a binding for that
 * layout. The inflate overloads differ only in whether a parent and a component are given, and all
 * of them reach ViewDataBinding.inflateInternal with this layout id. The bind overloads instead
 * wrap a tree that is already inflated. There are no bindable variables, so callers work with the
 * fields directly.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for news_comment_list_fragment_v7. Its views with ids are exposed as fields.
 */
public abstract class NewsCommentListFragmentV7Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the views arrive in the order contentLayout, layoutBottom,
   * tvCommentNumber.
   */
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvCommentNumber;

  /**
   * The subclass passes its local field count and the three views it mapped from the layout.
   */
  protected NewsCommentListFragmentV7Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentLayout, LinearLayout layoutBottom,
      TextView tvCommentNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.layoutBottom = layoutBottom;
    this.tvCommentNumber = tvCommentNumber;
  }

  /**
   * The default component comes from DataBindingUtil; with attachToRoot true the new tree is added
   * to root, otherwise root only supplies layout params.
   */
  @NonNull
  public static NewsCommentListFragmentV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overload with an explicit component; the other three-argument form delegates here.
   */
  @Deprecated
  @NonNull
  public static NewsCommentListFragmentV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsCommentListFragmentV7Binding>inflateInternal(inflater, R.layout.news_comment_list_fragment_v7, root, attachToRoot, component);
  }

  @NonNull
  public static NewsCommentListFragmentV7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the tree stays detached and its root gets no layout params
   * from a parent.
   */
  @Deprecated
  @NonNull
  public static NewsCommentListFragmentV7Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsCommentListFragmentV7Binding>inflateInternal(inflater, R.layout.news_comment_list_fragment_v7, null, false, component);
  }

  /**
   * Wraps an already inflated tree using the default component.
   */
  public static NewsCommentListFragmentV7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewsCommentListFragmentV7Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a news_comment_list_fragment_v7 layout.
    return (NewsCommentListFragmentV7Binding)bind(component, view, R.layout.news_comment_list_fragment_v7);
  }
}
