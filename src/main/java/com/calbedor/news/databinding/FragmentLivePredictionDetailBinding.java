/*
 * Holds typed references to the live prediction detail layout's views and three bindable
 * variables: a typeface, a skin view model and a handler fragment. Static factories inflate that
 * layout or attach to a view inflated from it. Overloads without a component pass the default
 * component and end in inflateInternal or bind with this layout id. The setters are abstract, and
 * each getter returns the value last stored in its field.
 */
package com.calbedor.news.databinding;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.live.prediction.TRSLivePredictionDetailFragment;

public abstract class FragmentLivePredictionDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * mFont, mSkinViewModel and mHandlers are all null until their setters are called.
   */
  @Bindable
  protected Typeface mFont;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  @Bindable
  protected TRSLivePredictionDetailFragment mHandlers;

  /**
   * Each view argument is kept in a final field. _localFieldCount is forwarded to the superclass
   * as the number of observable fields tracked.
   */
  protected FragmentLivePredictionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView ivBack, ImageView ivThumb, RelativeLayout layoutTop,
      TextView tvContent, TextView tvIntro, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivThumb = ivThumb;
    this.layoutTop = layoutTop;
    this.tvContent = tvContent;
    this.tvIntro = tvIntro;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * Left to a subclass; the getter below only reads mFont.
   */
  public abstract void setFont(@Nullable Typeface Font);

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel SkinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  /**
   * Left to a subclass; getHandlers returns mHandlers unchanged.
   */
  public abstract void setHandlers(@Nullable TRSLivePredictionDetailFragment Handlers);

  @Nullable
  public TRSLivePredictionDetailFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static FragmentLivePredictionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies the layout parameters, and attachToRoot decides
    // whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePredictionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLivePredictionDetailBinding>inflateInternal(inflater, R.layout.fragment_live_prediction_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLivePredictionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLivePredictionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentLivePredictionDetailBinding>inflateInternal(inflater, R.layout.fragment_live_prediction_detail, null, false, component);
  }

  public static FragmentLivePredictionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLivePredictionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from the prediction detail layout, cast to this
    // type.
    return (FragmentLivePredictionDetailBinding)bind(component, view, R.layout.fragment_live_prediction_detail);
  }
}
