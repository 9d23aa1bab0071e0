/*
 * Base binding for the comment report layout. It exposes five TextViews and one EditText,
 * tvCommentJubaoReason, all taken from the inflated tree. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.fragment_comments_jubao, and binding an existing
 * view casts the binding made for it. The overloads without a component route through
 * DataBindingUtil.getDefaultComponent() to the component-taking ones. The field types must match
 * the views in the layout, because the implementation casts each slot to them.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for fragment_comments_jubao. Its views with ids are exposed as fields.
 */
public abstract class FragmentCommentsJubaoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAddJubao;

  @NonNull
  public final TextView tvCancelJubao;

  @NonNull
  public final TextView tvCommentJubaoContent;

  @NonNull
  public final TextView tvCommentJubaoPlate;

  @NonNull
  public final EditText tvCommentJubaoReason;

  @NonNull
  public final TextView tvNumber;

  protected FragmentCommentsJubaoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAddJubao, TextView tvCancelJubao,
      TextView tvCommentJubaoContent, TextView tvCommentJubaoPlate, EditText tvCommentJubaoReason,
      TextView tvNumber) {
    // The base class receives the root and the local field count before the view fields are
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter order must match the slot order the implementation passes in, so that each
    // field gets its own view.
    this.tvAddJubao = tvAddJubao;
    this.tvCancelJubao = tvCancelJubao;
    this.tvCommentJubaoContent = tvCommentJubaoContent;
    this.tvCommentJubaoPlate = tvCommentJubaoPlate;
    this.tvCommentJubaoReason = tvCommentJubaoReason;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static FragmentCommentsJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentsJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component can be null, and inflateInternal casts the binding it gets for this layout to
    // this type.
    return ViewDataBinding.<FragmentCommentsJubaoBinding>inflateInternal(inflater, R.layout.fragment_comments_jubao, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentsJubaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentsJubaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and is not attached, so the caller adds the root to a
    // container itself.
    return ViewDataBinding.<FragmentCommentsJubaoBinding>inflateInternal(inflater, R.layout.fragment_comments_jubao, null, false, component);
  }

  public static FragmentCommentsJubaoBinding bind(@NonNull View view) {
    // A view that is not the root of this layout makes the cast in the overload below fail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentsJubaoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_comments_jubao layout.
    return (FragmentCommentsJubaoBinding)bind(component, view, R.layout.fragment_comments_jubao);
  }
}
