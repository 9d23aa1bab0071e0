/*
 * Exposes the four views with ids in fragment_wzh_main as final fields set by the constructor: a
 * WenDuTopBar, a FrameLayout, a MagicIndicator and a ViewPager. The static inflate methods build
 * the tree and its binding together, while bind wraps a tree that already exists. Overloads
 * without a component argument pass DataBindingUtil's default one, and every path names
 * fragment_wzh_main as its layout.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.news.R;
import com.calbedor.v7.home.WenDuTopBar;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_wzh_main. Its views with ids are exposed as fields.
 */
public abstract class FragmentWzhMainBinding extends ViewDataBinding {
  @NonNull
  public final WenDuTopBar appBar;

  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive already looked up, in the same order as the fields, so a subclass must pass
   * them in exactly that order.
   */
  protected FragmentWzhMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WenDuTopBar appBar, FrameLayout flRoot, MagicIndicator mi, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.flRoot = flRoot;
    this.mi = mi;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentWzhMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWzhMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the parentless overload below, and both pass
    // this layout's resource id.
    return ViewDataBinding.<FragmentWzhMainBinding>inflateInternal(inflater, R.layout.fragment_wzh_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWzhMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWzhMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the view, so the caller must add the returned
    // root to a container itself.
    return ViewDataBinding.<FragmentWzhMainBinding>inflateInternal(inflater, R.layout.fragment_wzh_main, null, false, component);
  }

  public static FragmentWzhMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes that the binding built for the view is of this layout's type, so the view
   * should be the top view of a fragment_wzh_main tree.
   */
  @Deprecated
  public static FragmentWzhMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_wzh_main layout.
    return (FragmentWzhMainBinding)bind(component, view, R.layout.fragment_wzh_main);
  }
}
