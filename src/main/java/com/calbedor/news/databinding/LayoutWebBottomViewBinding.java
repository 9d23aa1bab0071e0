/*
 * Declares the binding for the layout_web_bottom_view layout. Ten views are exposed as final
 * fields that callers reach directly, and three bindable variables (a WebViewAbility, a
 * WebViewModel and a skin view model) have abstract setters that the implementing class supplies.
 * The static inflate and bind factories all target that one layout resource, and the overloads
 * without a component use the default data binding component.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.web.WebViewAbility;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;

public abstract class LayoutWebBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMoveTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutComment;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * An ImageView despite its tv prefix.
   */
  @NonNull
  public final ImageView tvStar;

  @NonNull
  public final TextView tvWrite;

  @Bindable
  protected WebViewAbility mAbility;

  @Bindable
  protected WebViewModel mViewModel;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * Each view is assigned once, in the parameter order shown, from the implementing class's mapped
   * bindings.
   */
  protected LayoutWebBottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgComment, ImageView ivAdd, ImageView ivLike, ImageView ivMoveTop,
      LinearLayout layoutBottom, ConstraintLayout layoutComment, TextView tvCommentNum,
      TextView tvLikeNum, ImageView tvStar, TextView tvWrite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgComment = imgComment;
    this.ivAdd = ivAdd;
    this.ivLike = ivLike;
    this.ivMoveTop = ivMoveTop;
    this.layoutBottom = layoutBottom;
    this.layoutComment = layoutComment;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvStar = tvStar;
    this.tvWrite = tvWrite;
  }

  /**
   * Left to the implementing class; getAbility below only reads mAbility.
   */
  public abstract void setAbility(@Nullable WebViewAbility ability);

  @Nullable
  public WebViewAbility getAbility() {
    return mAbility;
  }

  /**
   * Left to the implementing class; getViewModel reads mViewModel back.
   */
  public abstract void setViewModel(@Nullable WebViewModel viewModel);

  @Nullable
  public WebViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Left to the implementing class; getSkinViewModel reads mSkinViewModel back.
   */
  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  @NonNull
  public static LayoutWebBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWebBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutWebBottomViewBinding>inflateInternal(inflater, R.layout.layout_web_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWebBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWebBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the result.
    return ViewDataBinding.<LayoutWebBottomViewBinding>inflateInternal(inflater, R.layout.layout_web_bottom_view, null, false, component);
  }

  @NonNull
  public static LayoutWebBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutWebBottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from this layout; the cast assumes the binding found for it
    // is of this type.
    return (LayoutWebBottomViewBinding)bind(component, view, R.layout.layout_web_bottom_view);
  }
}
