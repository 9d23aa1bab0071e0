/*
 * Holds typed references to a MagicIndicator, a RecyclerView and a plain View of the
 * fragment_trs_gov_service layout, plus two bound values: a skin view model and a handlers object
 * typed as TRSGovServiceFragment. A subclass implements both setters, and the getters return the
 * stored values, which are null until set. Instances come from inflate, or from bind on a view
 * already inflated from that layout.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.discovery.gov_service.TRSGovServiceFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentTrsGovServiceBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final RecyclerView rvGovServices;

  @NonNull
  public final View statusHolder;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * The handlers variable holds a fragment object; it stays null until setHandlers runs.
   */
  @Bindable
  protected TRSGovServiceFragment mHandlers;

  /**
   * _localFieldCount is forwarded to the base class, which uses it to size its tracking of
   * observable values.
   */
  protected FragmentTrsGovServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator mi, RecyclerView rvGovServices, View statusHolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mi = mi;
    this.rvGovServices = rvGovServices;
    this.statusHolder = statusHolder;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  public abstract void setHandlers(@Nullable TRSGovServiceFragment handlers);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  @Nullable
  public TRSGovServiceFragment getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTrsGovServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrsGovServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTrsGovServiceBinding>inflateInternal(inflater, R.layout.fragment_trs_gov_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, and the result is not attached.
   */
  @NonNull
  public static FragmentTrsGovServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrsGovServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrsGovServiceBinding>inflateInternal(inflater, R.layout.fragment_trs_gov_service, null, false, component);
  }

  /**
   * Wraps an existing view from this layout, using the default component.
   */
  public static FragmentTrsGovServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrsGovServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTrsGovServiceBinding)bind(component, view, R.layout.fragment_trs_gov_service);
  }
}
