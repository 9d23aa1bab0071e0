/*
 * Holds the six views with ids in the activity_score layout as final fields, including a
 * RecyclerView and a FrameLayout, and offers static factories for instances. The inflate overloads
 * pass R.layout.activity_score to inflateInternal. The bind overloads pass the same id to the base
 * bind. The versions without a component fall back to DataBindingUtil.getDefaultComponent(). The
 * protected constructor receives views already found by a subclass.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;

/**
 * Binding for activity_score. Its views with ids are exposed as fields.
 */
public abstract class ActivityScoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final TextView tvScoreRules;

  @NonNull
  public final TextView tvTodayScore;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * The three TextView parameters are adjacent, so their order must match the slot order that
   * ActivityScoreBindingImpl passes. A swap would still compile.
   */
  protected ActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView recycleView, FrameLayout statusLayout, TextView tvScoreRules,
      TextView tvTodayScore, TextView tvTotalScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycleView = recycleView;
    this.statusLayout = statusLayout;
    this.tvScoreRules = tvScoreRules;
    this.tvTodayScore = tvTodayScore;
    this.tvTotalScore = tvTotalScore;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent given, the root's layout params come from that parent's type, whether or not
    // the view is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the result is cast to this type.
    return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root's layout_ attributes produce no layout params.
    return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, null, false, component);
  }

  /**
   * Expects the root of an already inflated activity_score layout; the default component is used.
   */
  public static ActivityScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_score layout.
    return (ActivityScoreBinding)bind(component, view, R.layout.activity_score);
  }
}
