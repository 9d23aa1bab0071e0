/*
 * Binding type for item_ui_divider that carries one variable, a SkinViewModel, alongside the usual
 * inflate and bind entry points. The field is read through getSkinViewModel. The subclass
 * implements setSkinViewModel to store the value, mark the binding dirty and request a rebind. The
 * inflate and bind overloads without a component fill in DataBindingUtil.getDefaultComponent(),
 * and every path ends in inflateInternal or bind with R.layout.item_ui_divider.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

/**
 * Binding for item_ui_divider. The layout has no views with ids.
 */
public abstract class ItemUiDividerBinding extends ViewDataBinding {
  /**
   * Bindable, so observers can be told through notifyPropertyChanged when it changes; it stays
   * null until a value is set.
   */
  @Bindable
  protected SkinViewModel mSkinViewModel;

  protected ItemUiDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null; the subclass still stores that value and schedules a rebind.
   */
  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    // Returns the last value set, or null if none was set.
    return mSkinViewModel;
  }

  @NonNull
  public static ItemUiDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root; the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUiDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is valid because the layout id names item_ui_divider.
    return ViewDataBinding.<ItemUiDividerBinding>inflateInternal(inflater, R.layout.item_ui_divider, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUiDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUiDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root stays detached.
    return ViewDataBinding.<ItemUiDividerBinding>inflateInternal(inflater, R.layout.item_ui_divider, null, false, component);
  }

  public static ItemUiDividerBinding bind(@NonNull View view) {
    // Default-component form of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUiDividerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_ui_divider layout.
    return (ItemUiDividerBinding)bind(component, view, R.layout.item_ui_divider);
  }
}
