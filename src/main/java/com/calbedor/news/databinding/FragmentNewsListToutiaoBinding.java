/*
 * Wraps the fragment_news_list_toutiao layout in a typed binding with no view fields, so callers
 * work from getRoot. The inflate overloads reach ViewDataBinding.inflateInternal and the bind
 * overloads reach the base bind, both keyed by this layout's id. The overloads that take no
 * component supply DataBindingUtil.getDefaultComponent in its place.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for fragment_news_list_toutiao. The layout has no views with ids.
 */
public abstract class FragmentNewsListToutiaoBinding extends ViewDataBinding {
  protected FragmentNewsListToutiaoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Keeps no state of its own; the subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNewsListToutiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is also added to root. Either way the returned
    // binding is for the layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsListToutiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsListToutiaoBinding>inflateInternal(inflater, R.layout.fragment_news_list_toutiao, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsListToutiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsListToutiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<FragmentNewsListToutiaoBinding>inflateInternal(inflater, R.layout.fragment_news_list_toutiao, null, false, component);
  }

  public static FragmentNewsListToutiaoBinding bind(@NonNull View view) {
    // Returns the binding already attached to view if one exists, rather than making a second.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsListToutiaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_news_list_toutiao layout.
    return (FragmentNewsListToutiaoBinding)bind(component, view, R.layout.fragment_news_list_toutiao);
  }
}
