/*
 * Declares the view fields and the two bindable variables for the trs_item_live_top_prediction
 * layout, plus the static entry points that create a binding for it. inflate builds new views from
 * the layout, and bind wraps views already inflated from it. Both cast the base result to this
 * type, and its concrete subclass implements the abstract setters.
 */
package com.calbedor.news.databinding;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.widget.TRSBanner;

public abstract class TrsItemLiveTopPredictionBinding extends ViewDataBinding {
  /**
   * Each view is set once by the constructor from the subclass's bindings array and, being final,
   * never reassigned.
   */
  public final TRSBanner banner;

  public final View hDivider;

  public final ImageView ivPrediction;

  public final LinearLayout llLeft;

  public final TextView tvPrediction;

  /**
   * Written by the subclass setters; the getters return whatever was last set, and null until
   * then.
   */
  @Bindable
  protected Typeface mFont;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  protected TrsItemLiveTopPredictionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TRSBanner banner, View hDivider, ImageView ivPrediction,
      LinearLayout llLeft, TextView tvPrediction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.hDivider = hDivider;
    this.ivPrediction = ivPrediction;
    this.llLeft = llLeft;
    this.tvPrediction = tvPrediction;
  }

  public abstract void setFont(Typeface font);

  public Typeface getFont() {
    return mFont;
  }

  public abstract void setSkinViewModel(SkinViewModel skinViewModel);

  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  public static TrsItemLiveTopPredictionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot true the new views are
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemLiveTopPredictionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (TrsItemLiveTopPredictionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trs_item_live_top_prediction, root, attachToRoot, component);
  }

  public static TrsItemLiveTopPredictionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemLiveTopPredictionBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned root is not attached to any view group.
    return (TrsItemLiveTopPredictionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trs_item_live_top_prediction, null, false, component);
  }

  public static TrsItemLiveTopPredictionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemLiveTopPredictionBinding bind(View view, Object component) {
    // Calls the inherited static bind with the component first and the layout id last, then casts
    // the result.
    return (TrsItemLiveTopPredictionBinding)bind(component, view, R.layout.trs_item_live_top_prediction);
  }
}
