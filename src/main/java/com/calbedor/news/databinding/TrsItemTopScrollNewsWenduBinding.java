/*
 * Gives typed access to the trs_item_top_scroll_news_wendu layout. It holds the LinearLayout with
 * id layout and the MarqueeTextView with id marquee as final fields. These are the same two fields
 * as in TrsItemTopScrollNewsBinding, but this class is tied to
 * R.layout.trs_item_top_scroll_news_wendu, so the two bindings are not interchangeable. The
 * inflate overloads build a new tree and bind wraps an existing root. Each overload without a
 * component forwards DataBindingUtil's default component.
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
 * Binding for trs_item_top_scroll_news_wendu. Its views with ids are exposed as fields.
 */
public abstract class TrsItemTopScrollNewsWenduBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final MarqueeTextView marquee;

  /**
   * The subclass hands in the views it found for each id; each field is final and assigned only
   * here.
   */
  protected TrsItemTopScrollNewsWenduBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, MarqueeTextView marquee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.marquee = marquee;
  }

  @NonNull
  public static TrsItemTopScrollNewsWenduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsItemTopScrollNewsWenduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true, and the result is cast to this
    // binding type.
    return ViewDataBinding.<TrsItemTopScrollNewsWenduBinding>inflateInternal(inflater, R.layout.trs_item_top_scroll_news_wendu, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemTopScrollNewsWenduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsItemTopScrollNewsWenduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached for the caller to
    // add.
    return ViewDataBinding.<TrsItemTopScrollNewsWenduBinding>inflateInternal(inflater, R.layout.trs_item_top_scroll_news_wendu, null, false, component);
  }

  public static TrsItemTopScrollNewsWenduBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemTopScrollNewsWenduBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a trs_item_top_scroll_news_wendu layout.
    return (TrsItemTopScrollNewsWenduBinding)bind(component, view, R.layout.trs_item_top_scroll_news_wendu);
  }
}
