/*
 * Describes item_gov_service_group as one text view, tvNewsTitle, driven by three bindable values:
 * a Typeface, a SkinViewModel and a TRSChannel group. Each value has an abstract setter and a
 * getter that returns the stored field, which is null until set; the subclass decides which views
 * a change refreshes. The static inflate overloads resolve to inflateInternal with the layout id,
 * the short forms with no parent and no attach. The bind overloads wrap an existing view, and
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.news.databinding;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.TRSChannel;

public abstract class ItemGovServiceGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNewsTitle;

  @Bindable
  protected Typeface mFont;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  @Bindable
  protected TRSChannel mGroup;

  /**
   * Only the title view is exposed; the root container stays private to the subclass.
   */
  protected ItemGovServiceGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNewsTitle = tvNewsTitle;
  }

  /**
   * Null is allowed; the subclass passes it to setTypeface as is.
   */
  public abstract void setFont(@Nullable Typeface font);

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

  /**
   * Null is allowed; the subclass hands it to the skin adapters unchanged.
   */
  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  /**
   * The subclass reads the title text from the group's getAppChannelDesc, and a null group clears
   * the title.
   */
  public abstract void setGroup(@Nullable TRSChannel Group);

  @Nullable
  public TRSChannel getGroup() {
    return mGroup;
  }

  @NonNull
  public static ItemGovServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGovServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGovServiceGroupBinding>inflateInternal(inflater, R.layout.item_gov_service_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGovServiceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGovServiceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the caller must attach getRoot(), and the root's XML layout params are
    // not applied.
    return ViewDataBinding.<ItemGovServiceGroupBinding>inflateInternal(inflater, R.layout.item_gov_service_group, null, false, component);
  }

  public static ItemGovServiceGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGovServiceGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_gov_service_group.
    return (ItemGovServiceGroupBinding)bind(component, view, R.layout.item_gov_service_group);
  }
}
