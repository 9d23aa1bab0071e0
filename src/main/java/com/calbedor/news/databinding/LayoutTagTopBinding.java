/*
 * Declares the handles for the layout_tag_top layout, a RecyclerView of tags and a TextView, plus
 * a bindable SkinViewModel whose setter a subclass supplies. The static inflate and bind overloads
 * fall back to the default binding component and resolve through R.layout.layout_tag_top.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

public abstract class LayoutTagTopBinding extends ViewDataBinding {
  /**
   * The getter returns this field as is, so it stays null until a subclass assigns it, as
   * setSkinViewModel does.
   */
  @Bindable
  protected SkinViewModel mSkinViewModel;

  public final RecyclerView rvTags;

  public final TextView tvTagMine;

  /**
   * rvTags comes before tvTagMine, so the subclass passes slot 2 and then slot 1 to match.
   */
  protected LayoutTagTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTags, TextView tvTagMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTags = rvTags;
    this.tvTagMine = tvTagMine;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  @NonNull
  public static LayoutTagTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTagTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutTagTopBinding>inflateInternal(inflater, R.layout.layout_tag_top, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTagTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTagTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutTagTopBinding>inflateInternal(inflater, R.layout.layout_tag_top, null, false, bindingComponent);
  }

  public static LayoutTagTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTagTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an already inflated layout_tag_top.
    return (LayoutTagTopBinding)bind(bindingComponent, view, R.layout.layout_tag_top);
  }
}
