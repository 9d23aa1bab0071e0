/*
 * Wraps the provider_consultation_third layout in a typed binding that exposes a RecyclerView and
 * two TextViews. The inflate methods build the view tree from R.layout.provider_consultation_third
 * and return its binding, while bind wraps a root view inflated elsewhere. Overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate. The concrete
 * subclass supplies the three views from its mapped slots.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;

/**
 * Binding for provider_consultation_third. Its views with ids are exposed as fields.
 */
public abstract class ProviderConsultationThirdBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView providerRv;

  @NonNull
  public final TextView tvWywz;

  @NonNull
  public final TextView tvWyzx;

  /**
   * Views arrive in slot order 1 to 3: providerRv, tvWywz, tvWyzx.
   */
  protected ProviderConsultationThirdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView providerRv, TextView tvWywz, TextView tvWyzx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.providerRv = providerRv;
    this.tvWywz = tvWywz;
    this.tvWyzx = tvWyzx;
  }

  @NonNull
  public static ProviderConsultationThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderConsultationThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProviderConsultationThirdBinding>inflateInternal(inflater, R.layout.provider_consultation_third, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderConsultationThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller adds binding.getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProviderConsultationThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProviderConsultationThirdBinding>inflateInternal(inflater, R.layout.provider_consultation_third, null, false, component);
  }

  public static ProviderConsultationThirdBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderConsultationThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a provider_consultation_third layout.
    return (ProviderConsultationThirdBinding)bind(component, view, R.layout.provider_consultation_third);
  }
}
