/*
 * Holds the three view handles of the fragment_audio_detail layout. This class declares no binding
 * variables, so it has no setter or getter beyond the views. The inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_audio_detail, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public abstract class FragmentAudioDetailBinding extends ViewDataBinding {
  public final FrameLayout idWebContent;

  public final ImageView ivAlbumImg;

  public final TextView tvTitle;

  /**
   * The views arrive already located by a concrete subclass. _localFieldCount says how many
   * observable fields the base class tracks.
   */
  protected FragmentAudioDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout idWebContent, ImageView ivAlbumImg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idWebContent = idWebContent;
    this.ivAlbumImg = ivAlbumImg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root is only used
    // for layout parameters.
    return ViewDataBinding.<FragmentAudioDetailBinding>inflateInternal(inflater, R.layout.fragment_audio_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAudioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentAudioDetailBinding>inflateInternal(inflater, R.layout.fragment_audio_detail, null, false, component);
  }

  public static FragmentAudioDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which must be the root of a fragment_audio_detail layout.
    return (FragmentAudioDetailBinding)bind(component, view, R.layout.fragment_audio_detail);
  }
}
