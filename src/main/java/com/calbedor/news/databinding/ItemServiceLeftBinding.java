/*
 * Holds final references to three views of item_service_left: a plain View, a FrameLayout and a
 * TextView, set once by the subclass constructor. Instances come from the static inflate methods,
 * which inflate the layout and bind it, or from bind, which wraps a view already inflated from
 * that layout. The overloads without a component supply the application's default binding
 * component.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public abstract class ItemServiceLeftBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers must cast it themselves to use anything beyond View methods.
   */
  @NonNull
  public final View commentLikeUserIcon;

  @NonNull
  public final FrameLayout flTextWrapper;

  @NonNull
  public final TextView tvServiceLabel;

  /**
   * Parameters follow field order; the subclass decides which inflated view fills each one, and
   * ItemServiceLeftBindingImpl passes zero observable fields.
   */
  protected ItemServiceLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View commentLikeUserIcon, FrameLayout flTextWrapper, TextView tvServiceLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentLikeUserIcon = commentLikeUserIcon;
    this.flTextWrapper = flTextWrapper;
    this.tvServiceLabel = tvServiceLabel;
  }

  /**
   * root supplies layout parameters for the inflated view and, when attachToRoot is true, becomes
   * its parent.
   */
  @NonNull
  public static ItemServiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceLeftBinding>inflateInternal(inflater, R.layout.item_service_left, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout parameters wait until
   * it is added to a parent.
   */
  @NonNull
  public static ItemServiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServiceLeftBinding>inflateInternal(inflater, R.layout.item_service_left, null, false, component);
  }

  public static ItemServiceLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemServiceLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is not an
    // ItemServiceLeftBinding.
    return (ItemServiceLeftBinding)bind(component, view, R.layout.item_service_left);
  }
}
