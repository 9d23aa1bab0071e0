/*
 * Gives typed access to the views of the coustom_countdown_view layout: a root LinearLayout, four
 * more LinearLayouts and thirteen ImageViews named in groups D, H, M and S. Group D has four
 * ImageViews and each of the other groups has three. Static factories either inflate the layout or
 * bind an existing view, each ending in ViewDataBinding with this layout id. The binding declares
 * no variables, so callers reach the views only through the public fields.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public abstract class CoustomCountdownViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivD;

  @NonNull
  public final ImageView ivD1;

  @NonNull
  public final ImageView ivD2;

  @NonNull
  public final ImageView ivD3;

  @NonNull
  public final ImageView ivH;

  @NonNull
  public final ImageView ivH1;

  @NonNull
  public final ImageView ivH2;

  @NonNull
  public final ImageView ivM;

  @NonNull
  public final ImageView ivM1;

  @NonNull
  public final ImageView ivM2;

  @NonNull
  public final ImageView ivS;

  @NonNull
  public final ImageView ivS1;

  @NonNull
  public final ImageView ivS2;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final LinearLayout llH;

  @NonNull
  public final LinearLayout llM;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llS;

  /**
   * Parameters are in alphabetical order of field name rather than layout order, so the subclass
   * must put each located view in the matching position.
   */
  protected CoustomCountdownViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView ivD, ImageView ivD1, ImageView ivD2, ImageView ivD3, ImageView ivH,
                                        ImageView ivH1, ImageView ivH2, ImageView ivM, ImageView ivM1, ImageView ivM2,
                                        ImageView ivS, ImageView ivS1, ImageView ivS2, LinearLayout llDays,
                                        LinearLayout llH, LinearLayout llM, LinearLayout llRoot, LinearLayout llS) {
    // The base class keeps _localFieldCount observer slots; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivD = ivD;
    this.ivD1 = ivD1;
    this.ivD2 = ivD2;
    this.ivD3 = ivD3;
    this.ivH = ivH;
    this.ivH1 = ivH1;
    this.ivH2 = ivH2;
    this.ivM = ivM;
    this.ivM1 = ivM1;
    this.ivM2 = ivM2;
    this.ivS = ivS;
    this.ivS1 = ivS1;
    this.ivS2 = ivS2;
    this.llDays = llDays;
    this.llH = llH;
    this.llM = llM;
    this.llRoot = llRoot;
    this.llS = llS;
  }

  @NonNull
  public static CoustomCountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which stays null unless the app installs one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoustomCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree; the caller must attach getRoot() to a parent.
    return ViewDataBinding.<CoustomCountdownViewBinding>inflateInternal(inflater, R.layout.coustom_countdown_view, null, false, component);
  }

  @NonNull
  public static CoustomCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the root is added to root at once; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CoustomCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CoustomCountdownViewBinding>inflateInternal(inflater, R.layout.coustom_countdown_view, root, attachToRoot, component);
  }

  @NonNull
  public static CoustomCountdownViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoustomCountdownViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding registered for coustom_countdown_view on a view that is already
    // inflated.
    return (CoustomCountdownViewBinding)bind(component, view, R.layout.coustom_countdown_view);
  }
}
