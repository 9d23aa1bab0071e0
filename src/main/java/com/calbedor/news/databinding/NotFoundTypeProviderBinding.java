/*
 * Exposes the single tvItemInfo TextView of not_found_type_provider as a final field and offers
 * the static ways to obtain a binding. Inflating goes through ViewDataBinding.inflateInternal with
 * this layout's id, with or without a parent and an explicit component; binding wraps a tree that
 * already exists. The layout has no bindable variables, so the field is the whole surface callers
 * use.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for not_found_type_provider. Its views with ids are exposed as fields.
 */
public abstract class NotFoundTypeProviderBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass mapped, and not reassigned afterwards.
   */
  @NonNull
  public final TextView tvItemInfo;

  /**
   * _localFieldCount is passed on unchanged; tvItemInfo comes from the subclass's slot array.
   */
  protected NotFoundTypeProviderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvItemInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemInfo = tvItemInfo;
  }

  /**
   * Delegates with DataBindingUtil's default component; attachToRoot true adds the inflated root
   * to root, while false keeps it detached but sized by root's layout params.
   */
  @NonNull
  public static NotFoundTypeProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument overload delegates to.
   */
  @Deprecated
  @NonNull
  public static NotFoundTypeProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotFoundTypeProviderBinding>inflateInternal(inflater, R.layout.not_found_type_provider, root, attachToRoot, component);
  }

  @NonNull
  public static NotFoundTypeProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and false: the tree is not attached, and the root's layout_ attributes yield no
   * layout params.
   */
  @Deprecated
  @NonNull
  public static NotFoundTypeProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NotFoundTypeProviderBinding>inflateInternal(inflater, R.layout.not_found_type_provider, null, false, component);
  }

  /**
   * Wraps an already inflated tree with the default component.
   */
  public static NotFoundTypeProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotFoundTypeProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a not_found_type_provider layout.
    return (NotFoundTypeProviderBinding)bind(component, view, R.layout.not_found_type_provider);
  }
}
