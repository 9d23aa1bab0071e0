/*
 * Holds typed references to the nine views of the fragment_top_bar layout and one bound value, a
 * skin view model. A subclass implements the setter, stores the model and schedules a rebind; the
 * getter returns what was last stored, or null before any set. Instances come from inflate, which
 * builds the views from the layout, or from bind, which wraps views already inflated from it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

public abstract class FragmentTopBarBinding extends ViewDataBinding {
  /**
   * Each field is assigned once in the constructor. Of these, the subclass updates only the search
   * container and the search text from the skin.
   */
  @NonNull
  public final ImageView ivAr;

  @NonNull
  public final ImageView ivHomeTopBg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivVoiceSearch;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final RelativeLayout rlSearchView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, for the skin LiveData it observes.
   */
  protected FragmentTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAr, ImageView ivHomeTopBg, ImageView ivLogo, ImageView ivMine,
      ImageView ivVoiceSearch, RelativeLayout layoutSearch, RelativeLayout rlSearchView,
      RelativeLayout topLayout, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAr = ivAr;
    this.ivHomeTopBg = ivHomeTopBg;
    this.ivLogo = ivLogo;
    this.ivMine = ivMine;
    this.ivVoiceSearch = ivVoiceSearch;
    this.layoutSearch = layoutSearch;
    this.rlSearchView = rlSearchView;
    this.topLayout = topLayout;
    this.tvSearch = tvSearch;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTopBarBinding>inflateInternal(inflater, R.layout.fragment_top_bar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is not attached to any container.
   */
  @NonNull
  public static FragmentTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTopBarBinding>inflateInternal(inflater, R.layout.fragment_top_bar, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_top_bar, using the default component.
   */
  public static FragmentTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTopBarBinding)bind(component, view, R.layout.fragment_top_bar);
  }
}
