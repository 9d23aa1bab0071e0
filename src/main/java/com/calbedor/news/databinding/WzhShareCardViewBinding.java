/*
 * Binding for a card layout with a shadowed header, a circular icon, two text views and a further
 * image view, all exposed as final fields for callers to fill in directly. It has no bindable
 * variables, so nothing is set through data binding. The static factories inflate the layout or
 * bind an existing view; the overloads without a component use the default one from
 * DataBindingUtil.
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

import com.lihang.ShadowLayout;
import com.calbedor.news.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class WzhShareCardViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ShadowLayout headerLayout;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views already looked up by a subclass, which must pass each view in its parameter
   * position, since the order here differs from the slot order.
   */
  protected WzhShareCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardView, ShadowLayout headerLayout, ImageView ivCode, CircleImageView ivIcon,
      TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.headerLayout = headerLayout;
    this.ivCode = ivCode;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static WzhShareCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WzhShareCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into the given parent, attaching only when attachToRoot is true.
    return ViewDataBinding.<WzhShareCardViewBinding>inflateInternal(inflater, R.layout.wzh_share_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static WzhShareCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WzhShareCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<WzhShareCardViewBinding>inflateInternal(inflater, R.layout.wzh_share_card_view, null, false, component);
  }

  public static WzhShareCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WzhShareCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the result is cast to this type.
    return (WzhShareCardViewBinding)bind(component, view, R.layout.wzh_share_card_view);
  }
}
