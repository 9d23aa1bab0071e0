/*
 * Declares the typed binding for item_area_teach_select, exposing the image, tag text and
 * subscribe text views. It holds six bindable variables: item, url, a nullable Boolean
 * subscription state, a SkinViewModel, a Context and a Typeface. Setters are abstract and left to
 * the implementation, while getters return the stored field. The inflate and bind overloads
 * without a component supply DataBindingUtil's default one, and all target
 * R.layout.item_area_teach_select.
 */
package com.calbedor.news.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.widget.CircleImageView;

public abstract class ItemAreaTeachSelectBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivImage;

    @NonNull
    public final AppCompatTextView tvTag;

    @NonNull
    public final AppCompatTextView tvTagSubscribe;

    @Bindable
    protected String mItem;

    @Bindable
    protected String mUrl;

    /**
     * Boxed so callers can leave it unset. The implementation unboxes it with
     * ViewDataBinding.safeUnbox, which maps null to false, yet getIsSubscribe still returns null.
     */
    @Bindable
    protected Boolean mIsSubscribe;

    @Bindable
    protected SkinViewModel mSkinViewModel;

    @Bindable
    protected Context mCtx;

    @Bindable
    protected Typeface mFont;

    /**
     * Receives the three views already cast by the implementation from its bindings array, in the
     * order image, tag, subscribe text.
     */
    protected ItemAreaTeachSelectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CircleImageView ivImage, AppCompatTextView tvTag,
        AppCompatTextView tvTagSubscribe) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvTag = tvTag;
        this.tvTagSubscribe = tvTagSubscribe;
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    public abstract void setUrl(@Nullable String url);

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    public abstract void setIsSubscribe(@Nullable Boolean isSubscribe);

    @Nullable
    public Boolean getIsSubscribe() {
        return mIsSubscribe;
    }

    /**
     * In ItemAreaTeachSelectBindingImpl, a new skin model alone only recolours the subscribe text
     * and leaves its label and background unchanged.
     */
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
     * The implementation applies this typeface only to tvTagSubscribe, so the tag text keeps its
     * own.
     */
    public abstract void setFont(@Nullable Typeface font);

    @Nullable
    public Typeface getFont() {
        return mFont;
    }

    @NonNull
    public static ItemAreaTeachSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAreaTeachSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ItemAreaTeachSelectBinding>inflateInternal(inflater, R.layout.item_area_teach_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAreaTeachSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAreaTeachSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the inflated view gets no parent layout parameters.
        return ViewDataBinding.<ItemAreaTeachSelectBinding>inflateInternal(inflater, R.layout.item_area_teach_select, null, false, component);
    }

    public static ItemAreaTeachSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAreaTeachSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAreaTeachSelectBinding)bind(component, view, R.layout.item_area_teach_select);
    }
}
