/*
 * Exposes the main screen layout's bottom navigation bar, its TouchFragment container, the divider
 * and the content frame, plus a bindable SkinViewModel slot. It also provides the inflate and bind
 * entry points for R.layout.trs_activity_main, each forwarding to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind, with the non-deprecated overloads using
 * DataBindingUtil.getDefaultComponent(). Setting the view model is left to
 * TrsActivityMainBindingImpl, which also colours the divider from it.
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
import com.calbedor.nmip.common.widget.TouchFragment;
import com.vincent.bottomnavigationbar.BottomNavigationBar;

public abstract class TrsActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationBar bnb;

  @NonNull
  public final TouchFragment bnbLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * Assigned by setSkinViewModel in the subclass, which also marks the binding dirty and requests
   * a rebind. getSkinViewModel reads the field back directly without taking the lock.
   */
  @Bindable
  protected SkinViewModel mSkinViewModel;

  protected TrsActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationBar bnb, TouchFragment bnbLayout, View divider, FrameLayout frameContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bnb = bnb;
    this.bnbLayout = bnbLayout;
    this.divider = divider;
    this.frameContent = frameContent;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  @NonNull
  public static TrsActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrsActivityMainBinding>inflateInternal(inflater, R.layout.trs_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static TrsActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot mean the inflated root comes back unattached and
    // without parent layout params.
    return ViewDataBinding.<TrsActivityMainBinding>inflateInternal(inflater, R.layout.trs_activity_main, null, false, component);
  }

  @NonNull
  public static TrsActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is typed Object, so callers may pass null. The cast assumes view is the root
    // of R.layout.trs_activity_main.
    return (TrsActivityMainBinding)bind(component, view, R.layout.trs_activity_main);
  }
}
