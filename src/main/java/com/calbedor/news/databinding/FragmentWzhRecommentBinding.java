/*
 * Wraps fragment_wzh_recomment with typed fields for its five views that have ids: a FrameLayout,
 * two RecyclerViews named leftRv and rightRv, a SmartRefreshLayout and a TextView named title.
 * inflate creates the tree and its binding in one step, and bind does the same for a tree that was
 * built elsewhere. Overloads without a component argument pass DataBindingUtil's default
 * component, so callers can avoid the @Deprecated forms.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_wzh_recomment. Its views with ids are exposed as fields.
 */
public abstract class FragmentWzhRecommentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final RecyclerView leftRv;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView rightRv;

  @NonNull
  public final TextView title;

  /**
   * Both RecyclerView parameters have the same type, so swapping leftRv and rightRv would still
   * compile but would silently switch the two lists.
   */
  protected FragmentWzhRecommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flListRoot, RecyclerView leftRv, SmartRefreshLayout ptr,
      RecyclerView rightRv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.leftRv = leftRv;
    this.ptr = ptr;
    this.rightRv = rightRv;
    this.title = title;
  }

  @NonNull
  public static FragmentWzhRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWzhRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is the inflated layout. If attachToRoot is true, that root has
    // also been added to root.
    return ViewDataBinding.<FragmentWzhRecommentBinding>inflateInternal(inflater, R.layout.fragment_wzh_recomment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWzhRecommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWzhRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot is false here, the result is a detached tree
    // whose top view has no layout parameters from a parent.
    return ViewDataBinding.<FragmentWzhRecommentBinding>inflateInternal(inflater, R.layout.fragment_wzh_recomment, null, false, component);
  }

  public static FragmentWzhRecommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed along tells the binding lookup which layout to expect, and the cast
   * assumes the result is for fragment_wzh_recomment.
   */
  @Deprecated
  public static FragmentWzhRecommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_wzh_recomment layout.
    return (FragmentWzhRecommentBinding)bind(component, view, R.layout.fragment_wzh_recomment);
  }
}
