/*
 * Offers the static entry points that produce a binding for priview_back, a layout with no views
 * that have ids. The inflate overloads reach ViewDataBinding.inflateInternal with this layout's
 * id, and the bind overloads wrap an existing root. The binding carries no view fields or
 * variables, so it is useful only for getting the inflated root.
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
 * Binding for priview_back. The layout has no views with ids.
 */
public abstract class PriviewBackBinding extends ViewDataBinding {
  /**
   * Passes its arguments straight to ViewDataBinding; there are no view fields to assign.
   */
  protected PriviewBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Delegates with DataBindingUtil's default component; attachToRoot true adds the new root to
   * root, otherwise root only provides layout params.
   */
  @NonNull
  public static PriviewBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form reached by the three-argument overload.
   */
  @Deprecated
  @NonNull
  public static PriviewBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PriviewBackBinding>inflateInternal(inflater, R.layout.priview_back, root, attachToRoot, component);
  }

  @NonNull
  public static PriviewBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout params from a
   * parent.
   */
  @Deprecated
  @NonNull
  public static PriviewBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PriviewBackBinding>inflateInternal(inflater, R.layout.priview_back, null, false, component);
  }

  /**
   * Wraps an already inflated priview_back root with the default component.
   */
  public static PriviewBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriviewBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a priview_back layout.
    return (PriviewBackBinding)bind(component, view, R.layout.priview_back);
  }
}
