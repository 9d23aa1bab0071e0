/*
 * Declares the typed binding for the mock_native_web_fragment_top_view layout, exposing its back
 * text view, top RelativeLayout and title text view as final fields. The static inflate and bind
 * methods hand that layout id to ViewDataBinding and return the binding it produces, cast to this
 * type.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public abstract class MockNativeWebFragmentTopViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount is the number of observed fields; MockNativeWebFragmentTopViewBindingImpl
   * passes 0, since this layout observes nothing.
   */
  protected MockNativeWebFragmentTopViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivBack, RelativeLayout layoutTop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutTop = layoutTop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MockNativeWebFragmentTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MockNativeWebFragmentTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<MockNativeWebFragmentTopViewBinding>inflateInternal(inflater, R.layout.mock_native_web_fragment_top_view, root, attachToRoot, component);
  }

  @NonNull
  public static MockNativeWebFragmentTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MockNativeWebFragmentTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<MockNativeWebFragmentTopViewBinding>inflateInternal(inflater, R.layout.mock_native_web_fragment_top_view, null, false, component);
  }

  public static MockNativeWebFragmentTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MockNativeWebFragmentTopViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (MockNativeWebFragmentTopViewBinding)bind(component, view, R.layout.mock_native_web_fragment_top_view);
  }
}
