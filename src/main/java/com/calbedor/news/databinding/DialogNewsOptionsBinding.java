/*
 * Declares the binding for the reading page's more-options dialog. It holds seventeen typed view
 * references: a FontSizeSetView, several share entries, feedback, give-up, night-mode and star
 * entries, and three divider views. Two bindable variables feed it, a WebViewAbility and a
 * SkinViewModel. Their setters are abstract and left to the generated subclass, and the getters
 * return the protected fields those setters write. Every inflate and bind overload resolves to
 * R.layout.dialog_news_options, and the shorter forms supply DataBindingUtil's default component.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.web.WebViewAbility;
import com.calbedor.nmip.common.widget.news.FontSizeSetView;

/**
 * 阅读页更多选项
 */
public abstract class DialogNewsOptionsBinding extends ViewDataBinding {
  @NonNull
  public final FontSizeSetView fontSizeView;

  @NonNull
  public final LinearLayout layoutOption;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView tvNightMode;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShare1;

  @NonNull
  public final TextView tvShare2;

  @NonNull
  public final TextView tvShare3;

  @NonNull
  public final TextView tvShare4;

  @NonNull
  public final TextView tvShare5;

  @NonNull
  public final TextView tvShare6;

  @NonNull
  public final TextView tvShareCard;

  @NonNull
  public final TextView tvStar;

  /**
   * vLine1, vLine3 and vLine4 are typed as plain View, so only generic View operations such as
   * visibility changes apply without a cast.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine3;

  @NonNull
  public final View vLine4;

  /**
   * 阅读页能力
   */
  @Bindable
  protected WebViewAbility mAbility;

  /**
   * 皮肤ViewModel
   */
  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * The seventeen views arrive in declaration order after the shared binding arguments; the
   * subclass resolves each one from its bindings array.
   */
  protected DialogNewsOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontSizeSetView fontSizeView, LinearLayout layoutOption, TextView tvFeedBack,
      TextView tvGiveUp, TextView tvNightMode, TextView tvShare, TextView tvShare1, TextView tvShare2,
      TextView tvShare3, TextView tvShare4, TextView tvShare5, TextView tvShare6,
      TextView tvShareCard, TextView tvStar, View vLine1, View vLine3, View vLine4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fontSizeView = fontSizeView;
    this.layoutOption = layoutOption;
    this.tvFeedBack = tvFeedBack;
    this.tvGiveUp = tvGiveUp;
    this.tvNightMode = tvNightMode;
    this.tvShare = tvShare;
    this.tvShare1 = tvShare1;
    this.tvShare2 = tvShare2;
    this.tvShare3 = tvShare3;
    this.tvShare4 = tvShare4;
    this.tvShare5 = tvShare5;
    this.tvShare6 = tvShare6;
    this.tvShareCard = tvShareCard;
    this.tvStar = tvStar;
    this.vLine1 = vLine1;
    this.vLine3 = vLine3;
    this.vLine4 = vLine4;
  }

  /**
   * Abstract, so the generated subclass decides how a new ability value reaches the views;
   * getAbility only reads mAbility.
   */
  public abstract void setAbility(@Nullable WebViewAbility ability);

  @Nullable
  public WebViewAbility getAbility() {
    return mAbility;
  }

  /**
   * Abstract for the same reason; getSkinViewModel returns whatever the subclass setter last
   * stored in mSkinViewModel.
   */
  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  @NonNull
  public static DialogNewsOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed unchanged to inflateInternal together with the layout id.
    return ViewDataBinding.<DialogNewsOptionsBinding>inflateInternal(inflater, R.layout.dialog_news_options, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNewsOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must attach the returned root, for example as the content
    // view of a dialog.
    return ViewDataBinding.<DialogNewsOptionsBinding>inflateInternal(inflater, R.layout.dialog_news_options, null, false, component);
  }

  public static DialogNewsOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewsOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the shared bind helper returns the general binding type.
    return (DialogNewsOptionsBinding)bind(component, view, R.layout.dialog_news_options);
  }
}
