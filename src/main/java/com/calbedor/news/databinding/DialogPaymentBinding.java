/*
 * Holds typed references to the views of the dialog_payment layout, plus two bindable variables:
 * an IndentInfo order and a BottomPaymentDialog that receives clicks. The static inflate and bind
 * methods create or attach a binding for that layout through ViewDataBinding. The concrete
 * subclass implements the two setters, so callers set both variables and the subclass pushes their
 * values into the views on its next binding pass. The getters only return what the last setter
 * stored, which is null until a setter runs.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;
import com.calbedor.nmip.common.pay.BottomPaymentDialog;
import com.calbedor.nmip.common.pay.IndentInfo;

public abstract class DialogPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPayIntegral;

  @NonNull
  public final Button btnPayMoney;

  @NonNull
  public final Button btnPayNotEnoughPoints;

  @NonNull
  public final CheckBox cbAliPay;

  @NonNull
  public final CheckBox cbWechatPay;

  @NonNull
  public final FrameLayout flPayMoney;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llIntegral;

  @NonNull
  public final LinearLayout llPatternOfPayment;

  @NonNull
  public final TextView tvCurrentIntegral;

  @NonNull
  public final TextView tvPayInfo;

  @NonNull
  public final TextView tvPayMoneyInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read by the subclass on each binding pass; while null, that pass leaves texts empty and
   * visibilities at their computed defaults.
   */
  @Bindable
  protected IndentInfo mIndentInfo;

  /**
   * Target of the click listeners the subclass builds; while null, the clickable views get no
   * listener at all.
   */
  @Bindable
  protected BottomPaymentDialog mHandlers;

  /**
   * Each view argument is kept as a final field; the subclass supplies them from its array of
   * mapped views, and _localFieldCount is handed straight to ViewDataBinding.
   */
  protected DialogPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPayIntegral, Button btnPayMoney, Button btnPayNotEnoughPoints, CheckBox cbAliPay,
      CheckBox cbWechatPay, FrameLayout flPayMoney, ImageView ivClose, LinearLayout llIntegral,
      LinearLayout llPatternOfPayment, TextView tvCurrentIntegral, TextView tvPayInfo,
      TextView tvPayMoneyInfo, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPayIntegral = btnPayIntegral;
    this.btnPayMoney = btnPayMoney;
    this.btnPayNotEnoughPoints = btnPayNotEnoughPoints;
    this.cbAliPay = cbAliPay;
    this.cbWechatPay = cbWechatPay;
    this.flPayMoney = flPayMoney;
    this.ivClose = ivClose;
    this.llIntegral = llIntegral;
    this.llPatternOfPayment = llPatternOfPayment;
    this.tvCurrentIntegral = tvCurrentIntegral;
    this.tvPayInfo = tvPayInfo;
    this.tvPayMoneyInfo = tvPayMoneyInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the order and marks it for rebinding; the views change only when the
   * binding pass runs, not inside this call.
   */
  public abstract void setIndentInfo(@Nullable IndentInfo indentInfo);

  @Nullable
  public IndentInfo getIndentInfo() {
    return mIndentInfo;
  }

  public abstract void setHandlers(@Nullable BottomPaymentDialog handlers);

  @Nullable
  public BottomPaymentDialog getHandlers() {
    return mHandlers;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
   * parameters, and the caller must add the returned root view itself.
   */
  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentBinding>inflateInternal(inflater, R.layout.dialog_payment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentBinding>inflateInternal(inflater, R.layout.dialog_payment, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from dialog_payment instead of inflating a new
   * one; the cast assumes the layout matches.
   */
  public static DialogPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPaymentBinding)bind(component, view, R.layout.dialog_payment);
  }
}
