/*
 * Declares the binding for the top-bar layout. It exposes the bar's views as final fields and
 * holds four bindable variables: page ability, a hide flag, a web view model and a skin view
 * model. It also offers static factories that inflate the layout or bind an existing view. The
 * setters are abstract, so a concrete subclass decides how a stored value reaches the views, while
 * each getter only reads back its field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.web.WebViewAbility;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;

public abstract class WebTopViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivNormalSearch;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final ImageView ivVoiceSearch;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected WebViewAbility mAbility;

  @Bindable
  protected boolean mHideTop;

  @Bindable
  protected WebViewModel mViewModel;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * Stores views that a subclass has already located; _localFieldCount tells the base class how
   * many observable values it may register.
   */
  protected WebTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBack, ImageView ivNormalSearch, ImageView ivOptions, ImageView ivVoicePlay,
      ImageView ivVoiceSearch, RelativeLayout layoutTop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivNormalSearch = ivNormalSearch;
    this.ivOptions = ivOptions;
    this.ivVoicePlay = ivVoicePlay;
    this.ivVoiceSearch = ivVoiceSearch;
    this.layoutTop = layoutTop;
    this.tvTitle = tvTitle;
  }

  public abstract void setAbility(@Nullable WebViewAbility ability);

  @Nullable
  public WebViewAbility getAbility() {
    return mAbility;
  }

  public abstract void setHideTop(boolean hideTop);

  /**
   * False until set, because that is the field's default, and false keeps the bar visible.
   */
  public boolean getHideTop() {
    return mHideTop;
  }

  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  @NonNull
  public static WebTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component kept by DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into the given parent, attaching only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<WebTopViewBinding>inflateInternal(inflater, R.layout.web_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static WebTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<WebTopViewBinding>inflateInternal(inflater, R.layout.web_top_view, null, false, component);
  }

  public static WebTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view inflated from this layout and casts it to this type.
    return (WebTopViewBinding)bind(component, view, R.layout.web_top_view);
  }
}
