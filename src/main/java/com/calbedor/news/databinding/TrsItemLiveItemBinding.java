/*
 * Declares the typed binding for the trs_item_live_item layout. Its five views are exposed as
 * final fields, and five variables (context, typeface, news item, skin view model, image style)
 * are held as protected fields that a concrete subclass fills through the abstract setters. The
 * static inflate and bind methods create or attach a binding through ViewDataBinding and
 * DataBindingUtil, which pick the concrete class for the layout. Callers then set variables, and
 * the getters return the last values set.
 */
package com.calbedor.news.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.newsStyle.ImageStyle;
import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;

public abstract class TrsItemLiveItemBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivNoInterested;
    @NonNull
    public final ImageView ivThumb;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected Context mCtx;
    @Bindable
    protected Typeface mFont;
    @Bindable
    protected NewsItem mNews;
    @Bindable
    protected SkinViewModel mSkinViewModel;
    @Bindable
    protected ImageStyle mStyle;

    /**
     * The subclass locates the views and passes them in; _localFieldCount tells the base class how
     * many observable fields to track.
     */
    protected TrsItemLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, ImageView ivNoInterested, ImageView ivThumb, TextView tvTime,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivNoInterested = ivNoInterested;
        this.ivThumb = ivThumb;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Each implementation decides whether setting a variable marks views for refresh; setting the
     * context may only store it.
     */
    public abstract void setCtx(@Nullable Context Ctx);

    public abstract void setFont(@Nullable Typeface Font);

    public abstract void setNews(@Nullable NewsItem News);

    public abstract void setSkinViewModel(@Nullable SkinViewModel SkinViewModel);

    public abstract void setStyle(@Nullable ImageStyle Style);

    /**
     * Getters return the last value set, or null before any setter call.
     */
    @Nullable
    public Typeface getFont() {
        return mFont;
    }

    @Nullable
    public SkinViewModel getSkinViewModel() {
        return mSkinViewModel;
    }

    @Nullable
    public Context getCtx() {
        return mCtx;
    }

    @Nullable
    public NewsItem getNews() {
        return mNews;
    }

    @Nullable
    public ImageStyle getStyle() {
        return mStyle;
    }

    /**
     * Uses the default binding component from DataBindingUtil; root and attachToRoot act as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static TrsItemLiveItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrsItemLiveItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.trs_item_live_item and returns the binding created for it.
        return ViewDataBinding.<TrsItemLiveItemBinding>inflateInternal(inflater, R.layout.trs_item_live_item, root, attachToRoot, component);
    }
    @NonNull
    public static TrsItemLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrsItemLiveItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The view is inflated with no parent and is not attached, so the caller must add the root
        // to a parent itself.
        return ViewDataBinding.<TrsItemLiveItemBinding>inflateInternal(inflater, R.layout.trs_item_live_item, null, false, component);
    }
    public static TrsItemLiveItemBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout rather than inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrsItemLiveItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (TrsItemLiveItemBinding)bind(component, view, R.layout.trs_item_live_item);
    }
}
