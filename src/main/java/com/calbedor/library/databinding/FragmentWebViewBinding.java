/*
 * Abstract binding for the fragment_web_view layout that exposes its MFWebView and
 * SmartRefreshLayout as final fields. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones, which inflate the layout through
 * ViewDataBinding.inflateInternal. bind sends an existing view through bind(component, view,
 * layoutId), where DataBinderMapperImpl checks its tag.
 */
package com.calbedor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.library.R;
import com.calbedor.library.widget.webview.MFWebView;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  @NonNull
  public final MFWebView mfWb;

  @NonNull
  public final SmartRefreshLayout ptr;

  /**
   * The local field count is the number of observed fields; FragmentWebViewBindingImpl passes 0.
   */
  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MFWebView mfWb, SmartRefreshLayout ptr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mfWb = mfWb;
    this.ptr = ptr;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, as if attachToRoot were false.
    return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
  }

  public static FragmentWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // When DataBinderMapperImpl handles the lookup, a view whose tag is missing or is not
    // "layout/fragment_web_view_0" throws.
    return (FragmentWebViewBinding)bind(component, view, R.layout.fragment_web_view);
  }
}
