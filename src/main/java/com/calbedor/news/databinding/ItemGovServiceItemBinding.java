/*
 * Declares the typed binding for item_gov_service_item. Its icon ImageView and title TextView are
 * final fields. Four bindable variables, a Context, a Typeface, a TRSChannel and a SkinViewModel,
 * are kept in protected fields. The setters are abstract, so the concrete subclass can mark the
 * matching dirty bit and schedule a pass. The getters only return the last stored value, which is
 * null until set. Static inflate and bind methods add DataBindingUtil's default component when
 * none is given and create the binding from R.layout.item_gov_service_item.
 */
package com.calbedor.news.databinding;

import android.content.Context;
import android.graphics.Typeface;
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

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.TRSChannel;

/**
 * Binding for item_gov_service_item. Its views with ids are exposed as fields.
 */
public abstract class ItemGovServiceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvTitle;

  /**
   * These four fields are written only by the subclass setters, which also tell property observers
   * about the change. Writing a field directly would skip both the notice and the rebind.
   */
  @Bindable
  protected Context mCtx;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected TRSChannel mItem;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * Only the views are set here. The variables stay null until their setters run.
   */
  protected ItemGovServiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the implementation can flag ctx as dirty and request a rebind after storing it.
   * The click listener captures ctx, so it must be set before a click can use it.
   */
  public abstract void setCtx(@Nullable Context ctx);

  /**
   * Returns what the last setCtx stored, or null if it was never called.
   */
  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  /**
   * The implementation applies the value to the title's typeface on the next pass.
   */
  public abstract void setFont(@Nullable Typeface font);

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

  /**
   * The item drives the title text and the click listener. Until it is set, both are applied as
   * null.
   */
  public abstract void setItem(@Nullable TRSChannel item);

  @Nullable
  public TRSChannel getItem() {
    return mItem;
  }

  /**
   * The skin view model drives the root's press drawable and the title color on the next pass.
   */
  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  /**
   * root provides layout parameters, and the view joins root only when attachToRoot is true. The
   * variables still need setting afterwards.
   */
  @NonNull
  public static ItemGovServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGovServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGovServiceItemBinding>inflateInternal(inflater, R.layout.item_gov_service_item, root, attachToRoot, component);
  }

  /**
   * Inflates detached; the caller adds the root view to a container and sets the variables.
   */
  @NonNull
  public static ItemGovServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGovServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGovServiceItemBinding>inflateInternal(inflater, R.layout.item_gov_service_item, null, false, component);
  }

  /**
   * Wraps an existing item_gov_service_item view, using the default component.
   */
  public static ItemGovServiceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGovServiceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_gov_service_item layout.
    return (ItemGovServiceItemBinding)bind(component, view, R.layout.item_gov_service_item);
  }
}
