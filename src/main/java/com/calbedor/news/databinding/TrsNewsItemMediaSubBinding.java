/*
 * Declares the typed view references and bindable variables of the media-subscription news item
 * layout, along with factory methods that inflate or bind that layout. The view fields are final
 * and set once in the constructor from the implementation's binding slots. The variable fields are
 * written only by the abstract setters, which the implementation overrides to mark views dirty,
 * while the getters here just return the stored value. The nested info-row binding is registered
 * as a child so that rebinding this object also reaches it.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.calbedor.news.R;

public abstract class TrsNewsItemMediaSubBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View coordinator;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.FrameLayout flMediaSubContainer;
    @NonNull
    public final android.view.View holder;
    @NonNull
    public final com.calbedor.nmip.common.widget.CircleImageView ivMediaSub;
    @NonNull
    public final android.widget.ImageView ivNewsImage;
    @NonNull
    public final com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding layoutInfo;
    @NonNull
    public final android.widget.TextView tvMediaSubName;
    @NonNull
    public final android.widget.TextView tvNewsTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTagSubscribe;
    @Bindable
    protected android.graphics.Typeface mFont;
    @Bindable
    protected com.calbedor.library.skin.SkinViewModel mSkinViewModel;
    @Bindable
    protected java.lang.Boolean mIsSubscribe;
    @Bindable
    protected com.calbedor.nmip.common.data.bean.NewsItem mNews;
    @Bindable
    protected android.content.Context mCtx;
    @Bindable
    protected com.calbedor.library.newsStyle.ImageStyle mStyle;

    /**
     * The local field count tells the base class how many observable fields the implementation
     * tracks. Views are passed in as already-cast references, in this parameter order.
     */
    protected TrsNewsItemMediaSubBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View coordinator
        , android.view.View divider
        , android.widget.FrameLayout flMediaSubContainer
        , android.view.View holder
        , com.calbedor.nmip.common.widget.CircleImageView ivMediaSub
        , android.widget.ImageView ivNewsImage
        , com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding layoutInfo
        , android.widget.TextView tvMediaSubName
        , android.widget.TextView tvNewsTitle
        , androidx.appcompat.widget.AppCompatTextView tvTagSubscribe
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.divider = divider;
        this.flMediaSubContainer = flMediaSubContainer;
        this.holder = holder;
        this.ivMediaSub = ivMediaSub;
        this.ivNewsImage = ivNewsImage;
        this.layoutInfo = layoutInfo;
        // Registering the included binding lets the base class handle the child's pending state
        // and lifecycle along with this one.
        setContainedBinding(this.layoutInfo);
        this.tvMediaSubName = tvMediaSubName;
        this.tvNewsTitle = tvNewsTitle;
        this.tvTagSubscribe = tvTagSubscribe;
    }
    /**
     * Each setter is abstract so that the implementation can pair the store with its own dirty bit
     * and rebind request. A getter only reflects the last value set.
     */
    public abstract void setFont(@Nullable android.graphics.Typeface Font);
    @Nullable
    public android.graphics.Typeface getFont() {
        return mFont;
    }
    public abstract void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel);
    @Nullable
    public com.calbedor.library.skin.SkinViewModel getSkinViewModel() {
        return mSkinViewModel;
    }
    public abstract void setIsSubscribe(@Nullable java.lang.Boolean IsSubscribe);
    @Nullable
    public java.lang.Boolean getIsSubscribe() {
        return mIsSubscribe;
    }
    public abstract void setNews(@Nullable com.calbedor.nmip.common.data.bean.NewsItem News);
    @Nullable
    public com.calbedor.nmip.common.data.bean.NewsItem getNews() {
        return mNews;
    }
    public abstract void setCtx(@Nullable android.content.Context Ctx);
    @Nullable
    public android.content.Context getCtx() {
        return mCtx;
    }
    public abstract void setStyle(@Nullable com.calbedor.library.newsStyle.ImageStyle Style);
    @Nullable
    public com.calbedor.library.newsStyle.ImageStyle getStyle() {
        return mStyle;
    }
    @NonNull
    public static com.calbedor.news.databinding.TrsNewsItemMediaSubBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component. When attachToRoot is false, root only
        // supplies layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.calbedor.news.databinding.TrsNewsItemMediaSubBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate paths come here with the fixed layout id. The result is cast to this type
        // through the type argument.
        return androidx.databinding.ViewDataBinding.<com.calbedor.news.databinding.TrsNewsItemMediaSubBinding>inflateInternal(inflater, R.layout.trs_news_item_media_sub, root, attachToRoot, component);
    }
    @NonNull
    public static com.calbedor.news.databinding.TrsNewsItemMediaSubBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.calbedor.news.databinding.TrsNewsItemMediaSubBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<com.calbedor.news.databinding.TrsNewsItemMediaSubBinding>inflateInternal(inflater, R.layout.trs_news_item_media_sub, null, false, component);
    }
    @NonNull
    public static com.calbedor.news.databinding.TrsNewsItemMediaSubBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static com.calbedor.news.databinding.TrsNewsItemMediaSubBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already inflated view of this layout. The cast assumes the view came from
        // trs_news_item_media_sub.
        return (com.calbedor.news.databinding.TrsNewsItemMediaSubBinding)bind(component, view, R.layout.trs_news_item_media_sub);
    }
}
