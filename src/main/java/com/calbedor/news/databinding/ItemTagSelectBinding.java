/*
 * Binding type for item_tag_select with no view fields; callers get only the inflate and bind
 * methods. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate. Every path reaches inflateInternal or bind with R.layout.item_tag_select.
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
 * Binding for item_tag_select. The layout has no views with ids.
 */
public abstract class ItemTagSelectBinding extends ViewDataBinding {
  /**
   * Takes the field count from the subclass and stores nothing itself.
   */
  protected ItemTagSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; the binding is returned either
    // way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because the layout id is item_tag_select.
    return ViewDataBinding.<ItemTagSelectBinding>inflateInternal(inflater, R.layout.item_tag_select, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTagSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTagSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root is detached and gets no layout parameters from a parent.
    return ViewDataBinding.<ItemTagSelectBinding>inflateInternal(inflater, R.layout.item_tag_select, null, false, component);
  }

  public static ItemTagSelectBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTagSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_tag_select layout.
    return (ItemTagSelectBinding)bind(component, view, R.layout.item_tag_select);
  }
}
