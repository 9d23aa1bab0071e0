/*
 * Declares the binding type for the trs_item_area_top layout. It exposes the rvTags RecyclerView
 * and the tvTagMine TextView, plus bindable font, skin and context values. Getters return the
 * stored values, and the implementation supplies the setters. The static inflate and bind methods
 * use this layout's resource id and delegate to ViewDataBinding to build the concrete binding.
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

public abstract class TrsItemAreaTopBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvTags;
    @NonNull
    public final TextView tvTagMine;
    @Bindable
    protected Typeface mFont;
    @Bindable
    protected SkinViewModel mSkinViewModel;
    @Bindable
    protected Context mCtx;

    /**
     * Both views are found by the implementation and fixed for the life of this binding; filling
     * the RecyclerView is left to the caller.
     */
    protected TrsItemAreaTopBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvTags, TextView tvTagMine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTags = rvTags;
        this.tvTagMine = tvTagMine;
    }

    /**
     * Setters are abstract because the implementation decides which changes cause a redraw;
     * getters work whether or not a rebind has run.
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

    public abstract void setCtx(@Nullable Context ctx);

    @Nullable
    public Context getCtx() {
        return mCtx;
    }

    /**
     * Fills in the default binding component and follows the same inflation path as the overload
     * below.
     */
    @NonNull
    public static TrsItemAreaTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrsItemAreaTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the parent lets the root's layout parameters resolve against it even when
        // attachToRoot is false.
        return ViewDataBinding.<TrsItemAreaTopBinding>inflateInternal(inflater, R.layout.trs_item_area_top, root, attachToRoot, component);
    }

    @NonNull
    public static TrsItemAreaTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrsItemAreaTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller must attach the returned root view to a container itself.
        return ViewDataBinding.<TrsItemAreaTopBinding>inflateInternal(inflater, R.layout.trs_item_area_top, null, false, component);
    }

    public static TrsItemAreaTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrsItemAreaTopBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from trs_item_area_top, because the lookup
        // uses that layout id.
        return (TrsItemAreaTopBinding)bind(component, view, R.layout.trs_item_area_top);
    }
}
