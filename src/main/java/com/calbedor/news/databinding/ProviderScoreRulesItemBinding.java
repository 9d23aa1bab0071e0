/*
 * Binds the provider_score_rules_item layout, exposing three TextViews as final fields, and
 * declares no bindable variables. The inflate overloads without a component hand DataBindingUtil's
 * default component to deprecated overloads, which call inflateInternal with this layout's id.
 * bind wraps a view already inflated from the same layout.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public abstract class ProviderScoreRulesItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAllScore;

  @NonNull
  public final TextView tvCurrentScore;

  @NonNull
  public final TextView tvDetail;

  /**
   * Stores the views exactly as given, so the subclass decides which mapped slot feeds each
   * argument.
   */
  protected ProviderScoreRulesItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAllScore, TextView tvCurrentScore, TextView tvDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllScore = tvAllScore;
    this.tvCurrentScore = tvCurrentScore;
    this.tvDetail = tvDetail;
  }

  @NonNull
  public static ProviderScoreRulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderScoreRulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ProviderScoreRulesItemBinding)ViewDataBinding.<ProviderScoreRulesItemBinding>inflateInternal(inflater, R.layout.provider_score_rules_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProviderScoreRulesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderScoreRulesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a parent until the caller
    // attaches it.
    return (ProviderScoreRulesItemBinding)ViewDataBinding.<ProviderScoreRulesItemBinding>inflateInternal(inflater, R.layout.provider_score_rules_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from provider_score_rules_item rather than inflating a new one.
   */
  public static ProviderScoreRulesItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderScoreRulesItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProviderScoreRulesItemBinding)bind(component, view, R.layout.provider_score_rules_item);
  }
}
