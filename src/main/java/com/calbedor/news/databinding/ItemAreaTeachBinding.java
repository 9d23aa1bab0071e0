/*
 * Declares the typed binding for the item_area_teach layout. It exposes the image and tag views as
 * final fields and holds four bindable variables: item text, url, a subscribed flag and a Context.
 * Subclasses implement the setters, while the getters only return the stored value. The static
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * to their deprecated counterparts, which create or attach the binding for
 * R.layout.item_area_teach.
 */
package com.calbedor.news.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;
import com.calbedor.nmip.common.widget.CircleImageView;

public abstract class ItemAreaTeachBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivImage;

    @NonNull
    public final AppCompatTextView tvTag;

    @Bindable
    protected String mItem;

    @Bindable
    protected String mUrl;

    @Bindable
    protected boolean mSubscribed;

    @Bindable
    protected Context mCtx;

    /**
     * The subclass supplies the view references, already cast out of its mapped bindings array.
     * _localFieldCount tells ViewDataBinding how many observable fields to track.
     */
    protected ItemAreaTeachBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CircleImageView ivImage, AppCompatTextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvTag = tvTag;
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

    /**
     * Implementations decide whether a new value schedules a rebind; the getter below only reads
     * the protected field.
     */
    public abstract void setSubscribed(boolean subscribed);

    public boolean getSubscribed() {
        return mSubscribed;
    }

    public abstract void setCtx(@Nullable Context ctx);

    @Nullable
    public Context getCtx() {
        return mCtx;
    }

    @NonNull
    public static ItemAreaTeachBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component is registered with DataBindingUtil at the moment of the
        // call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAreaTeachBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAreaTeachBinding>inflateInternal(inflater, R.layout.item_area_teach, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAreaTeachBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAreaTeachBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ItemAreaTeachBinding>inflateInternal(inflater, R.layout.item_area_teach, null, false, component);
    }

    /**
     * Attaches to an already inflated view. That view should come from item_area_teach, since the
     * deprecated overload casts the result to this type.
     */
    public static ItemAreaTeachBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAreaTeachBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAreaTeachBinding)bind(component, view, R.layout.item_area_teach);
    }
}
