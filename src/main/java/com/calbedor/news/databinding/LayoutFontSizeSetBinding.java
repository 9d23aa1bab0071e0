/*
 * Exposes the views of layout_font_size_set as final fields and holds one bindable SkinViewModel
 * that a subclass sets through setSkinViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads wrap a tree that
 * is already inflated; in both cases the data binding library builds the concrete binding object.
 * Callers then read the view fields directly and may set or read the view model at any time.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

/**
 * Binding for layout_font_size_set. Its views with ids are exposed as fields.
 */
public abstract class LayoutFontSizeSetBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from arguments the subclass supplies,
   * and is never reassigned afterwards.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivBig;

  @NonNull
  public final ImageView ivSmall;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View vFontLine;

  @NonNull
  public final View vLine;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views follow as
   * arguments in the same order as the fields above.
   */
  protected LayoutFontSizeSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4, ImageView ivBig,
      ImageView ivSmall, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvShow,
      TextView tvTitle, View v1, View v2, View v3, View v4, View vFontLine, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.ivBig = ivBig;
    this.ivSmall = ivSmall;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvShow = tvShow;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.vFontLine = vFontLine;
    this.vLine = vLine;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  /**
   * Returns whatever is held in mSkinViewModel, which is null before any model is set.
   */
  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; as with LayoutInflater, attachToRoot true adds the
   * new root to the parent, while false uses the parent only for layout params.
   */
  @NonNull
  public static LayoutFontSizeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates this layout with an explicit component; the type argument on inflateInternal gives
   * the result its return type.
   */
  @Deprecated
  @NonNull
  public static LayoutFontSizeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFontSizeSetBinding>inflateInternal(inflater, R.layout.layout_font_size_set, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout_ attributes are not turned
   * into layout params.
   */
  @NonNull
  public static LayoutFontSizeSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutFontSizeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFontSizeSetBinding>inflateInternal(inflater, R.layout.layout_font_size_set, null, false, component);
  }

  /**
   * Wraps a tree inflated by other means, using the default component.
   */
  public static LayoutFontSizeSetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFontSizeSetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a layout_font_size_set layout.
    return (LayoutFontSizeSetBinding)bind(component, view, R.layout.layout_font_size_set);
  }
}
