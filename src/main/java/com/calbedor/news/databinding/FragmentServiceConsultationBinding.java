/*
 * Exposes the fragment_service_consultation layout as a binding with two view fields, ptr and
 * recyclerView, plus static methods that inflate the layout or attach to an existing root. Each
 * factory ends in inflateInternal or bind with this layout id, and the overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). The constructor stores the two views it
 * is handed, so the subclass that calls it decides which views they are.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_service_consultation. Its views with ids are exposed as fields.
 */
public abstract class FragmentServiceConsultationBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it points at the same SmartRefreshLayout for the
   * life of the binding.
   */
  @NonNull
  public final SmartRefreshLayout ptr;

  /**
   * Same rule as ptr: it is assigned once from the constructor argument and never replaced.
   */
  @NonNull
  public final RecyclerView recyclerView;

  protected FragmentServiceConsultationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout ptr, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ptr = ptr;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentServiceConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated view is added to root before the
    // binding is returned.
    return ViewDataBinding.<FragmentServiceConsultationBinding>inflateInternal(inflater, R.layout.fragment_service_consultation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentServiceConsultationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentServiceConsultationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's XML layout params are not applied and the view stays
    // detached.
    return ViewDataBinding.<FragmentServiceConsultationBinding>inflateInternal(inflater, R.layout.fragment_service_consultation, null, false, component);
  }

  public static FragmentServiceConsultationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentServiceConsultationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_service_consultation layout.
    return (FragmentServiceConsultationBinding)bind(component, view, R.layout.fragment_service_consultation);
  }
}
