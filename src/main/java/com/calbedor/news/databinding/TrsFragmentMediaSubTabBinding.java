/*
 * Declares the view references and bindable variables for the trs_fragment_media_sub_tab layout
 * and leaves the setters to a subclass. Static factories inflate the layout or bind an existing
 * view tree to it. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, which hand off to ViewDataBinding's
 * inflateInternal or bind with the layout id.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.discovery.media_sub.tab.TRSMediaSubTabFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TrsFragmentMediaSubTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBack;

  @NonNull
  public final ImageView ivOptions;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final MagicIndicator mi;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Returned by getSkinViewModel; it stays null until a subclass setter or setVariable assigns it.
   */
  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * The fragment whose onBtnBackClick the back view calls once the subclass binds it.
   */
  @Bindable
  protected TRSMediaSubTabFragment mHandlers;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * subclass constructor locates the view arguments before passing them in.
   */
  protected TrsFragmentMediaSubTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBack, ImageView ivOptions, RelativeLayout layoutTop, MagicIndicator mi,
      TextView tvTitle, View vLine, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivOptions = ivOptions;
    this.layoutTop = layoutTop;
    this.mi = mi;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  public abstract void setHandlers(@Nullable TRSMediaSubTabFragment handlers);

  @Nullable
  public TRSMediaSubTabFragment getHandlers() {
    return mHandlers;
  }

  @NonNull
  public static TrsFragmentMediaSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsFragmentMediaSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<TrsFragmentMediaSubTabBinding>inflateInternal(inflater, R.layout.trs_fragment_media_sub_tab, root, attachToRoot, component);
  }

  @NonNull
  public static TrsFragmentMediaSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsFragmentMediaSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TrsFragmentMediaSubTabBinding>inflateInternal(inflater, R.layout.trs_fragment_media_sub_tab, null, false, component);
  }

  public static TrsFragmentMediaSubTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsFragmentMediaSubTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from this layout and casts it to this
    // type.
    return (TrsFragmentMediaSubTabBinding)bind(component, view, R.layout.trs_fragment_media_sub_tab);
  }
}
