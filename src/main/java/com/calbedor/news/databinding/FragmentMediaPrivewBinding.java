/*
 * Declares the typed binding for the fragment_media_privew layout. It exposes an ImageView, an
 * ImageButton and a StandardGSYVideoPlayer from the GSYVideoPlayer library, plus a bindable
 * SkinViewModel. The inflate and bind overloads resolve to the base class with
 * R.layout.fragment_media_privew, and the concrete subclass implements setSkinViewModel.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

public abstract class FragmentMediaPrivewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageButton pictureLeftBack;

  @NonNull
  public final StandardGSYVideoPlayer sgvp;

  /**
   * Written by the subclass's setSkinViewModel and returned by getSkinViewModel; may be null.
   */
  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * The subclass passes the three views in the order ivPlay, pictureLeftBack, sgvp.
   */
  protected FragmentMediaPrivewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlay, ImageButton pictureLeftBack, StandardGSYVideoPlayer sgvp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlay = ivPlay;
    this.pictureLeftBack = pictureLeftBack;
    this.sgvp = sgvp;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  @NonNull
  public static FragmentMediaPrivewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaPrivewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentMediaPrivewBinding>inflateInternal(inflater, R.layout.fragment_media_privew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaPrivewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaPrivewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the view itself.
    return ViewDataBinding.<FragmentMediaPrivewBinding>inflateInternal(inflater, R.layout.fragment_media_privew, null, false, component);
  }

  public static FragmentMediaPrivewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaPrivewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_media_privew.
    return (FragmentMediaPrivewBinding)bind(component, view, R.layout.fragment_media_privew);
  }
}
