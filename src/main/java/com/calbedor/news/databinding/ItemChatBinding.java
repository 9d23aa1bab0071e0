package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideo;

import moe.codeest.enviews.ENPlayView;

/**
 * Holds the views of item_chat by field. The layout declares no bindable variables, so content is
 * set through these fields.
 */
public abstract class ItemChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardSgvpDur;

  @NonNull
  public final TextView itemChatAudioDur;

  @NonNull
  public final LinearLayout itemChatAudioLl;

  @NonNull
  public final ImageView itemChatAudioPlay;

  @NonNull
  public final RecyclerView itemChatMulImg;

  @NonNull
  public final ImageView itemChatSingleImg;

  @NonNull
  public final ImageView itemChatUser;

  @NonNull
  public final TextView itemChatUserContent;

  @NonNull
  public final TextView itemChatUserName;

  @NonNull
  public final TextView itemChatUserReply;

  @NonNull
  public final TextView itemChatUserTime;

  @NonNull
  public final ENPlayView ivPlay;

  @NonNull
  public final RelativeLayout layoutCover;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final TRSVideo trsVideo;

  protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardSgvpDur, TextView itemChatAudioDur, LinearLayout itemChatAudioLl,
      ImageView itemChatAudioPlay, RecyclerView itemChatMulImg, ImageView itemChatSingleImg,
      ImageView itemChatUser, TextView itemChatUserContent, TextView itemChatUserName,
      TextView itemChatUserReply, TextView itemChatUserTime, ENPlayView ivPlay,
      RelativeLayout layoutCover, LinearLayout llContent, RelativeLayout rlVideo, TRSVideo trsVideo) {
    // _localFieldCount is the number of observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSgvpDur = cardSgvpDur;
    this.itemChatAudioDur = itemChatAudioDur;
    this.itemChatAudioLl = itemChatAudioLl;
    this.itemChatAudioPlay = itemChatAudioPlay;
    this.itemChatMulImg = itemChatMulImg;
    this.itemChatSingleImg = itemChatSingleImg;
    this.itemChatUser = itemChatUser;
    this.itemChatUserContent = itemChatUserContent;
    this.itemChatUserName = itemChatUserName;
    this.itemChatUserReply = itemChatUserReply;
    this.itemChatUserTime = itemChatUserTime;
    this.ivPlay = ivPlay;
    this.layoutCover = layoutCover;
    this.llContent = llContent;
    this.rlVideo = rlVideo;
    this.trsVideo = trsVideo;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compatibility is not enabled in Data Binding. Normally, you do not have to
   * call this method. This is needed by the Data Binding Library.
   */
  @NonNull
  @Deprecated
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Either way, root supplies the
    // layout params for the item's root view.
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compatibility is not enabled in Data Binding. Normally, you do not have to
   * call this method. This is needed by the Data Binding Library.
   */
  @NonNull
  @Deprecated
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root view's layout_* attributes are not turned into layout
    // params until it is added to a parent.
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, null, false, component);
  }

  public static ItemChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compatibility is not enabled in Data Binding. Normally, you do not have to
   * call this method. This is needed by the Data Binding Library.
   */
  @Deprecated
  public static ItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_chat layout.
    return (ItemChatBinding)bind(component, view, R.layout.item_chat);
  }
}
