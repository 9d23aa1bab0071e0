/*
 * Holds typed references to the views of the fragment_teach_detail layout and four bound values: a
 * skin view model, a nullable subscription flag, an item string and a font. A subclass implements
 * the setters, stores each value in the protected fields and schedules a rebind, while the getters
 * read those fields back. Callers get an instance through inflate, which builds the view tree from
 * the layout, or through bind, which wraps a view already inflated from it.
 */
package com.calbedor.news.databinding;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

public abstract class FragmentTeachDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass finds in the
   * layout, so it keeps pointing at the same widget for the life of the binding.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flListRoot;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final SmartRefreshLayout ptr;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTagSubscribe;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four bound variables start null and change only through the abstract setters below, which
   * in the subclass also mark them dirty for the next binding pass.
   */
  @Bindable
  protected SkinViewModel mSkinViewModel;

  @Bindable
  protected Boolean mIsSubscribe;

  @Bindable
  protected String mItem;

  @Bindable
  protected Typeface mFont;

  /**
   * _localFieldCount tells the base binding how many observable values it may track; the subclass
   * passes 1, for the skin LiveData.
   */
  protected FragmentTeachDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, FrameLayout flListRoot, ImageView ivBack, ImageView ivImage,
      SmartRefreshLayout ptr, RecyclerView recyclerView, AppCompatTextView tvTag,
      AppCompatTextView tvTagSubscribe, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.flListRoot = flListRoot;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ptr = ptr;
    this.recyclerView = recyclerView;
    this.tvTag = tvTag;
    this.tvTagSubscribe = tvTagSubscribe;
    this.tvTitle = tvTitle;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  /**
   * A null flag is allowed; the subclass unboxes it as false.
   */
  public abstract void setIsSubscribe(@Nullable Boolean isSubscribe);

  public abstract void setItem(@Nullable String item);

  public abstract void setFont(@Nullable Typeface font);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  @Nullable
  public Boolean getIsSubscribe() {
    return mIsSubscribe;
  }

  @Nullable
  public String getItem() {
    return mItem;
  }

  @Nullable
  public Typeface getFont() {
    return mFont;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentTeachDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeachDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTeachDetailBinding>inflateInternal(inflater, R.layout.fragment_teach_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and gets no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentTeachDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTeachDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTeachDetailBinding>inflateInternal(inflater, R.layout.fragment_teach_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_teach_detail instead of creating new views, using
   * the default binding component.
   */
  public static FragmentTeachDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTeachDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTeachDetailBinding)bind(component, view, R.layout.fragment_teach_detail);
  }
}
