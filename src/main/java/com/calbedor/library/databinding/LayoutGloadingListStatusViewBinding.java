/*
 * Abstract binding for layout_gloading_list_status_view. It exposes an ImageView, a TextView, a
 * LinearLayout and twenty-one plain views (vImage…, vTitle…, vTopic) as final fields. It holds one
 * bindable variable, a SkinViewModel; the setter is left to the implementation, and the getter
 * just returns the field. The inflate and bind overloads mirror those of the other bindings: the
 * ones without a component use DataBindingUtil's default, and bind resolves the view through the
 * mapper by this layout's id.
 */
package com.calbedor.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.R;
import com.calbedor.library.skin.SkinViewModel;

public abstract class LayoutGloadingListStatusViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout rlSkeleton;

  @NonNull
  public final TextView text;

  @NonNull
  public final View vImage;

  @NonNull
  public final View vImage1;

  @NonNull
  public final View vImage2;

  @NonNull
  public final View vImage3;

  @NonNull
  public final View vImage4;

  @NonNull
  public final View vTitle1;

  @NonNull
  public final View vTitle11;

  @NonNull
  public final View vTitle12;

  @NonNull
  public final View vTitle13;

  @NonNull
  public final View vTitle2;

  @NonNull
  public final View vTitle21;

  @NonNull
  public final View vTitle22;

  @NonNull
  public final View vTitle23;

  @NonNull
  public final View vTitle3;

  @NonNull
  public final View vTitle31;

  @NonNull
  public final View vTitle32;

  @NonNull
  public final View vTitle33;

  @NonNull
  public final View vTitle41;

  @NonNull
  public final View vTitle42;

  @NonNull
  public final View vTitle43;

  @NonNull
  public final View vTopic;

  /**
   * Null until setSkinViewModel is called. LayoutGloadingListStatusViewBindingImpl reads it in
   * executeBindings, and a null model yields a null skin value.
   */
  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * Arguments are in field order, not binding-array order. The implementation maps each array slot
   * to its parameter, so reordering either side can swap views.
   */
  protected LayoutGloadingListStatusViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, LinearLayout rlSkeleton, TextView text, View vImage,
      View vImage1, View vImage2, View vImage3, View vImage4, View vTitle1, View vTitle11,
      View vTitle12, View vTitle13, View vTitle2, View vTitle21, View vTitle22, View vTitle23,
      View vTitle3, View vTitle31, View vTitle32, View vTitle33, View vTitle41, View vTitle42,
      View vTitle43, View vTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.rlSkeleton = rlSkeleton;
    this.text = text;
    this.vImage = vImage;
    this.vImage1 = vImage1;
    this.vImage2 = vImage2;
    this.vImage3 = vImage3;
    this.vImage4 = vImage4;
    this.vTitle1 = vTitle1;
    this.vTitle11 = vTitle11;
    this.vTitle12 = vTitle12;
    this.vTitle13 = vTitle13;
    this.vTitle2 = vTitle2;
    this.vTitle21 = vTitle21;
    this.vTitle22 = vTitle22;
    this.vTitle23 = vTitle23;
    this.vTitle3 = vTitle3;
    this.vTitle31 = vTitle31;
    this.vTitle32 = vTitle32;
    this.vTitle33 = vTitle33;
    this.vTitle41 = vTitle41;
    this.vTitle42 = vTitle42;
    this.vTitle43 = vTitle43;
    this.vTopic = vTopic;
  }

  /**
   * The implementation stores the model, sets dirty flag 0x2, notifies listeners of the
   * skinViewModel property and requests a rebind.
   */
  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    // Returns whatever was last set, possibly null.
    return mSkinViewModel;
  }

  @NonNull
  public static LayoutGloadingListStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGloadingListStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; the binding is returned either
    // way.
    return ViewDataBinding.<LayoutGloadingListStatusViewBinding>inflateInternal(inflater, R.layout.layout_gloading_list_status_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGloadingListStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutGloadingListStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the tree unattached.
    return ViewDataBinding.<LayoutGloadingListStatusViewBinding>inflateInternal(inflater, R.layout.layout_gloading_list_status_view, null, false, component);
  }

  public static LayoutGloadingListStatusViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGloadingListStatusViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws if the view's tag is missing or is not "layout/layout_gloading_list_status_view_0",
    // as checked in DataBinderMapperImpl.
    return (LayoutGloadingListStatusViewBinding)bind(component, view, R.layout.layout_gloading_list_status_view);
  }
}
