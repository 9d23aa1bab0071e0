/*
 * Declares the binding contract for the topic news-item layout: a holder view, a news image and a
 * title, plus five bindable variables for context, skin view model, news item, font and image
 * style. The getters return the protected fields, and the abstract setters are where an
 * implementation records changes and schedules a rebind. The static inflate and bind overloads
 * create or attach a binding for trs_item_news_zhuan_ti, and the short forms supply the default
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

import com.calbedor.library.newsStyle.ImageStyle;
import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;

public abstract class TrsItemNewsZhuanTiBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View holder;
    @NonNull
    public final android.widget.ImageView ivNewsImage;
    @NonNull
    public final android.widget.TextView tvNewsTitle;
    @Bindable
    protected Context mCtx;
    @Bindable
    protected SkinViewModel mSkinViewModel;
    @Bindable
    protected NewsItem mNews;
    @Bindable
    protected Typeface mFont;
    /**
     * Unlike the media binding, this item also takes an ImageStyle, which the implementation uses
     * to size the image and to transform it as it loads.
     */
    @Bindable
    protected ImageStyle mStyle;
    /**
     * The parameter order fixes which inflated view lands in which field, so callers must pass the
     * holder, the image and the title in that order.
     */
    protected TrsItemNewsZhuanTiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View holder
        , android.widget.ImageView ivNewsImage
        , android.widget.TextView tvNewsTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.holder = holder;
        this.ivNewsImage = ivNewsImage;
        this.tvNewsTitle = tvNewsTitle;
    }
    public abstract void setCtx(@Nullable Context Ctx);
    @Nullable
    public Context getCtx() {
        return mCtx;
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
    public abstract void setFont(@Nullable Typeface Font);
    @Nullable
    public Typeface getFont() {
        return mFont;
    }
    /**
     * The implementation's version marks the style bit dirty and requests a rebind, which is what
     * reapplies the image's size and transform.
     */
    public abstract void setStyle(@Nullable ImageStyle Style);
    @Nullable
    public ImageStyle getStyle() {
        return mStyle;
    }
    @NonNull
    public static TrsItemNewsZhuanTiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrsItemNewsZhuanTiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root still supplies layout parameters for the inflated item but
        // does not receive it.
        return ViewDataBinding.<TrsItemNewsZhuanTiBinding>inflateInternal(inflater, R.layout.trs_item_news_zhuan_ti, root, attachToRoot, component);
    }
    @NonNull
    public static TrsItemNewsZhuanTiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TrsItemNewsZhuanTiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ attributes on the layout's root view are ignored.
        return ViewDataBinding.<TrsItemNewsZhuanTiBinding>inflateInternal(inflater, R.layout.trs_item_news_zhuan_ti, null, false, component);
    }
    public static TrsItemNewsZhuanTiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrsItemNewsZhuanTiBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library returns for view and this layout ID; a binding for a
        // different layout would fail the cast.
        return (TrsItemNewsZhuanTiBinding)bind(component, view, R.layout.trs_item_news_zhuan_ti);
    }
}
