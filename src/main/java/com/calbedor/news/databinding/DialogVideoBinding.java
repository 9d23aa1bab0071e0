/*
 * Gives typed access to the two views of dialog_video: a StandardGSYVideoPlayer from the
 * GSYVideoPlayer library, and a plain View held as statusBarHeightView. No bindable variables are
 * declared, so the class only holds views. The static inflate methods create a binding for that
 * layout through ViewDataBinding, and bind attaches to a view already inflated from it, using the
 * default component unless one is passed.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.calbedor.news.R;

public abstract class DialogVideoBinding extends ViewDataBinding {
  @NonNull
  public final StandardGSYVideoPlayer sgvp;

  @NonNull
  public final View statusBarHeightView;

  /**
   * Stores the player and the plain view as final fields; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected DialogVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer sgvp, View statusBarHeightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sgvp = sgvp;
    this.statusBarHeightView = statusBarHeightView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned view itself.
   */
  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoBinding>inflateInternal(inflater, R.layout.dialog_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root gets layout parameters only once it is added.
   */
  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoBinding>inflateInternal(inflater, R.layout.dialog_video, null, false, component);
  }

  /**
   * The cast in the overload below assumes the view was inflated from dialog_video.
   */
  public static DialogVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoBinding)bind(component, view, R.layout.dialog_video);
  }
}
