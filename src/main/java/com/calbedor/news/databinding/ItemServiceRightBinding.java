/*
 * Gives final references to the RecyclerView and TextView of item_service_right, assigned once
 * through the protected constructor that a subclass calls. The static inflate overloads inflate
 * the layout and create its binding together, and bind wraps an existing view. Those without a
 * component delegate to the others with the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;

public abstract class ItemServiceRightBinding extends ViewDataBinding {
  /**
   * Only the reference is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvRightInner;

  @NonNull
  public final TextView tvLabel;

  /**
   * Parameter order is RecyclerView then TextView, and the subclass must match it when passing
   * views.
   */
  protected ItemServiceRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRightInner, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRightInner = rvRightInner;
    this.tvLabel = tvLabel;
  }

  /**
   * root supplies layout parameters and, with attachToRoot true, receives the inflated view as a
   * child.
   */
  @NonNull
  public static ItemServiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceRightBinding>inflateInternal(inflater, R.layout.item_service_right, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: nothing is attached, and the root's XML layout parameters apply only once
   * it is added to a parent.
   */
  @NonNull
  public static ItemServiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServiceRightBinding>inflateInternal(inflater, R.layout.item_service_right, null, false, component);
  }

  public static ItemServiceRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceRightBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the view's binding is of another type.
    return (ItemServiceRightBinding)bind(component, view, R.layout.item_service_right);
  }
}
