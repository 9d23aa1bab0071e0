/*
 * Holds the eleven view references of the trs_fragment_mine layout, from the head image to the
 * server text view, and supplies static factories that inflate that layout or bind an existing
 * view tree to it. It declares no bindable variables, so callers work with the public fields
 * directly. The overloads without a component pass DataBindingUtil's default component on to the
 * overloads that take one.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public abstract class TrsFragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final RelativeLayout layoutSetting;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvServer;

  /**
   * Each view is assigned once here and the fields are final, so the view references of a binding
   * never change after construction.
   */
  protected TrsFragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, ConstraintLayout layoutInfo, RelativeLayout layoutSetting,
      TextView tvCollection, TextView tvComment, TextView tvHistory, TextView tvLogin,
      TextView tvMsg, TextView tvName, TextView tvSearch, TextView tvServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.layoutInfo = layoutInfo;
    this.layoutSetting = layoutSetting;
    this.tvCollection = tvCollection;
    this.tvComment = tvComment;
    this.tvHistory = tvHistory;
    this.tvLogin = tvLogin;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvSearch = tvSearch;
    this.tvServer = tvServer;
  }

  @NonNull
  public static TrsFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates trs_fragment_mine under root; with attachToRoot false, root only supplies layout
    // parameters and the caller adds the view itself.
    return ViewDataBinding.<TrsFragmentMineBinding>inflateInternal(inflater, R.layout.trs_fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static TrsFragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrsFragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the root of the layout gets no layout parameters from a
    // parent.
    return ViewDataBinding.<TrsFragmentMineBinding>inflateInternal(inflater, R.layout.trs_fragment_mine, null, false, component);
  }

  public static TrsFragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrsFragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or created for the view; the view must come from trs_fragment_mine
    // for the cast and the field types to hold.
    return (TrsFragmentMineBinding)bind(component, view, R.layout.trs_fragment_mine);
  }
}
