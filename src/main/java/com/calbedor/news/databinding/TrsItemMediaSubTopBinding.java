/*
 * Exposes the views of the trs_item_media_sub_top layout (a divider, a holder view and a
 * RecyclerView) together with three bindable values: a typeface, a SkinViewModel and a Context.
 * Instances come from the inflate methods, which inflate R.layout.trs_item_media_sub_top, or from
 * bind on an existing root view. Each path uses DataBindingUtil's default component unless one is
 * given. Setters are abstract so the concrete subclass decides which values mark the binding
 * dirty. The getters return the stored fields.
 */
package com.calbedor.news.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

public abstract class TrsItemMediaSubTopBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final View holder;
    /**
     * No bound value feeds this view in these classes, so its adapter and items have to be set on
     * it directly.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected Typeface mFont;
    @Bindable
    protected SkinViewModel mSkinViewModel;
    @Bindable
    protected Context mCtx;

    /**
     * Views are passed in already resolved from the inflated layout; _localFieldCount goes
     * unchanged to ViewDataBinding.
     */
    protected TrsItemMediaSubTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        View divider, View holder, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.holder = holder;
        this.recyclerView = recyclerView;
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


    public abstract void setCtx(@Nullable Context ctx);

    @Nullable
    public Context getCtx() {
        return mCtx;
    }

    @NonNull
    public static TrsItemMediaSubTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrsItemMediaSubTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root, so root may be null only
        // when attachToRoot is false.
        return ViewDataBinding.<TrsItemMediaSubTopBinding>inflateInternal(inflater, R.layout.trs_item_media_sub_top, root, attachToRoot, component);
    }

    @NonNull
    public static TrsItemMediaSubTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrsItemMediaSubTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so no parent layout params are applied to the root.
        return ViewDataBinding.<TrsItemMediaSubTopBinding>inflateInternal(inflater, R.layout.trs_item_media_sub_top, null, false, component);
    }

    public static TrsItemMediaSubTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrsItemMediaSubTopBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a trs_item_media_sub_top layout, since the lookup is keyed by
        // that layout id before the cast.
        return (TrsItemMediaSubTopBinding)bind(component, view, R.layout.trs_item_media_sub_top);
    }
}
