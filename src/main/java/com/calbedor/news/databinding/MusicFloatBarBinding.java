/*
 * Declares the typed binding for the music_float_bar layout: five views as final fields and two
 * bindable variables, a PlayItem and a TRSAudioPlayer. The setters are abstract so the
 * implementing subclass can store the value, mark it dirty and request a rebind, while the getters
 * return the protected fields. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and cast the binding it returns.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;
import com.calbedor.nmip.common.service.PlayItem;
import com.calbedor.nmip.common.service.TRSAudioPlayer;

public abstract class MusicFloatBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAlbumImg1;

  @NonNull
  public final ImageView ivCloseMusicBar;

  @NonNull
  public final ImageView ivPalyPause;

  @NonNull
  public final LinearLayout llMusicFloatBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigned by the subclass setter, which also marks the item dirty; read back through getItem.
   */
  @Bindable
  protected PlayItem mItem;

  /**
   * Assigned by setPlayer in the subclass; the click callbacks there read it when a click arrives.
   */
  @Bindable
  protected TRSAudioPlayer mPlayer;

  protected MusicFloatBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAlbumImg1, ImageView ivCloseMusicBar, ImageView ivPalyPause,
      LinearLayout llMusicFloatBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAlbumImg1 = ivAlbumImg1;
    this.ivCloseMusicBar = ivCloseMusicBar;
    this.ivPalyPause = ivPalyPause;
    this.llMusicFloatBar = llMusicFloatBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item and request a rebind. In MusicFloatBarBindingImpl a null item
   * passes null to both the image and the title adapters.
   */
  public abstract void setItem(@Nullable PlayItem item);

  @Nullable
  public PlayItem getItem() {
    return mItem;
  }

  /**
   * In MusicFloatBarBindingImpl a null player makes the play-pause and close clicks do nothing.
   */
  public abstract void setPlayer(@Nullable TRSAudioPlayer player);

  @Nullable
  public TRSAudioPlayer getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static MusicFloatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicFloatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<MusicFloatBarBinding>inflateInternal(inflater, R.layout.music_float_bar, root, attachToRoot, component);
  }

  @NonNull
  public static MusicFloatBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MusicFloatBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached.
    return ViewDataBinding.<MusicFloatBarBinding>inflateInternal(inflater, R.layout.music_float_bar, null, false, component);
  }

  public static MusicFloatBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicFloatBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated music_float_bar view and casts the result.
    return (MusicFloatBarBinding)bind(component, view, R.layout.music_float_bar);
  }
}
