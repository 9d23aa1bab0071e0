/*
 * Declares the binding contract for the media news-item layout: two view references, an image and
 * a title, plus four bindable variables for font, skin view model, news item and context.
 * Subclasses supply the setters, and the getters here return the protected fields those setters
 * fill. The static inflate and bind methods create or attach a binding for the
 * trs_item_news_wzh_media layout, and each short overload fills in the default
 * DataBindingComponent.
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

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;

public abstract class TrsItemNewsWzhMediaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView itemImg;
    @NonNull
    public final android.widget.TextView itemTitle;
    @Bindable
    protected Typeface mFont;
    @Bindable
    protected SkinViewModel mSkinViewModel;
    @Bindable
    protected NewsItem mNews;
    @Bindable
    protected Context mCtx;
    /**
     * Stores view references the implementation has already pulled out of the inflated layout;
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    protected TrsItemNewsWzhMediaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView itemImg
        , android.widget.TextView itemTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImg = itemImg;
        this.itemTitle = itemTitle;
    }
    public abstract void setFont(@Nullable Typeface Font);
    @Nullable
    public Typeface getFont() {
        return mFont;
    }
    public abstract void setSkinViewModel(@Nullable SkinViewModel SkinViewModel);
    @Nullable
    public SkinViewModel getSkinViewModel() {
        return mSkinViewModel;
    }
    public abstract void setNews(@Nullable NewsItem News);
    @Nullable
    public NewsItem getNews() {
        return mNews;
    }
    public abstract void setCtx(@Nullable Context Ctx);
    @Nullable
    public Context getCtx() {
        return mCtx;
    }
    @NonNull
    public static TrsItemNewsWzhMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrsItemNewsWzhMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<TrsItemNewsWzhMediaBinding>inflateInternal(inflater, R.layout.trs_item_news_wzh_media, root, attachToRoot, component);
    }
    @NonNull
    public static TrsItemNewsWzhMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrsItemNewsWzhMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout_ attributes on the layout's root view are
        // ignored.
        return ViewDataBinding.<TrsItemNewsWzhMediaBinding>inflateInternal(inflater, R.layout.trs_item_news_wzh_media, null, false, component);
    }
    public static TrsItemNewsWzhMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrsItemNewsWzhMediaBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding the library returns for view under this layout ID.
        return (TrsItemNewsWzhMediaBinding)bind(component, view, R.layout.trs_item_news_wzh_media);
    }
}
