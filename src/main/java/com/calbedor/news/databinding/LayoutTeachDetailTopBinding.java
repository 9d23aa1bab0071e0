/*
 * Declares the handles for the layout_teach_detail_top layout, which has a divider, two images and
 * three text views. It also declares four bindable variables: a SkinViewModel, a nullable Boolean
 * subscription state, a String item and a Typeface. Each variable has an abstract setter for a
 * subclass to implement and a getter that returns the stored field, which is null until assigned.
 * The static inflate and bind overloads fall back to the default component and resolve through
 * R.layout.layout_teach_detail_top.
 */
package com.calbedor.news.databinding;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

public abstract class LayoutTeachDetailTopBinding extends ViewDataBinding {
  @Bindable
  protected SkinViewModel mSkinViewModel;

  @Bindable
  protected Boolean mIsSubscribe;

  @Bindable
  protected String mItem;

  @Bindable
  protected Typeface mFont;

  public final View divider;

  public final ImageView ivBack;

  public final ImageView ivImage;

  public final AppCompatTextView tvTag;

  public final AppCompatTextView tvTagSubscribe;

  public final TextView tvTitle;

  /**
   * Views are taken in this fixed order. tvTag and tvTagSubscribe share a type, so swapping them
   * would compile but assign each field the other view.
   */
  protected LayoutTeachDetailTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, ImageView ivBack, ImageView ivImage,
      AppCompatTextView tvTag, AppCompatTextView tvTagSubscribe, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.tvTag = tvTag;
    this.tvTagSubscribe = tvTagSubscribe;
    this.tvTitle = tvTitle;
  }

  /**
   * The setters are abstract, so how a new value reaches the views depends entirely on the
   * subclass.
   */
  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  public abstract void setIsSubscribe(@Nullable Boolean isSubscribe);

  @Nullable
  public Boolean getIsSubscribe() {
    return mIsSubscribe;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setFont(@Nullable Typeface font);

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

  @NonNull
  public static LayoutTeachDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTeachDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutTeachDetailTopBinding>inflateInternal(inflater, R.layout.layout_teach_detail_top, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTeachDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTeachDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutTeachDetailTopBinding>inflateInternal(inflater, R.layout.layout_teach_detail_top, null, false, bindingComponent);
  }

  public static LayoutTeachDetailTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTeachDetailTopBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an already inflated layout_teach_detail_top, and the result is
    // cast to this type.
    return (LayoutTeachDetailTopBinding)bind(bindingComponent, view, R.layout.layout_teach_detail_top);
  }
}
