/*
 * Holds the title view and the bindable font and skin model for the live review header layout,
 * with static helpers to inflate or attach it. The inflate overloads create the layout's views and
 * return a binding wired to them. The bind overloads wrap a view that already exists. How a font
 * or skin change reaches the title is left to a subclass through the abstract setters; the getters
 * return the stored values.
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

public abstract class TrsItemLiveReviewHeaderBinding extends ViewDataBinding {
    /**
     * Header title view, assigned once from the mapped views.
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * Font for the title; null until setFont is called.
     */
    @Bindable
    protected Typeface mFont;

    /**
     * Skin model that decides the title colour; null until set.
     */
    @Bindable
    protected SkinViewModel mSkinViewModel;

    /**
     * The field count is forwarded unchanged to the parent binding.
     */
    protected TrsItemLiveReviewHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    public abstract void setFont(@Nullable Typeface font);

    @Nullable
    public Typeface getFont() {
        return mFont;
    }

    public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

    @Nullable
    public SkinViewModel getSkinViewModel() {
        return mSkinViewModel;
    }

    @NonNull
    public static TrsItemLiveReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies the default binding component and delegates to the overload that performs the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrsItemLiveReviewHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates the review header layout under root, attaching it only when attachToRoot is
        // true.
        return ViewDataBinding.<TrsItemLiveReviewHeaderBinding>inflateInternal(inflater, R.layout.trs_item_live_review_header, root, attachToRoot, component);
    }

    @NonNull
    public static TrsItemLiveReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrsItemLiveReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root is left detached and has no container layout params.
        return ViewDataBinding.<TrsItemLiveReviewHeaderBinding>inflateInternal(inflater, R.layout.trs_item_live_review_header, null, false, component);
    }

    public static TrsItemLiveReviewHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrsItemLiveReviewHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of the review header layout; the lookup result is
        // cast to this type.
        return (TrsItemLiveReviewHeaderBinding)bind(component, view, R.layout.trs_item_live_review_header);
    }
}
