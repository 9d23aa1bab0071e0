/*
 * Exposes the divider, the rvLives RecyclerView and the tvMore text view of the trs_item_tjzb
 * layout, together with two bindable inputs, a font and a skin view model. The setters are
 * abstract so a subclass decides how a new value leads to a rebind, while the getters read the
 * protected fields directly. Every inflate and bind overload routes to a ViewDataBinding helper
 * with R.layout.trs_item_tjzb, supplying DataBindingUtil's default component when the caller gives
 * none.
 */
package com.calbedor.news.databinding;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

public abstract class TrsItemTjzbBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView rvLives;

  @NonNull
  public final TextView tvMore;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  protected TrsItemTjzbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RecyclerView rvLives, TextView tvMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rvLives = rvLives;
    this.tvMore = tvMore;
  }

  public abstract void setFont(@Nullable Typeface font);

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  @NonNull
  public static TrsItemTjzbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsItemTjzbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrsItemTjzbBinding>inflateInternal(inflater, R.layout.trs_item_tjzb, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemTjzbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsItemTjzbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller must place the returned root in a
    // container.
    return ViewDataBinding.<TrsItemTjzbBinding>inflateInternal(inflater, R.layout.trs_item_tjzb, null, false, component);
  }

  public static TrsItemTjzbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemTjzbBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrsItemTjzbBinding)bind(component, view, R.layout.trs_item_tjzb);
  }
}
