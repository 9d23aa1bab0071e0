/*
 * Holds the sixteen views with ids in the activity_setting layout as final fields. These are an
 * ImageView, six RelativeLayouts, six Switches and three TextViews. The inflate overloads pass
 * R.layout.activity_setting to inflateInternal, and the bind overloads pass the same id to the
 * base bind. The versions without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass finds the views in the inflated tree and hands them to the protected constructor.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for activity_setting. Its views with ids are exposed as fields.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout layoutAbout;

  @NonNull
  public final RelativeLayout layoutCopyright;

  @NonNull
  public final RelativeLayout layoutDevMode;

  @NonNull
  public final RelativeLayout layoutFingerLogin;

  @NonNull
  public final RelativeLayout layoutLogoffAccount;

  @NonNull
  public final RelativeLayout layoutPushId;

  @NonNull
  public final Switch swDevMode;

  @NonNull
  public final Switch swFlow;

  @NonNull
  public final Switch swNight;

  @NonNull
  public final Switch swNoColor;

  @NonNull
  public final Switch swPush;

  @NonNull
  public final Switch swWifi;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvPushId;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters run in id order, with six RelativeLayouts in a row, then six Switches, then
   * three TextViews. A caller that swaps two of the same type still compiles but fills the wrong
   * fields, so the order here and at the call site must match.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout layoutAbout, RelativeLayout layoutCopyright,
      RelativeLayout layoutDevMode, RelativeLayout layoutFingerLogin,
      RelativeLayout layoutLogoffAccount, RelativeLayout layoutPushId, Switch swDevMode,
      Switch swFlow, Switch swNight, Switch swNoColor, Switch swPush, Switch swWifi,
      TextView tvLoginOut, TextView tvPushId, TextView tvTitle) {
    // The base class receives the component, root and local field count before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutAbout = layoutAbout;
    this.layoutCopyright = layoutCopyright;
    this.layoutDevMode = layoutDevMode;
    this.layoutFingerLogin = layoutFingerLogin;
    this.layoutLogoffAccount = layoutLogoffAccount;
    this.layoutPushId = layoutPushId;
    this.swDevMode = swDevMode;
    this.swFlow = swFlow;
    this.swNight = swNight;
    this.swNoColor = swNoColor;
    this.swPush = swPush;
    this.swWifi = swWifi;
    this.tvLoginOut = tvLoginOut;
    this.tvPushId = tvPushId;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root's layout params are built from that parent's type. attachToRoot only
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed to inflateInternal as an Object. The result is cast to
    // ActivitySettingBinding.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and the view is not attached, so the root's layout_ attributes give no
    // layout params.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Expects the root of an already inflated activity_setting layout and uses the default
   * component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_setting layout.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
