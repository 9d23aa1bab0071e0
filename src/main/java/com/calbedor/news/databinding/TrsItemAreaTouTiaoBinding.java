/*
 * Declares the binding type for the trs_item_area_tou_tiao layout. It exposes rvTags, tvMore,
 * tvNewsTitle and an optional view, plus bindable font, skin, label and context values. Getters
 * return the stored values, and the implementation supplies the setters that decide what redraws.
 * The static inflate and bind methods use this layout's resource id and delegate to
 * ViewDataBinding to create the concrete binding.
 */
package com.calbedor.news.databinding;

import android.content.Context;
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
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

public abstract class TrsItemAreaTouTiaoBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTags;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvNewsTitle;
    /**
     * Marked nullable, unlike the other views, so callers must check it for null before using it.
     */
    @Nullable
    public final View view;
    @Bindable
    protected Typeface mFont;
    @Bindable
    protected SkinViewModel mSkinViewModel;
    /**
     * The label is a plain string held for the implementation to bind; the getter returns whatever
     * was last set, which may be null.
     */
    @Bindable
    protected String mLabel;
    @Bindable
    protected Context mCtx;

    /**
     * The implementation passes in the views found by mapBindings; view may arrive as null.
     */
    protected TrsItemAreaTouTiaoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTags, TextView tvMore, TextView tvNewsTitle, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTags = rvTags;
        this.tvMore = tvMore;
        this.tvNewsTitle = tvNewsTitle;
        this.view = view;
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

    /**
     * Abstract like the other setters, so the implementation controls whether a new label marks
     * views dirty.
     */
    public abstract void setLabel(@Nullable String label);

    @Nullable
    public String getLabel() {
        return mLabel;
    }

    public abstract void setCtx(@Nullable Context ctx);

    @Nullable
    public Context getCtx() {
        return mCtx;
    }

    @NonNull
    public static TrsItemAreaTouTiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrsItemAreaTouTiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the parent lets the root's layout parameters resolve against it even when
        // attachToRoot is false.
        return ViewDataBinding.<TrsItemAreaTouTiaoBinding>inflateInternal(inflater, R.layout.trs_item_area_tou_tiao, root, attachToRoot, component);
    }

    @NonNull
    public static TrsItemAreaTouTiaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrsItemAreaTouTiaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller must attach the returned root view to a container itself.
        return ViewDataBinding.<TrsItemAreaTouTiaoBinding>inflateInternal(inflater, R.layout.trs_item_area_tou_tiao, null, false, component);
    }

    public static TrsItemAreaTouTiaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrsItemAreaTouTiaoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from trs_item_area_tou_tiao, because the
        // lookup uses that layout id.
        return (TrsItemAreaTouTiaoBinding)bind(component, view, R.layout.trs_item_area_tou_tiao);
    }
}
