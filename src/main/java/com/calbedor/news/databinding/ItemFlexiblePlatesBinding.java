/*
 * Wraps item_flexible_plates, whose only exposed view is flexibleTv, and carries one bindable
 * LabelBeen value behind an abstract setter and a plain getter. The static inflate overloads end
 * in inflateInternal with the layout id; the short forms inflate with no parent and no attach. The
 * bind overloads wrap an existing view, and calls without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.moments.LabelBeen;

public abstract class ItemFlexiblePlatesBinding extends ViewDataBinding {
  @NonNull
  public final TextView flexibleTv;

  /**
   * Starts null; the subclass assigns it in setBeen, and getBeen returns it as stored.
   */
  @Bindable
  protected LabelBeen mBeen;

  /**
   * flexibleTv is assigned once; in the subclass it is the layout's root view.
   */
  protected ItemFlexiblePlatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView flexibleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flexibleTv = flexibleTv;
  }

  /**
   * Abstract so each concrete binding supplies its own store step.
   */
  public abstract void setBeen(@Nullable LabelBeen been);

  @Nullable
  public LabelBeen getBeen() {
    return mBeen;
  }

  @NonNull
  public static ItemFlexiblePlatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlexiblePlatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFlexiblePlatesBinding>inflateInternal(inflater, R.layout.item_flexible_plates, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlexiblePlatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFlexiblePlatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must attach getRoot(), and the root's XML layout params are
    // not applied.
    return ViewDataBinding.<ItemFlexiblePlatesBinding>inflateInternal(inflater, R.layout.item_flexible_plates, null, false, component);
  }

  public static ItemFlexiblePlatesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlexiblePlatesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_flexible_plates.
    return (ItemFlexiblePlatesBinding)bind(component, view, R.layout.item_flexible_plates);
  }
}
