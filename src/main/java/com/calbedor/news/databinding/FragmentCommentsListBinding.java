/*
 * Base binding for the comments list screen. It exposes thirteen views, including a
 * SmartRefreshLayout named ptr, a RecyclerView, login tip views and topic header images and texts.
 * The implementation class casts each of these from its mapped slot. The static inflate overloads
 * all reach ViewDataBinding.inflateInternal with R.layout.fragment_comments_list. The bind
 * overloads cast the binding made for a view that is already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated component-taking
 * versions.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_comments_list. Its views with ids are exposed as fields.
 */
public abstract class FragmentCommentsListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clList;

  /**
   * flListRoot is a FrameLayout with its own id; it is not the layout's root view, which the
   * implementation keeps separately.
   */
  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCommentTopicBg;

  @NonNull
  public final ImageView ivCommentTopicLogo;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llTipLogin;

  /**
   * ptr is the SmartRefreshLayout from the scwang library that the layout places in slot 8.
   */
  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCommentTopicLabel;

  @NonNull
  public final TextView tvCommentTopicDesc;

  @NonNull
  public final TextView tvCommentTopicName;

  @NonNull
  public final TextView tvLogin;

  /**
   * The thirteen view parameters arrive in the same order as slots 1 to 13 in the implementation,
   * so reordering them requires reordering its casts.
   */
  protected FragmentCommentsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clList, FrameLayout flListRoot, ImageView ivBack,
      ImageView ivCommentTopicBg, ImageView ivCommentTopicLogo, LinearLayout llData,
      LinearLayout llTipLogin, SmartRefreshLayout ptr, RecyclerView recyclerView,
      RelativeLayout rlCommentTopicLabel, TextView tvCommentTopicDesc,
      TextView tvCommentTopicName, TextView tvLogin) {
    // The base class is set up with the root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clList = clList;
    this.flListRoot = flListRoot;
    this.ivBack = ivBack;
    this.ivCommentTopicBg = ivCommentTopicBg;
    this.ivCommentTopicLogo = ivCommentTopicLogo;
    this.llData = llData;
    this.llTipLogin = llTipLogin;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.rlCommentTopicLabel = rlCommentTopicLabel;
    this.tvCommentTopicDesc = tvCommentTopicDesc;
    this.tvCommentTopicName = tvCommentTopicName;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static FragmentCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding from inflateInternal cast to this type. When attachToRoot is true, the
    // tree is added to root.
    return ViewDataBinding.<FragmentCommentsListBinding>inflateInternal(inflater, R.layout.fragment_comments_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentCommentsListBinding>inflateInternal(inflater, R.layout.fragment_comments_list, null, false, component);
  }

  public static FragmentCommentsListBinding bind(@NonNull View view) {
    // The default component is passed along unchanged, even when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_comments_list layout.
    return (FragmentCommentsListBinding)bind(component, view, R.layout.fragment_comments_list);
  }
}
