/*
 * Gives a typed handle on fragment_wzh_mine_concern, with five views that have ids: a FrameLayout,
 * a LinearLayout, a RecyclerView, a SmartRefreshLayout and a TextView. Callers reach it through
 * inflate, which creates the views, or through bind, which wraps views already inflated. Every
 * path names fragment_wzh_mine_concern as the layout. The short overloads fill in
 * DataBindingUtil's default component before calling the longer ones.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_wzh_mine_concern. Its views with ids are exposed as fields.
 */
public abstract class FragmentWzhMineConcernBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final LinearLayout llTipLogin;

  @NonNull
  public final RecyclerView mineConcernRv;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final TextView tvLogin;

  /**
   * Each argument is stored straight into its final field, so the parameter order decides which
   * view lands in which field.
   */
  protected FragmentWzhMineConcernBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flListRoot, LinearLayout llTipLogin,
      RecyclerView mineConcernRv, SmartRefreshLayout ptr, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flListRoot = flListRoot;
    this.llTipLogin = llTipLogin;
    this.mineConcernRv = mineConcernRv;
    this.ptr = ptr;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static FragmentWzhMineConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root the right layout parameters without
    // adding it, which leaves the caller to add it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWzhMineConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWzhMineConcernBinding>inflateInternal(inflater, R.layout.fragment_wzh_mine_concern, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWzhMineConcernBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWzhMineConcernBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's top view are not applied, and the
    // returned root is not attached to anything.
    return ViewDataBinding.<FragmentWzhMineConcernBinding>inflateInternal(inflater, R.layout.fragment_wzh_mine_concern, null, false, component);
  }

  public static FragmentWzhMineConcernBinding bind(@NonNull View view) {
    // The view passed here should be the top view of this layout, not a child of it, as the
    // overload with a component argument requires.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWzhMineConcernBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_wzh_mine_concern layout.
    return (FragmentWzhMineConcernBinding)bind(component, view, R.layout.fragment_wzh_mine_concern);
  }
}
