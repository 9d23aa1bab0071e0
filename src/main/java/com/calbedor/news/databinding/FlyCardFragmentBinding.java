/*
 * Declares the typed view handles for the fly_card_fragment layout and the FlyCardFragment
 * variable that its click handlers call. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fly_card_fragment, which
 * build the concrete subclass. That subclass resolves each view, passes it to the constructor here
 * and implements setActivity. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.card.FlyCardFragment;
import com.calbedor.nmip.common.widget.card.SwipeCardsViewV2;

public abstract class FlyCardFragmentBinding extends ViewDataBinding {
  public final AppCompatImageView dialogDislike;

  public final AppCompatImageView dialogMiddle;

  public final AppCompatImageView dialogReply;

  public final AppCompatImageView dialogShare;

  public final SwipeCardsViewV2 dialogSlipCardsView;

  public final AppCompatImageView dialogZan;

  public final TextView dialogZanNum;

  public final ImageView emptyView;

  public final ImageView imgNews;

  public final LinearLayout llEmptyView;

  public final RelativeLayout llSlipMoments;

  public final RelativeLayout llSlipNews;

  public final ImageView slipBackNews;

  public final LinearLayout slipBottom;

  public final ImageView slipMomentBackHome;

  public final ImageView slipNewsBackHome;

  public final RelativeLayout slipRlTop;

  /**
   * Target of the click callbacks the subclass installs. It is set through setActivity and is null
   * until then, in which case clicks are ignored.
   */
  @Bindable
  protected FlyCardFragment mActivity;

  /**
   * Views arrive already located by the subclass, so each field is final and set once.
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0.
   */
  protected FlyCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView dialogDislike, AppCompatImageView dialogMiddle,
      AppCompatImageView dialogReply, AppCompatImageView dialogShare,
      SwipeCardsViewV2 dialogSlipCardsView, AppCompatImageView dialogZan, TextView dialogZanNum,
      ImageView emptyView, ImageView imgNews, LinearLayout llEmptyView,
      RelativeLayout llSlipMoments, RelativeLayout llSlipNews, ImageView slipBackNews,
      LinearLayout slipBottom, ImageView slipMomentBackHome, ImageView slipNewsBackHome,
      RelativeLayout slipRlTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogDislike = dialogDislike;
    this.dialogMiddle = dialogMiddle;
    this.dialogReply = dialogReply;
    this.dialogShare = dialogShare;
    this.dialogSlipCardsView = dialogSlipCardsView;
    this.dialogZan = dialogZan;
    this.dialogZanNum = dialogZanNum;
    this.emptyView = emptyView;
    this.imgNews = imgNews;
    this.llEmptyView = llEmptyView;
    this.llSlipMoments = llSlipMoments;
    this.llSlipNews = llSlipNews;
    this.slipBackNews = slipBackNews;
    this.slipBottom = slipBottom;
    this.slipMomentBackHome = slipMomentBackHome;
    this.slipNewsBackHome = slipNewsBackHome;
    this.slipRlTop = slipRlTop;
  }

  /**
   * Implementations store the value in mActivity, since getActivity and the click callbacks read
   * that field.
   */
  public abstract void setActivity(FlyCardFragment activity);

  public FlyCardFragment getActivity() {
    return mActivity;
  }

  @NonNull
  public static FlyCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlyCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and the caller adds the view later.
    return ViewDataBinding.<FlyCardFragmentBinding>inflateInternal(inflater, R.layout.fly_card_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FlyCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlyCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no parent layout
    // parameters.
    return ViewDataBinding.<FlyCardFragmentBinding>inflateInternal(inflater, R.layout.fly_card_fragment, null, false, component);
  }

  public static FlyCardFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlyCardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one. The view must be the root of a
    // fly_card_fragment layout for the lookup by layout id to produce this type.
    return (FlyCardFragmentBinding)bind(component, view, R.layout.fly_card_fragment);
  }
}
