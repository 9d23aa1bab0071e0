/*
 * Declares the typed binding for item_area_teach_status, exposing a plain ImageView and the tag
 * text view. It holds five bindable variables: item, a nullable Boolean subscription state, a
 * SkinViewModel, a Context and a Typeface. Unlike the other item bindings here it has no url
 * variable, and its image is a standard ImageView rather than CircleImageView. Setters are
 * abstract and getters return the stored field. The inflate and bind overloads without a component
 * use DataBindingUtil's default one for R.layout.item_area_teach_status.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

public abstract class ItemAreaTeachStatusBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final AppCompatTextView tvTag;

    @Bindable
    protected String mItem;

    /**
     * Boxed, so an unset state reads back as null from getIsSubscribe.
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
     * The subclass supplies both views already cast from its bindings array. They are final and
     * stay fixed for the binding's lifetime.
     */
    protected ItemAreaTeachStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivImage, AppCompatTextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvTag = tvTag;
    }

    public abstract void setItem(@Nullable String item);

    @Nullable
    public String getItem() {
        return mItem;
    }

    public abstract void setIsSubscribe(@Nullable Boolean isSubscribe);

    @Nullable
    public Boolean getIsSubscribe() {
        return mIsSubscribe;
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

    public abstract void setFont(@Nullable Typeface font);

    @Nullable
    public Typeface getFont() {
        return mFont;
    }

    @NonNull
    public static ItemAreaTeachStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAreaTeachStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root is used
        // only for layout parameters.
        return ViewDataBinding.<ItemAreaTeachStatusBinding>inflateInternal(inflater, R.layout.item_area_teach_status, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAreaTeachStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAreaTeachStatusBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemAreaTeachStatusBinding>inflateInternal(inflater, R.layout.item_area_teach_status, null, false, component);
    }

    /**
     * For a view already inflated from item_area_teach_status, since the deprecated overload casts
     * the result to this type.
     */
    public static ItemAreaTeachStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAreaTeachStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the same layout id as the inflate methods.
        return (ItemAreaTeachStatusBinding)bind(component, view, R.layout.item_area_teach_status);
    }
}
