/*
 * Declares the binding type for the trs_item_ad_without_title layout. It holds the divider and
 * image views plus the bindable font, skin, news and context values. Getters live here, and the
 * implementation supplies the setters so it can track dirty state. The static inflate and bind
 * methods resolve this layout's resource id and hand off to ViewDataBinding, which creates the
 * concrete binding.
 */
package com.calbedor.news.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;

public abstract class TrsItemAdWithoutTitleBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView ivNewsImage;
    @Bindable
    protected Typeface mFont;
    @Bindable
    protected SkinViewModel mSkinViewModel;
    @Bindable
    protected NewsItem mNews;
    @Bindable
    protected Context mCtx;

    /**
     * The implementation passes in the views it found through mapBindings; they are final and stay
     * bound to this one inflated tree.
     */
    protected TrsItemAdWithoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, ImageView ivNewsImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.ivNewsImage = ivNewsImage;
    }

    /**
     * Setters are abstract so each implementation decides whether a change marks views dirty.
     * Getters just return the last stored value, even before any rebind.
     */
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

    public abstract void setNews(@Nullable NewsItem news);

    @Nullable
    public NewsItem getNews() {
        return mNews;
    }

    public abstract void setCtx(@Nullable Context ctx);

    @Nullable
    public Context getCtx() {
        return mCtx;
    }

    @NonNull
    public static TrsItemAdWithoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil holds, then follows the same
        // path as the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrsItemAdWithoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is passed through so the layout's root layout parameters can be resolved
        // against it, whether or not the view is attached.
        return ViewDataBinding.<TrsItemAdWithoutTitleBinding>inflateInternal(inflater, R.layout.trs_item_ad_without_title, root, attachToRoot, component);
    }

    @NonNull
    public static TrsItemAdWithoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrsItemAdWithoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view to
        // a container itself.
        return ViewDataBinding.<TrsItemAdWithoutTitleBinding>inflateInternal(inflater, R.layout.trs_item_ad_without_title, null, false, component);
    }

    public static TrsItemAdWithoutTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrsItemAdWithoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from trs_item_ad_without_title, because the
        // lookup is keyed to that layout id.
        return (TrsItemAdWithoutTitleBinding)bind(component, view, R.layout.trs_item_ad_without_title);
    }
}
