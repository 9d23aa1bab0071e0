/*
 * Holds typed references to the views of the trs_item_media_sub layout and four bindable values: a
 * typeface, a SkinViewModel, a nullable Boolean subscription state and a Context. Callers get an
 * instance in one of two ways. The inflate methods inflate R.layout.trs_item_media_sub, and bind
 * attaches to a view that is already inflated. Both paths use DataBindingUtil's default component
 * when none is passed. Each setter is abstract so the concrete subclass can record what changed
 * and schedule a rebind. The getters here just return the last stored value.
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

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.widget.CircleImageView;

public abstract class TrsItemMediaSubBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final View holder;
    @NonNull
    public final CircleImageView ivMediaSub;
    @NonNull
    public final TextView tvMediaSubDesc;
    @NonNull
    public final TextView tvMediaSubName;
    @NonNull
    public final TextView tvTagSubscribe;
    @Bindable
    protected Typeface mFont;
    @Bindable
    protected SkinViewModel mSkinViewModel;
    /**
     * Boxed so it can be null; the subclass unboxes null as false when it binds the views.
     */
    @Bindable
    protected Boolean mIsSubscribe;
    @Bindable
    protected Context mCtx;

    /**
     * The view arguments arrive already located by the subclass from the inflated hierarchy, and
     * the base keeps them as final fields; _localFieldCount is forwarded unchanged to
     * ViewDataBinding.
     */
    protected TrsItemMediaSubBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     View divider, View holder, CircleImageView ivMediaSub, TextView tvMediaSubDesc,
                                     TextView tvMediaSubName, TextView tvTagSubscribe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.holder = holder;
        this.ivMediaSub = ivMediaSub;
        this.tvMediaSubDesc = tvMediaSubDesc;
        this.tvMediaSubName = tvMediaSubName;
        this.tvTagSubscribe = tvTagSubscribe;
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

    public abstract void setIsSubscribe(@Nullable Boolean isSubscribe);

    @Nullable
    public Boolean getIsSubscribe() {
        return mIsSubscribe;
    }


    public abstract void setCtx(@Nullable Context ctx);

    @Nullable
    public Context getCtx() {
        return mCtx;
    }

    @NonNull
    public static TrsItemMediaSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent may return null when no default component is registered, and that
        // null is passed on as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrsItemMediaSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: when attachToRoot is true the inflated row is added to
        // root, and root may only be null when attachToRoot is false.
        return ViewDataBinding.<TrsItemMediaSubBinding>inflateInternal(inflater, R.layout.trs_item_media_sub, root, attachToRoot, component);
    }

    @NonNull
    public static TrsItemMediaSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TrsItemMediaSubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view gets no layout params from a
        // parent.
        return ViewDataBinding.<TrsItemMediaSubBinding>inflateInternal(inflater, R.layout.trs_item_media_sub, null, false, component);
    }

    public static TrsItemMediaSubBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrsItemMediaSubBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of an inflated trs_item_media_sub layout; the base bind looks the
        // binding up by that layout id and the result is cast to this type.
        return (TrsItemMediaSubBinding)bind(component, view, R.layout.trs_item_media_sub);
    }
}
