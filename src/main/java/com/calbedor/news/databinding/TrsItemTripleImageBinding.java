/*
 * Gives typed access to the trs_item_triple_image layout. Six views with ids are held as final
 * fields, and five @Bindable variables (skin view model, channel list, context, label and font)
 * are held for the layout. Each variable sits in a protected field with a public getter, while its
 * setter is abstract, so storing the value and scheduling any rebind are left to the concrete
 * subclass. As with the other bindings in this package, the inflate overloads build a new tree and
 * bind wraps an existing root. Each ends in ViewDataBinding with R.layout.trs_item_triple_image.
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

/**
 * Binding for trs_item_triple_image. Its views with ids are exposed as fields.
 */
public abstract class TrsItemTripleImageBinding extends ViewDataBinding {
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
  protected SkinViewModel mSkinViewModel;

  /**
   * List of TRSChannel items for this item; the getter returns the stored reference itself.
   */
  @Bindable
  protected List<TRSChannel> mList;

  @Bindable
  protected Context mCtx;

  @Bindable
  protected String mLabel;

  @Bindable
  protected Typeface mFont;

  /**
   * The views arrive in the order the subclass found them; each is stored once, and none is
   * reassigned, since all are final.
   */
  protected TrsItemTripleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract, as are the other four setters; the getters read the protected fields directly, so
   * they return whatever the subclass's setter stored.
   */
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

  /**
   * Context is held as a variable for the layout; the binding keeps a reference to it for as long
   * as the field is set.
   */
  public abstract void setCtx(@Nullable Context ctx);

  @Nullable
  public Context getCtx() {
    return mCtx;
  }

  /**
   * The label is a plain String; null is allowed by the annotation.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return mLabel;
  }

  /**
   * The Typeface is passed in by the caller rather than loaded here.
   */
  public abstract void setFont(@Nullable Typeface font);

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

  @NonNull
  public static TrsItemTripleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsItemTripleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is attached to root only when attachToRoot is true, and the result is cast to this
    // binding type.
    return ViewDataBinding.<TrsItemTripleImageBinding>inflateInternal(inflater, R.layout.trs_item_triple_image, root, attachToRoot, component);
  }

  @NonNull
  public static TrsItemTripleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TrsItemTripleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree comes back detached for the caller to
    // add.
    return ViewDataBinding.<TrsItemTripleImageBinding>inflateInternal(inflater, R.layout.trs_item_triple_image, null, false, component);
  }

  public static TrsItemTripleImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsItemTripleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a trs_item_triple_image layout.
    return (TrsItemTripleImageBinding)bind(component, view, R.layout.trs_item_triple_image);
  }
}
