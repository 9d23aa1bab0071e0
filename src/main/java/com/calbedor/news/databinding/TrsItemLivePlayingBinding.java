/*
 * Declares the typed binding for the trs_item_live_playing layout. Six views, including a holder
 * view, a start-time text and a live thumbnail, are exposed as final fields. The context,
 * typeface, news item, skin view model and image style are held as protected fields that a
 * concrete subclass fills through the abstract setters. The static inflate and bind methods build
 * or attach the binding for that layout, letting ViewDataBinding pick the concrete class, and the
 * getters hand back the last values set.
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

public abstract class TrsItemLivePlayingBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final View holder;
    @NonNull
    public final ImageView ivLiveThumb;
    @NonNull
    public final ImageView ivNoInterested;
    @NonNull
    public final TextView startTime;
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
     * The subclass locates the views and passes them in this parameter order; _localFieldCount is
     * the number of observable fields the base class watches.
     */
    protected TrsItemLivePlayingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View divider, View holder, ImageView ivLiveThumb, ImageView ivNoInterested,
        TextView startTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.holder = holder;
        this.ivLiveThumb = ivLiveThumb;
        this.ivNoInterested = ivNoInterested;
        this.startTime = startTime;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass decides whether a setter schedules view updates.
     */
    public abstract void setCtx(@Nullable Context Ctx);

    public abstract void setFont(@Nullable Typeface Font);

    public abstract void setNews(@Nullable NewsItem News);

    public abstract void setSkinViewModel(@Nullable SkinViewModel SkinViewModel);

    public abstract void setStyle(@Nullable ImageStyle Style);

    /**
     * Each getter returns its field as is, which is null until the matching setter runs.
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
    public NewsItem getNews() {
        return mNews;
    }

    @Nullable
    public Context getCtx() {
        return mCtx;
    }

    @Nullable
    public ImageStyle getStyle() {
        return mStyle;
    }

    /**
     * Falls back to the default component from DataBindingUtil; root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static TrsItemLivePlayingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrsItemLivePlayingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.trs_item_live_playing and returns the binding made for that layout.
        return ViewDataBinding.<TrsItemLivePlayingBinding>inflateInternal(inflater, R.layout.trs_item_live_playing, root, attachToRoot, component);
    }
    @NonNull
    public static TrsItemLivePlayingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrsItemLivePlayingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The view is inflated with no parent and is not attached, so the caller adds the root
        // view itself.
        return ViewDataBinding.<TrsItemLivePlayingBinding>inflateInternal(inflater, R.layout.trs_item_live_playing, null, false, component);
    }
    public static TrsItemLivePlayingBinding bind(@NonNull View view) {
        // Meant for a view already inflated from this layout; nothing new is inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrsItemLivePlayingBinding bind(@NonNull View view, @Nullable Object component) {
        return (TrsItemLivePlayingBinding)bind(component, view, R.layout.trs_item_live_playing);
    }
}
