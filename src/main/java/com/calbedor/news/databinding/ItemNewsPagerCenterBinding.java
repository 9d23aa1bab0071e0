/*
 * Declares the binding surface for the news pager centre item layout: three view references (a
 * divider, a holder view and a SimpleRecyclerView) and two bindable variables, a News and a
 * SkinViewModel. The subclass supplies both setters and the binding logic, while this class holds
 * the values that the getters read back. Every inflate and bind overload ends at a ViewDataBinding
 * helper with R.layout.item_news_pager_center, so callers get a working binding without naming the
 * implementation.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaychang.srv.SimpleRecyclerView;
import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.news.data.News;

public abstract class ItemNewsPagerCenterBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final View holder;

  @NonNull
  public final SimpleRecyclerView rvCenter;

  /**
   * Written only by the subclass setter; getNews returns whatever was last assigned, which may be
   * null.
   */
  @Bindable
  protected News mNews;

  @Bindable
  protected SkinViewModel mSkinViewModel;

  protected ItemNewsPagerCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, View holder, SimpleRecyclerView rvCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.holder = holder;
    this.rvCenter = rvCenter;
  }

  /**
   * Each implementation decides whether assigning a News marks anything dirty or schedules a
   * rebind.
   */
  public abstract void setNews(@Nullable News news);

  @Nullable
  public News getNews() {
    return mNews;
  }

  public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

  @Nullable
  public SkinViewModel getSkinViewModel() {
    return mSkinViewModel;
  }

  /**
   * Uses the default DataBindingComponent; when attachToRoot is true the inflated root is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static ItemNewsPagerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsPagerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsPagerCenterBinding>inflateInternal(inflater, R.layout.item_news_pager_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static ItemNewsPagerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewsPagerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsPagerCenterBinding>inflateInternal(inflater, R.layout.item_news_pager_center, null, false, component);
  }

  /**
   * The view must come from item_news_pager_center, because the two-argument bind casts its result
   * to this type.
   */
  @NonNull
  public static ItemNewsPagerCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewsPagerCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewsPagerCenterBinding)bind(component, view, R.layout.item_news_pager_center);
  }
}
