/*
 * Presents fragment_service_main as a binding with three view fields, mi, topHolder and viewPager,
 * together with static methods that inflate the layout or attach to an existing root. The
 * factories end in inflateInternal or bind with this layout id and use
 * DataBindingUtil.getDefaultComponent() when no component is passed. The constructor fixes the
 * three views, and they are never reassigned.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.news.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for fragment_service_main. Its views with ids are exposed as fields.
 */
public abstract class FragmentServiceMainBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mi;

  /**
   * Typed only as View, so any kind of view carrying the top_holder id can be bound here.
   */
  @NonNull
  public final View topHolder;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentServiceMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator mi, View topHolder, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mi = mi;
    this.topHolder = topHolder;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentServiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A parent given with attachToRoot false still applies its layout params to the inflated root
    // without adding it.
    return ViewDataBinding.<FragmentServiceMainBinding>inflateInternal(inflater, R.layout.fragment_service_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and its XML layout params are not
    // applied.
    return ViewDataBinding.<FragmentServiceMainBinding>inflateInternal(inflater, R.layout.fragment_service_main, null, false, component);
  }

  public static FragmentServiceMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_service_main layout.
    return (FragmentServiceMainBinding)bind(component, view, R.layout.fragment_service_main);
  }
}
