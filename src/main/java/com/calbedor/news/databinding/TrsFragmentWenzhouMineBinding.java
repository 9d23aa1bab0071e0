/*
 * Declares the typed binding for the trs_fragment_wenzhou_mine layout: a final reference to each
 * view, plus a bindable MineFragment handler. A concrete subclass passes the views into the
 * constructor in a fixed order and implements setHandlers. The static inflate and bind methods
 * create or attach an instance for this layout id. The overloads without a component argument fill
 * in DataBindingUtil's default component and delegate to the deprecated Object-typed forms.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.mine.MineFragment;

public abstract class TrsFragmentWenzhouMineBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgGuildTool;

  @NonNull
  public final ImageView imgSignIn;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RelativeLayout layoutGuildTool;

  @NonNull
  public final LinearLayout layoutScore;

  @NonNull
  public final RelativeLayout layoutSetting;

  @NonNull
  public final RelativeLayout layoutShangChen;

  @NonNull
  public final RelativeLayout layoutSignIn;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RelativeLayout layoutWenzhen;

  @NonNull
  public final RelativeLayout layoutYunJiaoYu;

  @NonNull
  public final RecyclerView rvCustomModules;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final TextView tvBrokeNews;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContribute;

  @NonNull
  public final TextView tvGuildTool;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeopleOpinion;

  @NonNull
  public final TextView tvScoreNumber;

  @NonNull
  public final TextView tvSignIn;

  @NonNull
  public final TextView tvSingIn;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersionInfo;

  /**
   * The handler for the layout's expressions. Only the subclass setHandlers writes it, and
   * getHandlers reads it back; it stays null until a handler is set.
   */
  @Bindable
  protected MineFragment mHandlers;

  /**
   * Each view argument is stored unchanged in the field of the same name. The caller must supply
   * them in this order, because same-typed neighbours such as the many TextViews would be swapped
   * silently rather than rejected.
   */
  protected TrsFragmentWenzhouMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, ImageView imgGuildTool, ImageView imgSignIn, TextView ivBack, ImageView ivHead,
      ImageView ivMsg, ImageView ivSetting, RelativeLayout layoutGuildTool,
      LinearLayout layoutScore, RelativeLayout layoutSetting, RelativeLayout layoutShangChen,
      RelativeLayout layoutSignIn, RelativeLayout layoutTop, RelativeLayout layoutWenzhen,
      RelativeLayout layoutYunJiaoYu, RecyclerView rvCustomModules, FrameLayout topBar,
      TextView tvBrokeNews, TextView tvCacheSize, TextView tvCollection, TextView tvComment,
      TextView tvContribute, TextView tvGuildTool, TextView tvHistory, TextView tvLogin,
      TextView tvName, TextView tvPeopleOpinion, TextView tvScoreNumber, TextView tvSignIn,
      TextView tvSingIn, TextView tvSub, TextView tvTitle, TextView tvVersionInfo) {
    // The local field count is handed to ViewDataBinding, which sizes its tracking of observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imgGuildTool = imgGuildTool;
    this.imgSignIn = imgSignIn;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivMsg = ivMsg;
    this.ivSetting = ivSetting;
    this.layoutGuildTool = layoutGuildTool;
    this.layoutScore = layoutScore;
    this.layoutSetting = layoutSetting;
    this.layoutShangChen = layoutShangChen;
    this.layoutSignIn = layoutSignIn;
    this.layoutTop = layoutTop;
    this.layoutWenzhen = layoutWenzhen;
    this.layoutYunJiaoYu = layoutYunJiaoYu;
    this.rvCustomModules = rvCustomModules;
    this.topBar = topBar;
    this.tvBrokeNews = tvBrokeNews;
    this.tvCacheSize = tvCacheSize;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvContribute = tvContribute;
    this.tvGuildTool = tvGuildTool;
    this.tvHistory = tvHistory;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvPeopleOpinion = tvPeopleOpinion;
    this.tvScoreNumber = tvScoreNumber;
    this.tvSignIn = tvSignIn;
    this.tvSingIn = tvSingIn;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
    this.tvVersionInfo = tvVersionInfo;
  }

  /**
   * Left to the subclass, which stores the handler and schedules a rebind so the layout's
   * expressions can read it.
   */
  public abstract void setHandlers(@Nullable MineFragment Handlers);

  @Nullable
  public MineFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static TrsFragmentWenzhouMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TrsFragmentWenzhouMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id with the given parent and attach flag. The returned
    // binding is typed to this class, so the caller needs no cast.
    return ViewDataBinding.<TrsFragmentWenzhouMineBinding>inflateInternal(inflater, R.layout.trs_fragment_wenzhou_mine, root, attachToRoot, component);
  }

  @NonNull
  public static TrsFragmentWenzhouMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so the view is inflated detached and the caller must attach
    // binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TrsFragmentWenzhouMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<TrsFragmentWenzhouMineBinding>inflateInternal(inflater, R.layout.trs_fragment_wenzhou_mine, null, false, component);
  }

  @NonNull
  public static TrsFragmentWenzhouMineBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, instead of inflating a new one, again with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static TrsFragmentWenzhouMineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The generic bind call returns the base binding type. The cast relies on the view having been
    // inflated from trs_fragment_wenzhou_mine, whose layout id is passed here.
    return (TrsFragmentWenzhouMineBinding)bind(component, view, R.layout.trs_fragment_wenzhou_mine);
  }
}
