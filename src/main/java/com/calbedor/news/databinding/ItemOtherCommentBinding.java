/*
 * Declares the binding for a comment item layout and exposes eleven views: a CircleImageView, an
 * inner ConstraintLayout and nine TextViews. The layout has no bindable variables, so callers fill
 * these views directly through the public fields. Every inflate and bind overload resolves to a
 * ViewDataBinding helper with R.layout.item_other_comment.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemOtherCommentBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivHead;

  /**
   * Found by id rather than by binding tag, like ivHead and tvName.
   */
  @NonNull
  public final ConstraintLayout layoutInnerContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocation1;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvOptionDelete;

  @NonNull
  public final TextView tvOptionReplay;

  @NonNull
  public final TextView tvPContent;

  @NonNull
  public final TextView tvPTime;

  /**
   * The argument order follows the subclass constructor, which pulls each view from a fixed slot
   * of the mapped array; reordering these parameters would mismatch those casts.
   */
  protected ItemOtherCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivHead, ConstraintLayout layoutInnerContent, TextView tvContent,
      TextView tvLocation, TextView tvLocation1, TextView tvName, TextView tvName1,
      TextView tvOptionDelete, TextView tvOptionReplay, TextView tvPContent, TextView tvPTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.layoutInnerContent = layoutInnerContent;
    this.tvContent = tvContent;
    this.tvLocation = tvLocation;
    this.tvLocation1 = tvLocation1;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvOptionDelete = tvOptionDelete;
    this.tvOptionReplay = tvOptionReplay;
    this.tvPContent = tvPContent;
    this.tvPTime = tvPTime;
  }

  /**
   * Inflates with the default component; attachToRoot chooses whether the new root joins root.
   */
  @NonNull
  public static ItemOtherCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOtherCommentBinding>inflateInternal(inflater, R.layout.item_other_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ItemOtherCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOtherCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOtherCommentBinding>inflateInternal(inflater, R.layout.item_other_comment, null, false, component);
  }

  /**
   * Only valid on a view inflated from item_other_comment, since the result is cast to this type.
   */
  @NonNull
  public static ItemOtherCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOtherCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOtherCommentBinding)bind(component, view, R.layout.item_other_comment);
  }
}
