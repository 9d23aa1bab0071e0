/*
 * Gives typed access to the five views of the item_concern_right layout and static ways to obtain
 * a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and both bind overloads wrap a view that is already inflated. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The subclass supplies the
 * views to the protected constructor, so the fields are set once and never change afterwards.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public abstract class ItemConcernRightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMediaSub;

  @NonNull
  public final TextView tvMediaDesc;

  @NonNull
  public final TextView tvMediaFans;

  @NonNull
  public final TextView tvMediaTitle;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * The view arguments arrive already cast by the subclass, and _localFieldCount is handed to
   * ViewDataBinding unchanged. The fields are final, so a binding keeps the same view references
   * for its whole life.
   */
  protected ItemConcernRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMediaSub, TextView tvMediaDesc, TextView tvMediaFans, TextView tvMediaTitle,
      TextView tvSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMediaSub = ivMediaSub;
    this.tvMediaDesc = tvMediaDesc;
    this.tvMediaFans = tvMediaFans;
    this.tvMediaTitle = tvMediaTitle;
    this.tvSubscribe = tvSubscribe;
  }

  @NonNull
  public static ItemConcernRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root lets the inflated layout take its layout params from the parent even when
    // attachToRoot is false; with attachToRoot true the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConcernRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConcernRightBinding>inflateInternal(inflater, R.layout.item_concern_right, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConcernRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the root-less overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemConcernRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, so the root's XML layout params are not
    // applied and the caller must add getRoot() to a view tree itself.
    return ViewDataBinding.<ItemConcernRightBinding>inflateInternal(inflater, R.layout.item_concern_right, null, false, component);
  }

  public static ItemConcernRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConcernRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout the view came from, and the result is
    // cast to this type.
    return (ItemConcernRightBinding)bind(component, view, R.layout.item_concern_right);
  }
}
