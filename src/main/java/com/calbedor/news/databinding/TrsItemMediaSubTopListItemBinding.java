/*
 * Holds the icon and name views of one entry of the trs_item_media_sub_top_list_item layout, plus
 * a bindable typeface and SkinViewModel. Instances are created by the inflate methods or attached
 * to an existing view with bind, using DataBindingUtil's default component when none is supplied.
 * The subclass implements both setters so each marks its part of the layout for rebinding. The
 * getters return the stored value.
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
import com.calbedor.nmip.common.widget.CircleImageView;

public abstract class TrsItemMediaSubTopListItemBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView civIcon;
    @NonNull
    public final TextView tvName;
    @Bindable
    protected Typeface mFont;
    @Bindable
    protected SkinViewModel mSkinViewModel;

    /**
     * Both views arrive already resolved from the inflated entry; _localFieldCount is passed to
     * ViewDataBinding as is.
     */
    protected TrsItemMediaSubTopListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                CircleImageView civIcon, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.civIcon = civIcon;
        this.tvName = tvName;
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
    public static TrsItemMediaSubTopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrsItemMediaSubTopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the entry is added to root, which then must not be null.
        return ViewDataBinding.<TrsItemMediaSubTopListItemBinding>inflateInternal(inflater, R.layout.trs_item_media_sub_top_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static TrsItemMediaSubTopListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrsItemMediaSubTopListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates the entry with no parent, so no parent layout params are applied.
        return ViewDataBinding.<TrsItemMediaSubTopListItemBinding>inflateInternal(inflater, R.layout.trs_item_media_sub_top_list_item, null, false, component);
    }

    public static TrsItemMediaSubTopListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrsItemMediaSubTopListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a trs_item_media_sub_top_list_item layout; the lookup uses that
        // layout id and the result is cast to this type.
        return (TrsItemMediaSubTopListItemBinding) bind(component, view, R.layout.trs_item_media_sub_top_list_item);
    }
}
