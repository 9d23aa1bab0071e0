/*
 * Exposes the alternate main screen layout's views: a WenDuBottomNavigationBar, the divider, a
 * FullScreenDrawerLayout and two content frames. It also holds a bindable SkinViewModel and gives
 * the inflate and bind entry points for R.layout.trs_activity_main_wendu. Every static overload
 * resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the non-deprecated ones
 * pass DataBindingUtil.getDefaultComponent(). TrsActivityMainWenduBindingImpl assigns the fields
 * and implements setSkinViewModel.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.v7.home.fullscree_drawer.FullScreenDrawerLayout;
import com.calbedor.v7.main.v2.WenDuBottomNavigationBar;

public abstract class TrsActivityMainWenduBinding extends ViewDataBinding {
  @NonNull
  public final WenDuBottomNavigationBar bnb;

  @NonNull
  public final View divider;

  /**
   * The drawer is the layout's root view, since TrsActivityMainWenduBindingImpl takes it from slot
   * 0 of the mapped array.
   */
  @NonNull
  public final FullScreenDrawerLayout drawer;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final FrameLayout leftContent;

  /**
   * Assigned through setSkinViewModel in the subclass, and getSkinViewModel returns it without
   * locking.
   */
  @Bindable
  protected SkinViewModel mSkinViewModel;

  protected TrsActivityMainWenduBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WenDuBottomNavigationBar bnb, View divider, FullScreenDrawerLayout drawer,
      FrameLayout frameContent, FrameLayout leftContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnb = bnb;
    this.divider = divider;
    this.drawer = drawer;
    this.frameContent = frameContent;
    this.leftContent = leftContent;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  @NonNull
  public static TrsActivityMainWenduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsActivityMainWenduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the root's layout params are applied but
    // the view is not added to it.
    return ViewDataBinding.<TrsActivityMainWenduBinding>inflateInternal(inflater, R.layout.trs_activity_main_wendu, root, attachToRoot, component);
  }

  @NonNull
  public static TrsActivityMainWenduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsActivityMainWenduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrsActivityMainWenduBinding>inflateInternal(inflater, R.layout.trs_activity_main_wendu, null, false, component);
  }

  @NonNull
  public static TrsActivityMainWenduBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsActivityMainWenduBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of R.layout.trs_activity_main_wendu.
    return (TrsActivityMainWenduBinding)bind(component, view, R.layout.trs_activity_main_wendu);
  }
}
