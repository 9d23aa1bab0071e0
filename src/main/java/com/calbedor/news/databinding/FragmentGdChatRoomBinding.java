/*
 * Holds typed references to the chat room layout's views and its fragment variable, and offers
 * static factories that inflate that layout or attach to a view inflated from it. The inflate and
 * bind overloads without a component pass the default component to the overloads that take one.
 * Those end in inflateInternal or bind with the chat room layout id. setFragment is left to a
 * subclass, while getFragment returns whatever was last stored in mFragment.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.news.R;
import com.calbedor.v7.television.emo.TIMMentionEditText;
import com.calbedor.v7.television.radio.GDChatRoomFragment;

public abstract class FragmentGdChatRoomBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout audioRecordingView;

  @NonNull
  public final ImageView chatAudio;

  @NonNull
  public final Button chatAudioInput;

  @NonNull
  public final ImageView chatMeme;

  @NonNull
  public final ImageView chatOpenMore;

  @NonNull
  public final LinearLayout chatRoot;

  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final TIMMentionEditText chatText;

  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final RelativeLayout layoutSend;

  @NonNull
  public final RelativeLayout moreGroups;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  /**
   * Fragment whose methods serve as click handlers; null until setFragment is called.
   */
  @Bindable
  protected GDChatRoomFragment mFragment;

  /**
   * Every view argument is kept in a final field. _localFieldCount is passed to the superclass as
   * the number of observable fields it tracks.
   */
  protected FragmentGdChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout audioRecordingView, ImageView chatAudio, Button chatAudioInput,
      ImageView chatMeme, ImageView chatOpenMore, LinearLayout chatRoot, RecyclerView chatRv,
      TIMMentionEditText chatText, FrameLayout flListRoot, RelativeLayout layoutSend,
      RelativeLayout moreGroups, SmartRefreshLayout ptr, ImageView recordingIcon,
      TextView recordingTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioRecordingView = audioRecordingView;
    this.chatAudio = chatAudio;
    this.chatAudioInput = chatAudioInput;
    this.chatMeme = chatMeme;
    this.chatOpenMore = chatOpenMore;
    this.chatRoot = chatRoot;
    this.chatRv = chatRv;
    this.chatText = chatText;
    this.flListRoot = flListRoot;
    this.layoutSend = layoutSend;
    this.moreGroups = moreGroups;
    this.ptr = ptr;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
  }

  /**
   * The implementation stores the fragment, sets dirty bit 0x1, notifies variable id 8 and
   * requests a rebind.
   */
  public abstract void setFragment(@Nullable GDChatRoomFragment Fragment);

  @Nullable
  public GDChatRoomFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentGdChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies the layout parameters, and attachToRoot decides
    // whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGdChatRoomBinding>inflateInternal(inflater, R.layout.fragment_gd_chat_room, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGdChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout on its own; the caller must add
    // the returned root to a parent.
    return ViewDataBinding.<FragmentGdChatRoomBinding>inflateInternal(inflater, R.layout.fragment_gd_chat_room, null, false, component);
  }

  public static FragmentGdChatRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGdChatRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from the chat room layout, cast to this
    // type.
    return (FragmentGdChatRoomBinding)bind(component, view, R.layout.fragment_gd_chat_room);
  }
}
