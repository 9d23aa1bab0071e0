/*
 * Gives typed access to the nine id-bearing views of the activity_edit_user layout: one ImageView,
 * three RelativeLayouts and five TextViews. Every inflate overload passes
 * R.layout.activity_edit_user to ViewDataBinding.inflateInternal, and both bind overloads cast
 * ViewDataBinding.bind's result for an already-inflated tree. The protected constructor stores
 * whatever views a subclass passes in, so that subclass decides which view fills each field.
 * Overloads without a component argument fall back to DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for activity_edit_user. Its views with ids are exposed as fields.
 */
public abstract class ActivityEditUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  /**
   * The three RelativeLayout fields have the same type, so rlAuthentic, rlEditAddress and rlInvite
   * are told apart by their ids alone.
   */
  @NonNull
  public final RelativeLayout rlAuthentic;

  @NonNull
  public final RelativeLayout rlEditAddress;

  @NonNull
  public final RelativeLayout rlInvite;

  /**
   * This and the four TextViews that follow are stored as given; the binding writes no text into
   * them.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAuthentic;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvThird;

  /**
   * Arguments of the same type can be swapped without any error at run time. For example, passing
   * tvNick where tvThird belongs would point each field at the other view.
   */
  protected ActivityEditUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, RelativeLayout rlAuthentic, RelativeLayout rlEditAddress,
      RelativeLayout rlInvite, TextView tvAddress, TextView tvAuthentic, TextView tvInvite,
      TextView tvNick, TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rlAuthentic = rlAuthentic;
    this.rlEditAddress = rlEditAddress;
    this.rlInvite = rlInvite;
    this.tvAddress = tvAddress;
    this.tvAuthentic = tvAuthentic;
    this.tvInvite = tvInvite;
    this.tvNick = tvNick;
    this.tvThird = tvThird;
  }

  /**
   * If attachToRoot is true the tree becomes a child of root. If it is false, root only lends
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserBinding>inflateInternal(inflater, R.layout.activity_edit_user, root, attachToRoot, component);
  }

  /**
   * The result is inflated detached, so the caller must attach getRoot(), for instance with
   * setContentView.
   */
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserBinding>inflateInternal(inflater, R.layout.activity_edit_user, null, false, component);
  }

  /**
   * For a tree that already exists, such as one set by setContentView with this layout id.
   */
  public static ActivityEditUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_edit_user layout.
    return (ActivityEditUserBinding)bind(component, view, R.layout.activity_edit_user);
  }
}
