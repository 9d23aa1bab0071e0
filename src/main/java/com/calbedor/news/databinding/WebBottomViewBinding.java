/*
 * Declares the binding for the web_bottom_view layout: a final handle to its WebBottomView and one
 * bindable WebViewAbility variable whose abstract setter the Impl class provides. The static
 * inflate and bind overloads pass R.layout.web_bottom_view to the data-binding library, using the
 * default component when none is given.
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

import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.web.WebViewAbility;
import com.calbedor.nmip.common.util.web.view.WebBottomView;

public abstract class WebBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final WebBottomView webBottomView;

  /**
   * Read by executeBindings to decide the bottom view's visibility; null until setAbility runs.
   */
  @Bindable
  protected WebViewAbility mAbility;

  protected WebBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebBottomView webBottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webBottomView = webBottomView;
  }

  public abstract void setAbility(@Nullable WebViewAbility Ability);

  @Nullable
  public WebViewAbility getAbility() {
    return mAbility;
  }

  @NonNull
  public static WebBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WebBottomViewBinding)ViewDataBinding.<WebBottomViewBinding>inflateInternal(inflater, R.layout.web_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static WebBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root element's layout params are not resolved against a container
    // and the view comes back detached.
    return (WebBottomViewBinding)ViewDataBinding.<WebBottomViewBinding>inflateInternal(inflater, R.layout.web_bottom_view, null, false, component);
  }

  public static WebBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout without inflating.
    return (WebBottomViewBinding)bind(component, view, R.layout.web_bottom_view);
  }
}
