/*
 * Declares the typed binding for the fragment_media_more layout. Three LinearLayout fields
 * (chatMedia, chatSendImg, chatSendVideo) and a bindable MediaMoreFragment are exposed. The static
 * inflate and bind overloads all end in the base class's inflateInternal or bind with
 * R.layout.fragment_media_more, and the concrete subclass supplies setFragment.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;
import com.calbedor.v7.television.radio.MediaMoreFragment;

public abstract class FragmentMediaMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout chatMedia;

  @NonNull
  public final LinearLayout chatSendImg;

  @NonNull
  public final LinearLayout chatSendVideo;

  /**
   * Read back through getFragment and written only by the subclass's setFragment; may be null.
   */
  @Bindable
  protected MediaMoreFragment mFragment;

  /**
   * The concrete subclass calls this with views already located in the inflated hierarchy;
   * _localFieldCount is the number of observable slots it needs.
   */
  protected FragmentMediaMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chatMedia, LinearLayout chatSendImg, LinearLayout chatSendVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMedia = chatMedia;
    this.chatSendImg = chatSendImg;
    this.chatSendVideo = chatSendVideo;
  }

  public abstract void setFragment(@Nullable MediaMoreFragment fragment);

  @Nullable
  public MediaMoreFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentMediaMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_media_more and returns its binding; attachToRoot decides whether
    // the view is added to root.
    return ViewDataBinding.<FragmentMediaMoreBinding>inflateInternal(inflater, R.layout.fragment_media_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMediaMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentMediaMoreBinding>inflateInternal(inflater, R.layout.fragment_media_more, null, false, component);
  }

  public static FragmentMediaMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_media_more, since the base bind looks
    // up the binding by that layout id.
    return (FragmentMediaMoreBinding)bind(component, view, R.layout.fragment_media_more);
  }
}
