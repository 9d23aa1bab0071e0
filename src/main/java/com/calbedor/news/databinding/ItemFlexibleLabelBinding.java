/*
 * Holds the image and text views of item_flexible_label together with one bindable LabelBeen
 * value, and offers static inflate and bind factories for the layout. setBeen is left abstract so
 * the subclass decides what assigning the value does, while getBeen just returns the stored field,
 * which is null until something is set. The factories resolve to inflateInternal or bind with
 * R.layout.item_flexible_label, using DataBindingUtil.getDefaultComponent() when no component is
 * given.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.moments.LabelBeen;

public abstract class ItemFlexibleLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flexibleImg;

  @NonNull
  public final TextView flexibleTv;

  @Bindable
  protected LabelBeen mBeen;

  /**
   * The subclass casts and orders the views; they are final here.
   */
  protected ItemFlexibleLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flexibleImg, TextView flexibleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleImg = flexibleImg;
    this.flexibleTv = flexibleTv;
  }

  /**
   * Null is accepted; what a call changes depends on the subclass implementation.
   */
  public abstract void setBeen(@Nullable LabelBeen been);

  @Nullable
  public LabelBeen getBeen() {
    return mBeen;
  }

  @NonNull
  public static ItemFlexibleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlexibleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlexibleLabelBinding>inflateInternal(inflater, R.layout.item_flexible_label, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlexibleLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlexibleLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller adds getRoot() to a parent, and the root's XML layout params
    // are not applied.
    return ViewDataBinding.<ItemFlexibleLabelBinding>inflateInternal(inflater, R.layout.item_flexible_label, null, false, component);
  }

  public static ItemFlexibleLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlexibleLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_flexible_label.
    return (ItemFlexibleLabelBinding)bind(component, view, R.layout.item_flexible_label);
  }
}
