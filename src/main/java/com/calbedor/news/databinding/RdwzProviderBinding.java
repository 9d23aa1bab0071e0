/*
 * Gives typed access to the views of the rdwz_provider layout and builds that binding from a
 * LayoutInflater or from a root view that is already inflated. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.rdwz_provider.
 * When no component is passed, the overload fills in DataBindingUtil.getDefaultComponent(). A
 * subclass supplies the views through the protected constructor, which stores each one in a final
 * field exactly once.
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
import com.calbedor.v7.home.view.WZHorizontalScrollView;

/**
 * Binding for rdwz_provider. Its views with ids are exposed as fields.
 */
public abstract class RdwzProviderBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * The subclass casts its slot to WZHorizontalScrollView before it arrives here, so the view with
   * this id in the layout has to be of that class.
   */
  @NonNull
  public final WZHorizontalScrollView hSv;

  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  @NonNull
  public final LinearLayout item3;

  @NonNull
  public final LinearLayout jrgzLayout;

  @NonNull
  public final LinearLayout newsLayout;

  @NonNull
  public final TextView tvJrgzTitle;

  @NonNull
  public final TextView tvOpenJrgz;

  @NonNull
  public final TextView tvOpenRd;

  @NonNull
  public final TextView tvOpenWz;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout wzLayout;

  /**
   * The views arrive in parameter order and are stored as given. _localFieldCount goes on to
   * ViewDataBinding; the subclass in this document passes 0 because it observes no fields.
   */
  protected RdwzProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, WZHorizontalScrollView hSv, LinearLayout item1, LinearLayout item2,
      LinearLayout item3, LinearLayout jrgzLayout, LinearLayout newsLayout, TextView tvJrgzTitle,
      TextView tvOpenJrgz, TextView tvOpenRd, TextView tvOpenWz, TextView tvTitle,
      LinearLayout wzLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.hSv = hSv;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.jrgzLayout = jrgzLayout;
    this.newsLayout = newsLayout;
    this.tvJrgzTitle = tvJrgzTitle;
    this.tvOpenJrgz = tvOpenJrgz;
    this.tvOpenRd = tvOpenRd;
    this.tvOpenWz = tvOpenWz;
    this.tvTitle = tvTitle;
    this.wzLayout = wzLayout;
  }

  @NonNull
  public static RdwzProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RdwzProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RdwzProviderBinding>inflateInternal(inflater, R.layout.rdwz_provider, root, attachToRoot, component);
  }

  @NonNull
  public static RdwzProviderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters resolved against a
    // parent. Use the three-argument form when the parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RdwzProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RdwzProviderBinding>inflateInternal(inflater, R.layout.rdwz_provider, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from rdwz_provider, using the default component.
   */
  public static RdwzProviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdwzProviderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a rdwz_provider layout.
    return (RdwzProviderBinding)bind(component, view, R.layout.rdwz_provider);
  }
}
