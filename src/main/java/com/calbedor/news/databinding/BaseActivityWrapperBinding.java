/*
 * Exposes typed handles to the views of the base_activity_wrapper layout and a bindable
 * SkinViewModel, along with static factories that inflate or bind that layout. The views are a
 * content frame, a back icon, a title bar, a top spacer, the title text and a divider. The
 * abstract setter is implemented by a subclass that turns the model into view updates, and
 * getSkinViewModel only reads the protected field that setter fills. Every factory ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id, differing only in parent,
 * attach flag and binding component.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

public abstract class BaseActivityWrapperBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final View topHolder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Protected so the subclass setter can store into it; it stays null until setSkinViewModel is
   * called.
   */
  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * Takes views the subclass has already located, in this fixed order; _localFieldCount tells the
   * base class how many observable fields it must track.
   */
  protected BaseActivityWrapperBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FrameLayout flContent, ImageView ivBack, RelativeLayout rlTitle, View topHolder,
                                       TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.topHolder = topHolder;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  @NonNull
  public static BaseActivityWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with DataBindingUtil's default component, which stays null unless the app installs
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false, so the root view comes back detached and the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<BaseActivityWrapperBinding>inflateInternal(inflater, R.layout.base_activity_wrapper, null, false, component);
  }

  @NonNull
  public static BaseActivityWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root at once; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseActivityWrapperBinding>inflateInternal(inflater, R.layout.base_activity_wrapper, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityWrapperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityWrapperBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated, using the binding class registered for the
    // base_activity_wrapper layout id.
    return (BaseActivityWrapperBinding)bind(component, view, R.layout.base_activity_wrapper);
  }
}
