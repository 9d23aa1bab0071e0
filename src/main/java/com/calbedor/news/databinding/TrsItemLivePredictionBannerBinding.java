/*
 * Holds the two text views and the bindable font and skin model for the live prediction banner
 * layout. It also gives static ways to inflate or attach that layout. The inflate variants create
 * views from the layout and return a binding linked to them. The bind variants wrap a view that
 * already exists. The setters are abstract, so the subclass owns how a change reaches the time and
 * title views; the getters just return the stored value.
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

public abstract class TrsItemLivePredictionBannerBinding extends ViewDataBinding {
    /**
     * Banner time view, taken from the mapped views in the constructor.
     */
    @NonNull
    public final TextView tvLiveTime;

    /**
     * Banner title view, also fixed at construction.
     */
    @NonNull
    public final TextView tvLiveTitle;

    /**
     * Font shared by both text views; null until set.
     */
    @Bindable
    protected Typeface mFont;

    /**
     * Skin model that decides the colours of both text views; null until set.
     */
    @Bindable
    protected SkinViewModel mSkinViewModel;

    /**
     * The two views arrive in the order the subclass pulls them from its mapped array: time first,
     * then title.
     */
    protected TrsItemLivePredictionBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvLiveTime, TextView tvLiveTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLiveTime = tvLiveTime;
        this.tvLiveTitle = tvLiveTitle;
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
    public static TrsItemLivePredictionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Supplies the default binding component and delegates to the overload that does the
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrsItemLivePredictionBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // Inflates the banner layout under root, attaching only if asked, and returns the binding
        // for it.
        return ViewDataBinding.<TrsItemLivePredictionBannerBinding>inflateInternal(inflater, R.layout.trs_item_live_prediction_banner, root, attachToRoot, component);
    }

    @NonNull
    public static TrsItemLivePredictionBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TrsItemLivePredictionBannerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and no attach, so the new root has no container layout params.
        return ViewDataBinding.<TrsItemLivePredictionBannerBinding>inflateInternal(inflater, R.layout.trs_item_live_prediction_banner, null, false, component);
    }

    public static TrsItemLivePredictionBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TrsItemLivePredictionBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of the banner layout; the lookup result is cast to this
        // type.
        return (TrsItemLivePredictionBannerBinding)bind(component, view, R.layout.trs_item_live_prediction_banner);
    }
}
