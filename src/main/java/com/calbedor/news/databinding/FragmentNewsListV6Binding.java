/*
 * Provides a typed handle on the fragment_news_list_v6 layout with no view fields; content is
 * reached through getRoot. Every inflate path ends in ViewDataBinding.inflateInternal with this
 * layout id, and every bind path ends in the base bind for that id. Overloads without a component
 * use DataBindingUtil.getDefaultComponent.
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
 * Binding for fragment_news_list_v6. The layout has no views with ids.
 */
public abstract class FragmentNewsListV6Binding extends ViewDataBinding {
  protected FragmentNewsListV6Binding(Object _bindingComponent, View _root, int _localFieldCount)
      {
    // Forwards to the base class only; the subclass passes 0 observed fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNewsListV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters; with true, the layout is also
    // added to it. Either way the binding is for the layout's root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsListV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component must be a DataBindingComponent or null, because the library casts it.
    return ViewDataBinding.<FragmentNewsListV6Binding>inflateInternal(inflater, R.layout.fragment_news_list_v6, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsListV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewsListV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsListV6Binding>inflateInternal(inflater, R.layout.fragment_news_list_v6, null, false, component);
  }

  public static FragmentNewsListV6Binding bind(@NonNull View view) {
    // Hands back the existing binding when view already has one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsListV6Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_news_list_v6 layout.
    return (FragmentNewsListV6Binding)bind(component, view, R.layout.fragment_news_list_v6);
  }
}
