/*
 * Declares the divider, rvLives and tvTitle views and the font and skin variables for the
 * trs_item_live_wonderful_review layout. The static inflate and bind methods all end in inherited
 * ViewDataBinding calls with that layout id and cast the result to this type. The subclass
 * supplies the setters.
 */
package com.calbedor.news.databinding;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

public abstract class TrsItemLiveWonderfulReviewBinding extends ViewDataBinding {
  /**
   * Set once from the constructor arguments, in the order divider, rvLives, tvTitle that the
   * subclass passes.
   */
  public final View divider;

  public final RecyclerView rvLives;

  public final TextView tvTitle;

  /**
   * Holds the last font passed to setFont, which executeBindings in the subclass reads; null until
   * set.
   */
  @Bindable
  protected Typeface mFont;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  protected TrsItemLiveWonderfulReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, RecyclerView rvLives, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.rvLives = rvLives;
    this.tvTitle = tvTitle;
  }

  public abstract void setFont(Typeface font);

  public Typeface getFont() {
    return mFont;
  }

  public abstract void setSkinViewModel(SkinViewModel skinViewModel);

  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  public static TrsItemLiveWonderfulReviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemLiveWonderfulReviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (TrsItemLiveWonderfulReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trs_item_live_wonderful_review, root, attachToRoot, component);
  }

  public static TrsItemLiveWonderfulReviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemLiveWonderfulReviewBinding inflate(LayoutInflater inflater,
      Object component) {
    // root is null and attachToRoot is false, so the caller has to add the returned root view to a
    // parent itself.
    return (TrsItemLiveWonderfulReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trs_item_live_wonderful_review, null, false, component);
  }

  public static TrsItemLiveWonderfulReviewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemLiveWonderfulReviewBinding bind(View view,
      Object component) {
    // Wraps a view already inflated from this layout, using the given component.
    return (TrsItemLiveWonderfulReviewBinding)bind(component, view, R.layout.trs_item_live_wonderful_review);
  }
}
