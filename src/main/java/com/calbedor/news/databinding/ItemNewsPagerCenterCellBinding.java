/*
 * Declares the binding for a pager centre cell that holds one ImageView and a single bindable
 * String, the image URL. The subclass owns setImgUrl and the binding logic, and this class keeps
 * the last value for getImgUrl. Every inflate and bind overload goes to ViewDataBinding with
 * R.layout.item_news_pager_center_cell.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public abstract class ItemNewsPagerCenterCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Set only through the subclass setter; it stays null until a URL is assigned.
   */
  @Bindable
  protected String mImgUrl;

  protected ItemNewsPagerCenterCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setImgUrl(@Nullable String imgUrl);

  @Nullable
  public String getImgUrl() {
    return mImgUrl;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new root is added to
   * root.
   */
  @NonNull
  public static ItemNewsPagerCenterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsPagerCenterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsPagerCenterCellBinding>inflateInternal(inflater, R.layout.item_news_pager_center_cell, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: it passes null and false, so the root is not attached anywhere.
   */
  @NonNull
  public static ItemNewsPagerCenterCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsPagerCenterCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsPagerCenterCellBinding>inflateInternal(inflater, R.layout.item_news_pager_center_cell, null, false, component);
  }

  /**
   * Expects a view from item_news_pager_center_cell, because the component overload casts its
   * result to this type.
   */
  @NonNull
  public static ItemNewsPagerCenterCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsPagerCenterCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsPagerCenterCellBinding)bind(component, view, R.layout.item_news_pager_center_cell);
  }
}
