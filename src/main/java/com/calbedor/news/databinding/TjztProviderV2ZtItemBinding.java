/*
 * Describes the binding for the tjzt_provider_v2_zt_item layout, which holds a LinearLayout and
 * two text views, a title and a "look" label. It declares no bindable variables and only gives
 * typed access to these views. Every static inflate and bind overload ends in ViewDataBinding with
 * this layout id. The overloads without a component use the default component.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public abstract class TjztProviderV2ZtItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvTitle;

  protected TjztProviderV2ZtItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView tvLook, TextView tvTitle) {
    // The views are kept as final fields. Text and clicks are set on them directly by callers,
    // because no variables exist.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tvLook = tvLook;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TjztProviderV2ZtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then follows the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TjztProviderV2ZtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. Otherwise root is only used to
    // resolve layout params.
    return ViewDataBinding.<TjztProviderV2ZtItemBinding>inflateInternal(inflater, R.layout.tjzt_provider_v2_zt_item, root, attachToRoot, component);
  }

  @NonNull
  public static TjztProviderV2ZtItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TjztProviderV2ZtItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout params are not generated from
    // a parent.
    return ViewDataBinding.<TjztProviderV2ZtItemBinding>inflateInternal(inflater, R.layout.tjzt_provider_v2_zt_item, null, false, component);
  }

  public static TjztProviderV2ZtItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TjztProviderV2ZtItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should be the root of a tjzt_provider_v2_zt_item layout.
    return (TjztProviderV2ZtItemBinding)bind(component, view, R.layout.tjzt_provider_v2_zt_item);
  }
}
