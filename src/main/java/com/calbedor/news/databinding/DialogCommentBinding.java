/*
 * Declares the comment dialog binding: eight typed view references, from the emoji-capable input
 * box to the close and commit controls, plus a bindable SkinViewModel that supplies skin colors.
 * The generated subclass implements the abstract setSkinViewModel, storing mSkinViewModel and
 * scheduling a rebind, and getSkinViewModel simply returns that field. Every static inflate and
 * bind overload resolves to R.layout.dialog_comment, and the shorter forms fill in
 * DataBindingUtil's default component.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

import io.github.rockerhieu.emojicon.EmojiconEditText;

/**
 * 评论弹窗
 */
public abstract class DialogCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView chatMeme;

  @NonNull
  public final ImageView chatText;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EmojiconEditText editComment;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout moreGroups;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  /**
   * 皮肤配置
   */
  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * Stores the view references in the order given; the subclass resolves each one from its
   * bindings array before calling this.
   */
  protected DialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView chatMeme, ImageView chatText, LinearLayout content, EmojiconEditText editComment,
      ImageView ivClose, FrameLayout moreGroups, TextView tvCommit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMeme = chatMeme;
    this.chatText = chatText;
    this.content = content;
    this.editComment = editComment;
    this.ivClose = ivClose;
    this.moreGroups = moreGroups;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  /**
   * The generated subclass stores the model and requests a rebind, which reapplies the skin
   * colors.
   */
  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached root; attaching it to a container or dialog window is left to the caller.
    return ViewDataBinding.<DialogCommentBinding>inflateInternal(inflater, R.layout.dialog_comment, null, false, component);
  }

  public static DialogCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommentBinding)bind(component, view, R.layout.dialog_comment);
  }
}
