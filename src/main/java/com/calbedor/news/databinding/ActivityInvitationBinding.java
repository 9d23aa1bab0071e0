/*
 * Holds typed references to the QR image and the five text views of the
 * R.layout.activity_invitation layout. Its static factories either inflate that layout or attach
 * to an existing view tree. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating. A concrete subclass creates the views
 * and supplies them through the protected constructor.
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

public abstract class ActivityInvitationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInvitation;

  @NonNull
  public final TextView tvInvitationCode;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTips;

  /**
   * The six fields are final and set only here, so a subclass must pass the views in this
   * parameter order. _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode, TextView tvCount, TextView tvInvitation, TextView tvInvitationCode,
      TextView tvScan, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.tvCount = tvCount;
    this.tvInvitation = tvInvitation;
    this.tvInvitationCode = tvInvitationCode;
    this.tvScan = tvScan;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The new tree is added to root only when attachToRoot is true. Otherwise root only lends
    // layout parameters, as LayoutInflater does.
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the result is a standalone view tree.
    return ViewDataBinding.<ActivityInvitationBinding>inflateInternal(inflater, R.layout.activity_invitation, null, false, component);
  }

  public static ActivityInvitationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitationBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind matches the view to the activity_invitation layout id, and its result is
    // cast to this type.
    return (ActivityInvitationBinding)bind(component, view, R.layout.activity_invitation);
  }
}
