/*
 * Gives typed access to the trs_item_top_scroll_news layout. Its LinearLayout with id layout and
 * its MarqueeTextView with id marquee are held as final fields, set once by the constructor. The
 * static inflate overloads build a new tree and bind wraps an existing root. The overloads without
 * a component pass DataBindingUtil's default component on, and all of them reach ViewDataBinding
 * with R.layout.trs_item_top_scroll_news.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;
import com.calbedor.v7.home.toutiao_v2.view.MarqueeTextView;

/**
 * Binding for trs_item_top_scroll_news. Its views with ids are exposed as fields.
 */
public abstract class TrsItemTopScrollNewsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MarqueeTextView marquee;

  /**
   * The subclass passes in the views it found for each id, so the fields point at views of this
   * very tree and no lookup is needed later.
   */
  protected TrsItemTopScrollNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, MarqueeTextView marquee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.marquee = marquee;
  }

  @NonNull
  public static TrsItemTopScrollNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsItemTopScrollNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true, and the result is cast to this
    // binding type.
    return ViewDataBinding.<TrsItemTopScrollNewsBinding>inflateInternal(inflater, R.layout.trs_item_top_scroll_news, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemTopScrollNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsItemTopScrollNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is built detached and the caller adds it
    // to a parent.
    return ViewDataBinding.<TrsItemTopScrollNewsBinding>inflateInternal(inflater, R.layout.trs_item_top_scroll_news, null, false, component);
  }

  public static TrsItemTopScrollNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemTopScrollNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a trs_item_top_scroll_news layout.
    return (TrsItemTopScrollNewsBinding)bind(component, view, R.layout.trs_item_top_scroll_news);
  }
}
