/*
 * Declares flMore, ivThumb, tvTime and tvTitle plus the font and skin variables for the
 * trs_item_live_wonderful_review_internal_item layout. Callers get an instance through inflate,
 * for new views, or through bind, for views already inflated from that layout. Each path ends in
 * an inherited ViewDataBinding call and a cast, and the concrete subclass supplies setFont and
 * setSkinViewModel.
 */
package com.calbedor.news.databinding;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

public abstract class TrsItemLiveWonderfulReviewInternalItemBinding extends ViewDataBinding {
  /**
   * All four views are final and come from the subclass's bindings array, with flMore taken from
   * slot 4.
   */
  public final FrameLayout flMore;

  public final ImageView ivThumb;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * null until setFont runs; the getter returns the field as is.
   */
  @Bindable
  protected Typeface mFont;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  protected TrsItemLiveWonderfulReviewInternalItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMore, ImageView ivThumb, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMore = flMore;
    this.ivThumb = ivThumb;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind rather than
   * touching the views at once.
   */
  public abstract void setFont(Typeface font);

  public Typeface getFont() {
    return mFont;
  }

  public abstract void setSkinViewModel(SkinViewModel skinViewModel);

  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  public static TrsItemLiveWonderfulReviewInternalItemBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the new views are
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemLiveWonderfulReviewInternalItemBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return (TrsItemLiveWonderfulReviewInternalItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trs_item_live_wonderful_review_internal_item, root, attachToRoot, component);
  }

  public static TrsItemLiveWonderfulReviewInternalItemBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemLiveWonderfulReviewInternalItemBinding inflate(
      LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return (TrsItemLiveWonderfulReviewInternalItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.trs_item_live_wonderful_review_internal_item, null, false, component);
  }

  public static TrsItemLiveWonderfulReviewInternalItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemLiveWonderfulReviewInternalItemBinding bind(View view,
      Object component) {
    return (TrsItemLiveWonderfulReviewInternalItemBinding)bind(component, view, R.layout.trs_item_live_wonderful_review_internal_item);
  }
}
