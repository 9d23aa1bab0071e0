/*
 * Declares the binding surface for the trs_item_teach_top layout: a circular image, a tag text
 * view and a subscribe text view, plus five bindable inputs (font, skin view model, subscribed
 * state, item text and context). The getters return the stored fields directly, while the setters
 * are abstract, so the subclass decides what each assignment triggers. The static inflate and bind
 * overloads all pass R.layout.trs_item_teach_top to the ViewDataBinding helpers, using
 * DataBindingUtil's default component when none is given.
 */
package com.calbedor.news.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.widget.CircleImageView;

public abstract class TrsItemTeachTopBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivImage;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTagSubscribe;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * Boxed, so it can be null, and the subclass unboxes a null as false, which shows the
   * unsubscribed state.
   */
  @Bindable
  protected Boolean mIsSubscribe;

  /**
   * A plain string, which the subclass puts into tvTag as its text.
   */
  @Bindable
  protected String mItem;

  @Bindable
  protected Context mCtx;

  protected TrsItemTeachTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivImage, AppCompatTextView tvTag, AppCompatTextView tvTagSubscribe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTag = tvTag;
    this.tvTagSubscribe = tvTagSubscribe;
  }

  public abstract void setCtx(@Nullable Context ctx);

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

  public abstract void setFont(@Nullable Typeface font);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public Boolean getIsSubscribe() {
    return mIsSubscribe;
  }

  /**
   * In the subclass, setting this changes the subscribe label, its background and its text colour
   * on the next rebind.
   */
  public abstract void setIsSubscribe(@Nullable Boolean isSubscribe);

  @Nullable
  public String getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable String item);

  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  @NonNull
  public static TrsItemTeachTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsItemTeachTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TrsItemTeachTopBinding>inflateInternal(inflater, R.layout.trs_item_teach_top, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemTeachTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsItemTeachTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrsItemTeachTopBinding>inflateInternal(inflater, R.layout.trs_item_teach_top, null, false, component);
  }

  public static TrsItemTeachTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemTeachTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (TrsItemTeachTopBinding)bind(component, view, R.layout.trs_item_teach_top);
  }
}
