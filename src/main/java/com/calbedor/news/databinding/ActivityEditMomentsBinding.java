/*
 * Gives typed access to the nine id-bearing views of the activity_edit_moments layout, among them
 * an EditText and three RecyclerViews. The four inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_edit_moments. The two bind overloads cast
 * ViewDataBinding.bind's result for an already-inflated tree. The overloads that take no component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.news.R;

/**
 * Binding for activity_edit_moments. Its views with ids are exposed as fields.
 */
public abstract class ActivityEditMomentsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView editAddPic;

  @NonNull
  public final EditText editEt;

  @NonNull
  public final TextView editMomentsSubmit;

  @NonNull
  public final TextView editNumb;

  @NonNull
  public final TextView editQuery;

  /**
   * The three RecyclerView fields share one type, so only their ids distinguish them:
   * edit_rv_mark, edit_rv_pic and edit_rv_plates.
   */
  @NonNull
  public final RecyclerView editRvMark;

  @NonNull
  public final RecyclerView editRvPic;

  @NonNull
  public final RecyclerView editRvPlates;

  @NonNull
  public final TextView editTvPlateSel;

  /**
   * The subclass supplies the views in exactly this parameter order. Each of the three
   * RecyclerView positions accepts any RecyclerView, so an order mistake there would not be caught
   * by a cast.
   */
  protected ActivityEditMomentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView editAddPic, EditText editEt, TextView editMomentsSubmit, TextView editNumb,
      TextView editQuery, RecyclerView editRvMark, RecyclerView editRvPic,
      RecyclerView editRvPlates, TextView editTvPlateSel) {
    // The subclass passes 0 here, meaning no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.editAddPic = editAddPic;
    this.editEt = editEt;
    this.editMomentsSubmit = editMomentsSubmit;
    this.editNumb = editNumb;
    this.editQuery = editQuery;
    this.editRvMark = editRvMark;
    this.editRvPic = editRvPic;
    this.editRvPlates = editRvPlates;
    this.editTvPlateSel = editTvPlateSel;
  }

  /**
   * When attachToRoot is true the tree joins root. When it is false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityEditMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMomentsBinding>inflateInternal(inflater, R.layout.activity_edit_moments, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the caller to attach getRoot().
   */
  @NonNull
  public static ActivityEditMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditMomentsBinding>inflateInternal(inflater, R.layout.activity_edit_moments, null, false, component);
  }

  /**
   * For a tree inflated elsewhere, for instance by setContentView with this layout.
   */
  public static ActivityEditMomentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditMomentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_edit_moments layout.
    return (ActivityEditMomentsBinding)bind(component, view, R.layout.activity_edit_moments);
  }
}
