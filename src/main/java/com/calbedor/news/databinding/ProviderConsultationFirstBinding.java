/*
 * Exposes the providerRv RecyclerView of provider_consultation_first as a final field and offers
 * the static ways to obtain a binding for that layout. The inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout's id, with or without a parent and an explicit
 * component, while the bind overloads wrap a tree that already exists. No variables are bindable,
 * so callers use the RecyclerView directly, for instance to set its adapter.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;

/**
 * Binding for provider_consultation_first. Its views with ids are exposed as fields.
 */
public abstract class ProviderConsultationFirstBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the subclass's mapped view, and not reassigned afterwards.
   */
  @NonNull
  public final RecyclerView providerRv;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; providerRv is the view the subclass
   * mapped.
   */
  protected ProviderConsultationFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView providerRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.providerRv = providerRv;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot true adds the inflated root to root,
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static ProviderConsultationFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument overload delegates to.
   */
  @Deprecated
  @NonNull
  public static ProviderConsultationFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProviderConsultationFirstBinding>inflateInternal(inflater, R.layout.provider_consultation_first, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderConsultationFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with no attachment, so the root's layout_ attributes are not turned into layout
   * params.
   */
  @Deprecated
  @NonNull
  public static ProviderConsultationFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProviderConsultationFirstBinding>inflateInternal(inflater, R.layout.provider_consultation_first, null, false, component);
  }

  /**
   * Wraps an already inflated tree with the default component.
   */
  public static ProviderConsultationFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderConsultationFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a provider_consultation_first layout.
    return (ProviderConsultationFirstBinding)bind(component, view, R.layout.provider_consultation_first);
  }
}
