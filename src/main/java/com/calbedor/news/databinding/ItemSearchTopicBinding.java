/*
 * Exposes the single TextView of the item_search_topic layout as a final field, set once by the
 * subclass constructor. The static inflate methods create the view tree and its binding in one
 * step, and bind wraps a view already inflated from this layout. The overloads without a component
 * fall through to the deprecated ones, using the application's default binding component.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public abstract class ItemSearchTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItem;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * ItemSearchTopicBindingImpl passes zero.
   */
  protected ItemSearchTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItem = tvItem;
  }

  /**
   * With a parent given, the root's layout parameters are computed against it; attachToRoot true
   * also adds the view to that parent, as LayoutInflater does.
   */
  @NonNull
  public static ItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTopicBinding>inflateInternal(inflater, R.layout.item_search_topic, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so layout parameters declared on the root in XML are dropped until
   * the view is added somewhere.
   */
  @NonNull
  public static ItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchTopicBinding>inflateInternal(inflater, R.layout.item_search_topic, null, false, component);
  }

  /**
   * For a view already inflated from item_search_topic; it supplies the default binding component.
   */
  public static ItemSearchTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding resolved for the view is of another type.
    return (ItemSearchTopicBinding)bind(component, view, R.layout.item_search_topic);
  }
}
