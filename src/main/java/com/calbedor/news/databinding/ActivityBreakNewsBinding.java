/*
 * Gives typed access to the twelve id-bearing views of the activity_break_news layout. These are
 * three EditTexts, two FileSelectorView instances, two ImageViews, two FrameLayouts and three
 * TextViews. Each inflate overload calls ViewDataBinding.inflateInternal with
 * R.layout.activity_break_news; each bind overload casts ViewDataBinding.bind's result for a tree
 * inflated elsewhere. Overloads lacking a component pass DataBindingUtil.getDefaultComponent().
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.mine.view.FileSelectorView;

/**
 * Binding for activity_break_news. Its views with ids are exposed as fields.
 */
public abstract class ActivityBreakNewsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * The binding sets no text in these fields. Whatever getText() returns comes from user input or
   * from code that writes to the view.
   */
  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTitle;

  /**
   * The two selector fields are told apart by id: file_selector fills this one and file_selector_2
   * fills fileSelector2.
   */
  @NonNull
  public final FileSelectorView fileSelector;

  @NonNull
  public final FileSelectorView fileSelector2;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * This is a second FrameLayout besides content, so pick the field by id, not by type.
   */
  @NonNull
  public final FrameLayout statusLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSend;

  /**
   * The parameters arrive in a fixed order that the subclass's casts must match. Swapping two of
   * the same type, such as etPhone and etTitle, would compile and run but point each field at the
   * other view.
   */
  protected ActivityBreakNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, EditText etContent, EditText etPhone, EditText etTitle,
      FileSelectorView fileSelector, FileSelectorView fileSelector2, ImageView icBack,
      ImageView ivRefresh, FrameLayout statusLayout, TextView tvAddress, TextView tvNumber,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.fileSelector = fileSelector;
    this.fileSelector2 = fileSelector2;
    this.icBack = icBack;
    this.ivRefresh = ivRefresh;
    this.statusLayout = statusLayout;
    this.tvAddress = tvAddress;
    this.tvNumber = tvNumber;
    this.tvSend = tvSend;
  }

  /**
   * If attachToRoot is false, root is used only for layout parameters. If it is true, the tree is
   * added to root.
   */
  @NonNull
  public static ActivityBreakNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBreakNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBreakNewsBinding>inflateInternal(inflater, R.layout.activity_break_news, root, attachToRoot, component);
  }

  /**
   * The tree is inflated detached, so the caller must attach getRoot() before anything shows.
   */
  @NonNull
  public static ActivityBreakNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBreakNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBreakNewsBinding>inflateInternal(inflater, R.layout.activity_break_news, null, false, component);
  }

  /**
   * Use this for a tree that was inflated by other means, such as setContentView with this layout.
   */
  public static ActivityBreakNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBreakNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_break_news layout.
    return (ActivityBreakNewsBinding)bind(component, view, R.layout.activity_break_news);
  }
}
