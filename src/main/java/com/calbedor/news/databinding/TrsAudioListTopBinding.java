/*
 * Declares the audio list header layout's view references: a divider, a holder view, three news
 * image views and the ConstraintLayout around them. It also declares five bindable inputs: a
 * Typeface, a SkinViewModel, a TRSChannel list, a label string and a Context. Each input has an
 * abstract setter and a plain getter that returns the protected field, so a concrete subclass
 * decides how setting a value updates views. The static inflate and bind overloads produce the
 * binding for R.layout.trs_audio_list_top through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.calbedor.news.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.TRSChannel;

import java.util.List;

public abstract class TrsAudioListTopBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View holder;

  @NonNull
  public final ImageView ivNewsImage1;

  @NonNull
  public final ImageView ivNewsImage2;

  @NonNull
  public final ImageView ivNewsImage3;

  @NonNull
  public final ConstraintLayout llTriple;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * The getter hands back this field exactly as the subclass setter stored it.
   */
  @Bindable
  protected List<TRSChannel> mList;

  @Bindable
  protected String mLabel;

  @Bindable
  protected Context mCtx;

  /**
   * Takes the views in field order, so a subclass must pass them cast from the matching slots of
   * its mapped array. _localFieldCount sets how many observable slots it can register.
   */
  protected TrsAudioListTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View holder, ImageView ivNewsImage1, ImageView ivNewsImage2,
      ImageView ivNewsImage3, ConstraintLayout llTriple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.holder = holder;
    this.ivNewsImage1 = ivNewsImage1;
    this.ivNewsImage2 = ivNewsImage2;
    this.ivNewsImage3 = ivNewsImage3;
    this.llTriple = llTriple;
  }

  /**
   * Abstract, so the effect of a new font on the views depends entirely on the subclass. getFont
   * only reads mFont.
   */
  public abstract void setFont(@Nullable Typeface font);

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  public abstract void setList(@Nullable List<TRSChannel> list);

  @Nullable
  public List<TRSChannel> getList() {
    return mList;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  public abstract void setCtx(@Nullable Context ctx);

  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  @NonNull
  public static TrsAudioListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsAudioListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The overloads that take the component as Object are deprecated, and the others fill in
    // DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<TrsAudioListTopBinding>inflateInternal(inflater, R.layout.trs_audio_list_top, root, attachToRoot, component);
  }

  @NonNull
  public static TrsAudioListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsAudioListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrsAudioListTopBinding>inflateInternal(inflater, R.layout.trs_audio_list_top, null, false, component);
  }

  @NonNull
  public static TrsAudioListTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsAudioListTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return (TrsAudioListTopBinding)bind(component, view, R.layout.trs_audio_list_top);
  }
}
