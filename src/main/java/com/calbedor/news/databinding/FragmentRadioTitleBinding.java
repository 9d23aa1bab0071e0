/*
 * Exposes two views of the fragment_radio_title layout, the ImageView ivStart and the TextView
 * tvChannelName, as final fields. The static inflate and bind overloads reach the data binding
 * library with this layout id. The library builds the concrete subclass, which finds both views by
 * id and passes them to the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent.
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
 * Binding for fragment_radio_title. Its views with ids are exposed as fields.
 */
public abstract class FragmentRadioTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final TextView tvChannelName;

  protected FragmentRadioTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStart, TextView tvChannelName) {
    // The subclass passes 0, so no observable fields are tracked for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here; both fields are final, so they keep pointing at the views found when the
    // binding was made.
    this.ivStart = ivStart;
    this.tvChannelName = tvChannelName;
  }

  @NonNull
  public static FragmentRadioTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadioTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library casts component to DataBindingComponent, so only that type or null works. It
    // returns the binding for the inflated root even when attachToRoot adds it to root.
    return ViewDataBinding.<FragmentRadioTitleBinding>inflateInternal(inflater, R.layout.fragment_radio_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRadioTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRadioTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view and give it
    // layout parameters.
    return ViewDataBinding.<FragmentRadioTitleBinding>inflateInternal(inflater, R.layout.fragment_radio_title, null, false, component);
  }

  public static FragmentRadioTitleBinding bind(@NonNull View view) {
    // Returns the view's existing binding if it has one, otherwise builds one around it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRadioTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_radio_title layout.
    return (FragmentRadioTitleBinding)bind(component, view, R.layout.fragment_radio_title);
  }
}
