/*
 * Base binding for the city menu layout. It holds the back ImageView, the cities RecyclerView and
 * the LoadingTextView that the implementation class pulls from the inflated tree. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_city_menu. The bind
 * overloads cast the binding made for an existing view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;
import com.calbedor.nmip.common.widget.LoadingTextView;

/**
 * Binding for fragment_city_menu. Its views with ids are exposed as fields.
 */
public abstract class FragmentCityMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvCities;

  @NonNull
  public final LoadingTextView tvLocation;

  protected FragmentCityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvCities, LoadingTextView tvLocation) {
    // _localFieldCount is the number of observed local fields, and the implementation passes 0.
    // The three views are stored once and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvCities = rvCities;
    this.tvLocation = tvLocation;
  }

  @NonNull
  public static FragmentCityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is true the inflated tree is added to root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCityMenuBinding>inflateInternal(inflater, R.layout.fragment_city_menu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached, and its root gets
    // no parent layout parameters.
    return ViewDataBinding.<FragmentCityMenuBinding>inflateInternal(inflater, R.layout.fragment_city_menu, null, false, component);
  }

  public static FragmentCityMenuBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCityMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_city_menu layout.
    return (FragmentCityMenuBinding)bind(component, view, R.layout.fragment_city_menu);
  }
}
