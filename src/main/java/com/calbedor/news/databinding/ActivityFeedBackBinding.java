/*
 * Holds typed references to the views of the R.layout.activity_feed_back layout and offers static
 * factories that build or attach an instance. The inflate and bind overloads without a component
 * fetch DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those
 * call ViewDataBinding.inflateInternal or the inherited bind with this layout id. The concrete
 * subclass creates the views and fills the five final fields through the protected constructor.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.mine.view.FileSelectorView;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EmojiconEditText etContent;

  @NonNull
  public final FileSelectorView fileSelector;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSend;

  /**
   * The fields are final and assigned only here, so a subclass must pass the views in exactly this
   * parameter order. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiconEditText etContent, FileSelectorView fileSelector, ImageView ivBack,
      TextView tvNumber, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.fileSelector = fileSelector;
    this.ivBack = ivBack;
    this.tvNumber = tvNumber;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view tree is not added to root, and root only supplies
    // layout parameters, following LayoutInflater.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind checks the view against the activity_feed_back layout id, and its result
    // is cast down to this type.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
