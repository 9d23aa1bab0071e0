/*
 * Holds typed references to the nine views with ids in the fragment_news_comment_list_v6 layout,
 * among them a SmartRefreshLayout, a RecyclerView and three TextViews. Each static inflate and
 * bind overload ends in the data binding library, keyed by this layout's id. The library builds
 * the concrete subclass, which finds the views by id and passes them to the protected constructor.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent, so most callers
 * never deal with one.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_news_comment_list_v6. Its views with ids are exposed as fields.
 */
public abstract class FragmentNewsCommentListV6Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvCommentLabel;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views the subclass has already found, in the same order as its mapping slots 1 to
   * 9. The fields are final, so each keeps pointing at the view present when the binding was made.
   */
  protected FragmentNewsCommentListV6Binding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contentLayout, FrameLayout flListRoot,
      LinearLayout layoutBottom, SmartRefreshLayout ptr, RecyclerView recyclerView,
      RelativeLayout topLayout, TextView tvCommentLabel, TextView tvCommentNum, TextView tvTitle)
      {
    // _localFieldCount is the number of observable fields the base class watches; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.flListRoot = flListRoot;
    this.layoutBottom = layoutBottom;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
    this.tvCommentLabel = tvCommentLabel;
    this.tvCommentNum = tvCommentNum;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself. With true, the layout is also added to root, but the binding is
   * still for the layout's own root.
   */
  @NonNull
  public static FragmentNewsCommentListV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsCommentListV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library casts component to DataBindingComponent, so it must be one or null. It then
    // inflates by layout id and returns the binding it built for that root.
    return ViewDataBinding.<FragmentNewsCommentListV6Binding>inflateInternal(inflater, R.layout.fragment_news_comment_list_v6, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsCommentListV6Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no layout parameters until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsCommentListV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsCommentListV6Binding>inflateInternal(inflater, R.layout.fragment_news_comment_list_v6, null, false, component);
  }

  /**
   * Returns the binding already attached to view if there is one, instead of building a second.
   */
  public static FragmentNewsCommentListV6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsCommentListV6Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_news_comment_list_v6 layout.
    return (FragmentNewsCommentListV6Binding)bind(component, view, R.layout.fragment_news_comment_list_v6);
  }
}
