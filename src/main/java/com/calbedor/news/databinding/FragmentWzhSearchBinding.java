/*
 * Exposes six views with ids from fragment_wzh_search as final fields set through the constructor:
 * an EditText, a FrameLayout, a SmartRefreshLayout, a TextView, a RecyclerView and a LinearLayout
 * named title. inflate builds the tree and the binding together, and bind wraps an existing tree.
 * The short overloads forward to the ones that take a component, passing DataBindingUtil's
 * default, and every path names fragment_wzh_search as its layout.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_wzh_search. Its views with ids are exposed as fields.
 */
public abstract class FragmentWzhSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etcSearch;

  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final TextView quitSearch;

  @NonNull
  public final RecyclerView rightRv;

  @NonNull
  public final LinearLayout title;

  /**
   * The views are stored in parameter order. Note that title is a LinearLayout here, whereas in
   * fragment_wzh_recomment it is a TextView, so code shared between the two cannot treat the
   * fields alike.
   */
  protected FragmentWzhSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etcSearch, FrameLayout flListRoot, SmartRefreshLayout ptr, TextView quitSearch,
      RecyclerView rightRv, LinearLayout title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etcSearch = etcSearch;
    this.flListRoot = flListRoot;
    this.ptr = ptr;
    this.quitSearch = quitSearch;
    this.rightRv = rightRv;
    this.title = title;
  }

  @NonNull
  public static FragmentWzhSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends its layout parameters to the new view. With
    // attachToRoot true, the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWzhSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWzhSearchBinding>inflateInternal(inflater, R.layout.fragment_wzh_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWzhSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWzhSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the top view gets no layout parameters from one, and the caller
    // attaches the returned root itself.
    return ViewDataBinding.<FragmentWzhSearchBinding>inflateInternal(inflater, R.layout.fragment_wzh_search, null, false, component);
  }

  public static FragmentWzhSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view is the top view of a fragment_wzh_search tree, so a binding for
   * another layout would not fit.
   */
  @Deprecated
  public static FragmentWzhSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_wzh_search layout.
    return (FragmentWzhSearchBinding)bind(component, view, R.layout.fragment_wzh_search);
  }
}
