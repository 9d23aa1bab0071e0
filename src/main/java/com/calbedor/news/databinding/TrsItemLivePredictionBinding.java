/*
 * Holds the views and five bindable values for one live prediction list item, plus static helpers
 * to inflate or attach its layout. The views are a thumbnail, a title, time, countdown and
 * prediction labels, a dismiss icon and a divider, all fixed at construction. The setters for
 * context, font, news item, skin model and image style are abstract. The subclass decides which of
 * them trigger a rebind and how each value reaches the views. The getters return the last stored
 * value.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.newsStyle.ImageStyle;
import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;

public abstract class TrsItemLivePredictionBinding extends ViewDataBinding {
    /**
     * Divider line; its background follows the skin model in the subclass.
     */
    @NonNull
    public final View divider;

    /**
     * Dismiss icon view; only located by id and never updated by a binding.
     */
    @NonNull
    public final ImageView ivNoInterested;

    /**
     * Thumbnail that receives the image URL, transform and aspect ratio.
     */
    @NonNull
    public final ImageView ivThumb;

    /**
     * Prediction label; only located by id, with no bound value.
     */
    @NonNull
    public final TextView tvPrediction;

    /**
     * Time label; located by id and never bound.
     */
    @NonNull
    public final TextView tvTime;

    /**
     * Countdown label; only located by id, with no bound value.
     */
    @NonNull
    public final TextView tvTimeDown;

    /**
     * Title that shows the news list title in the bound font.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Stored context; the subclass's executeBindings never reads it.
     */
    @Bindable
    protected Context mCtx;

    @Bindable
    protected Typeface mFont;

    /**
     * News item that supplies the image URL and list title; null leaves both null.
     */
    @Bindable
    protected NewsItem mNews;

    @Bindable
    protected SkinViewModel mSkinViewModel;

    /**
     * Image style that supplies the thumbnail transform and aspect ratio.
     */
    @Bindable
    protected ImageStyle mStyle;

    /**
     * View parameters follow the parent's field order, not the order of the mapping slots the
     * subclass reads.
     */
    protected TrsItemLivePredictionBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
        ImageView ivNoInterested, ImageView ivThumb, TextView tvPrediction, TextView tvTime, TextView tvTimeDown,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivNoInterested = ivNoInterested;
        this.ivThumb = ivThumb;
        this.tvPrediction = tvPrediction;
        this.tvTime = tvTime;
        this.tvTimeDown = tvTimeDown;
        this.tvTitle = tvTitle;
    }

    public abstract void setCtx(@Nullable Context ctx);

    @Nullable
    public Context getCtx() {
        return mCtx;
    }

    public abstract void setFont(@Nullable Typeface font);

    @Nullable
    public Typeface getFont() {
        return mFont;
    }

    public abstract void setNews(@Nullable NewsItem news);

    @Nullable
    public NewsItem getNews() {
        return mNews;
    }

    public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

    @Nullable
    public SkinViewModel getSkinViewModel() {
        return mSkinViewModel;
    }

    public abstract void setStyle(@Nullable ImageStyle style);

    @Nullable
    public ImageStyle getStyle() {
        return mStyle;
    }

    @NonNull
    public static TrsItemLivePredictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Adds the default binding component and forwards to the overload that inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrsItemLivePredictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates the prediction item layout, attaching to root only when attachToRoot is true.
        return ViewDataBinding.<TrsItemLivePredictionBinding>inflateInternal(inflater, R.layout.trs_item_live_prediction, root, attachToRoot, component);
    }

    @NonNull
    public static TrsItemLivePredictionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrsItemLivePredictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the item root is neither attached nor given container layout
        // params.
        return ViewDataBinding.<TrsItemLivePredictionBinding>inflateInternal(inflater, R.layout.trs_item_live_prediction, null, false, component);
    }

    public static TrsItemLivePredictionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrsItemLivePredictionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of the prediction item layout; the result is cast to this
        // type.
        return (TrsItemLivePredictionBinding)bind(component, view, R.layout.trs_item_live_prediction);
    }
}
