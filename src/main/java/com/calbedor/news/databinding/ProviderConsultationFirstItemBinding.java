/*
 * Exposes the two views of provider_consultation_first_item, the ImageView itemImg and the
 * TextView itemName, as final fields and offers the static ways to obtain a binding. Inflating
 * goes through ViewDataBinding.inflateInternal with this layout's id, optionally with a parent and
 * an explicit component; binding wraps a tree inflated elsewhere. With no bindable variables,
 * callers fill the image and the text themselves through these fields.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for provider_consultation_first_item. Its views with ids are exposed as fields.
 */
public abstract class ProviderConsultationFirstItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass passes itemImg first, then itemName.
   */
  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged, followed by the two mapped views.
   */
  protected ProviderConsultationFirstItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView itemImg, TextView itemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemImg = itemImg;
    this.itemName = itemName;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot false keeps the item detached while
   * root still supplies its layout params, which suits a parent that adds the item itself.
   */
  @NonNull
  public static ProviderConsultationFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the three-argument overload delegates to.
   */
  @Deprecated
  @NonNull
  public static ProviderConsultationFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProviderConsultationFirstItemBinding>inflateInternal(inflater, R.layout.provider_consultation_first_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderConsultationFirstItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent and no attachment: the root's layout_ attributes yield no layout params until
   * the view is added to a parent.
   */
  @Deprecated
  @NonNull
  public static ProviderConsultationFirstItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProviderConsultationFirstItemBinding>inflateInternal(inflater, R.layout.provider_consultation_first_item, null, false, component);
  }

  /**
   * Wraps an already inflated item tree with the default component.
   */
  public static ProviderConsultationFirstItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderConsultationFirstItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a provider_consultation_first_item layout.
    return (ProviderConsultationFirstItemBinding)bind(component, view, R.layout.provider_consultation_first_item);
  }
}
