/*
 * Binds a NewsItem to a media-subscription list row: thumbnail image, title colored by read state,
 * channel description, a subscribe tag whose text, background and color follow isSubscribe, and a
 * nested info row. Setters mark one dirty bit each, and executeBindings applies only the groups
 * whose masks match. It then forwards news, skin, font, ctx and style into the nested binding and
 * runs that binding's pending work last. Two click callbacks, created in the constructor and
 * attached on the first full bind, route by source id to the news-click and channel-detail
 * handlers.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrsNewsItemMediaSubBindingImpl extends TrsNewsItemMediaSubBinding implements com.calbedor.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes the info-row layout at slot 7, so mapBindings places a
        // nested binding there, not a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"trs_news_item_layout_info"},
            new int[] {7},
            new int[] {com.calbedor.news.R.layout.trs_news_item_layout_info});
        // Slots 8, 9 and 10 are reference-only views that have no expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.news.R.id.iv_media_sub, 8);
        sViewsWithIds.put(com.calbedor.news.R.id.coordinator, 9);
        sViewsWithIds.put(com.calbedor.news.R.id.holder, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values
    @Nullable
    private String mOldIsSubscribeJavaLangStringTvNormalGreyJavaLangStringColorPrimary;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Both listeners wrap this binding with a source id: 1 for the whole row and 2 for the media
     * container. The id selects the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback5;

    public TrsNewsItemMediaSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TrsNewsItemMediaSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the nested layoutInfo binding, observed as local field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[10]
            , (com.calbedor.nmip.common.widget.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.divider.setTag(null);
        this.flMediaSubContainer.setTag(null);
        this.ivNewsImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMediaSubName.setTag(null);
        this.tvNewsTitle.setTag(null);
        this.tvTagSubscribe.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.calbedor.news.generated.callback.OnClickListener(this, 1);
        // The listeners are created before invalidateAll so that the first executeBindings, which
        // runs under mask 0x80, has them to attach.
        mCallback5 = new com.calbedor.news.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask below, so a full invalidation reruns every group,
                // including attaching the listeners.
                mDirtyFlags = 0x80L;
        }
        // The child is invalidated too, so its views are also fully rebound when executeBindingsOn
        // reaches it.
        layoutInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending even when this binding's own flags are zero.
        if (layoutInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id outside the six handled ones returns false without touching any field.
        if (18 == variableId) {
            setNews((com.calbedor.nmip.common.data.bean.NewsItem) variable);
        }
        else if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else if (14 == variableId) {
            setIsSubscribe((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setCtx((android.content.Context) variable);
        }
        else if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        }
        else if (27 == variableId) {
            setStyle((com.calbedor.library.newsStyle.ImageStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.calbedor.nmip.common.data.bean.NewsItem News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIsSubscribe(@Nullable java.lang.Boolean IsSubscribe) {
        this.mIsSubscribe = IsSubscribe;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
        // Unlike the info row's own setCtx, this one dirties 0x10, because ctx has to be pushed
        // into layoutInfo.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.calbedor.library.newsStyle.ImageStyle Style) {
        this.mStyle = Style;
        // style is dirtied only so that it can be forwarded to layoutInfo under mask 0xc0.
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so any lifecycle-bound observers it has follow this row's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutInfo, and it is the only field tracked.
                return onChangeLayoutInfo((com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInfo(com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding LayoutInfo, int fieldId) {
        // Only fieldId 0 dirties this binding, and it returns true to request a rebind. Bit 0x1 is
        // in no mask below, so no group reruns; it only marks the binding pending.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset atomically, so setter calls made during binding land in
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        java.lang.Boolean isSubscribe = mIsSubscribe;
        android.content.Context ctx = mCtx;
        android.graphics.Typeface font = mFont;
        com.calbedor.library.newsStyle.ImageStyle style = mStyle;

        android.text.Spanned newsListTitle = null;
        java.lang.String safeImageUrlNewsInteger0 = null;
        boolean newsRead = false;
        java.lang.String isSubscribeBoolean1ColorPrimaryTvNormalGreyColorPrimary = null;
        android.graphics.drawable.Drawable isSubscribeBoolean1ContextTvTagSubscribeGetContextGetDrawableRDrawableSharpRectangelRedContextTvTagSubscribeGetContextGetDrawableRDrawableSharpRectangelGray = null;
        java.lang.String isSubscribeBoolean1SafeUnbox = null;
        java.lang.String channelAppChannelDesc = null;
        com.calbedor.nmip.common.data.bean.TRSChannel newsChannel = null;
        boolean isSubscribeSafeUnbox = false;
        java.lang.String newsReadTvReadTvNormalBlack = null;

        if ((dirtyFlags & 0x86L) != 0) {

            if ((dirtyFlags & 0x82L) != 0) {

                // With a null news, the image URL, channel, title and channel description all stay
                // null.
                if (news != null) {
                    // read news.getSafeImageUrl(0)
                    safeImageUrlNewsInteger0 = news.getSafeImageUrl(0);
                    // read news.channel
                    newsChannel = news.getChannel();
                    // read news.listTitle
                    newsListTitle = news.getListTitle();
                }

                // read (news.channel)?(news.channel.appChannelDesc):(null)
                channelAppChannelDesc = (newsChannel) != null ? newsChannel.getAppChannelDesc() : null;
            }

                // isRead is read under 0x86 rather than 0x82 because the title color it drives
                // must also be reapplied when the skin changes.
                if (news != null) {
                    // read news.isRead
                    newsRead = news.isRead();
                }
            // For example, an unread news item gives "tv_normal_black" and a read one gives
            // "tv_read". The 0x100/0x200 bits touch only the local copy.
            if((dirtyFlags & 0x86L) != 0) {
                if(newsRead) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read news.isRead?"tv_read":"tv_normal_black"
                newsReadTvReadTvNormalBlack = newsRead ? "tv_read" : "tv_normal_black";
        }
        if ((dirtyFlags & 0x88L) != 0) {

                // read SafeUnbox(isSubscribe)
                isSubscribeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSubscribe);
            // safeUnbox turns a null isSubscribe into false, so an unset value shows the
            // unsubscribed label, the "colorPrimary" key and the red background.
            if((dirtyFlags & 0x88L) != 0) {
                if(isSubscribeSafeUnbox) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }

            // read SafeUnbox(isSubscribe)?("tv_normal_grey"):("colorPrimary")
            isSubscribeBoolean1ColorPrimaryTvNormalGreyColorPrimary = isSubscribeSafeUnbox ? "tv_normal_grey" : "colorPrimary";
            // read SafeUnbox(isSubscribe)?("已关注"):(" + 关注")
            isSubscribeBoolean1SafeUnbox = isSubscribeSafeUnbox ? "已关注" : " + 关注";
                // read SafeUnbox(isSubscribe)?(gray background):(red background)
                isSubscribeBoolean1ContextTvTagSubscribeGetContextGetDrawableRDrawableSharpRectangelRedContextTvTagSubscribeGetContextGetDrawableRDrawableSharpRectangelGray = isSubscribeSafeUnbox ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTagSubscribe.getContext(), com.calbedor.news.R.drawable.sharp_rectangel_gray) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTagSubscribe.getContext(), com.calbedor.news.R.drawable.sharp_rectangel_red);
        }
        // The skin-only group runs on a skin change or a full bind. The
        // layoutInfo.setSkinViewModel call here dirties the child for its own pass.
        if ((dirtyFlags & 0x84L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
            this.layoutInfo.setSkinViewModel(skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_ripple", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvMediaSubName, "tv_normal_black", skinViewModel);
        }
            // The listeners are attached only when the full-invalidation bit is set, which the
            // constructor ensures for the first bind. Later data changes never reattach them.
            if ((dirtyFlags & 0x80L) != 0) {
                this.flMediaSubContainer.setOnClickListener(mCallback5);
                this.mboundView0.setOnClickListener(mCallback4);
            }
        // The news group updates the thumbnail from image index 0 and hands the same item to the
        // info row, which derives its own source and date from it.
        if ((dirtyFlags & 0x82L) != 0) {
            AppBindingAdapter.setImageUrl(this.ivNewsImage, safeImageUrlNewsInteger0);
            this.layoutInfo.setNews(news);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMediaSubName, channelAppChannelDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, newsListTitle);
        }
        // The font is applied to this row's three text views and forwarded to the child, which
        // sets it on its own four.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.layoutInfo.setFont(font);
            this.tvMediaSubName.setTypeface(font);
            this.tvNewsTitle.setTypeface(font);
            this.tvTagSubscribe.setTypeface(font);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.layoutInfo.setStyle(style);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.layoutInfo.setCtx(ctx);
        }
        // This uses the key computed in the 0x86 block together with the current skin model.
        if ((dirtyFlags & 0x86L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvNewsTitle, newsReadTvReadTvNormalBlack, skinViewModel);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagSubscribe, isSubscribeBoolean1SafeUnbox);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTagSubscribe, isSubscribeBoolean1ContextTvTagSubscribeGetContextGetDrawableRDrawableSharpRectangelRedContextTvTagSubscribeGetContextGetDrawableRDrawableSharpRectangelGray);
            // The adapter receives both the previous key and the new one. On the first pass the
            // previous key is still null.
            com.calbedor.library.skin.SkinBindingAdapter.setTextViewColor(this.tvTagSubscribe, mOldIsSubscribeJavaLangStringTvNormalGreyJavaLangStringColorPrimary, isSubscribeBoolean1ColorPrimaryTvNormalGreyColorPrimary);
        }
        // The old key is overwritten only after the adapter call, so the next change sees this
        // pass's key as its previous value.
        if ((dirtyFlags & 0x88L) != 0) {
                // remember the last color key for the next change
                mOldIsSubscribeJavaLangStringTvNormalGreyJavaLangStringColorPrimary = isSubscribeBoolean1ColorPrimaryTvNormalGreyColorPrimary;
        }
        // This runs last, so the child applies the values it received above within this same pass.
        executeBindingsOn(layoutInfo);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch copies the fields into locals first, so a setter running concurrently cannot
        // change them in the middle of a branch.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
                android.content.Context ctx = mCtx;
                // The row click passes news and ctx through as they are, even if either is null.
                com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onNewsClick(ctx, news);
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.content.Context ctx = mCtx;
                com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
                boolean newsJavaLangObjectNull = false;
                com.calbedor.nmip.common.data.bean.TRSChannel newsChannel = null;
                // news != null
                newsJavaLangObjectNull = (news) != (null);
                // The channel click does nothing when news is null. When news is set, the channel
                // passed on may still be null.
                if (newsJavaLangObjectNull) {

                        // read news.channel
                        newsChannel = news.getChannel();

                    com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onMediaSubDetailClick(ctx, newsChannel);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInfo
        flag 1 (0x2L): news
        flag 2 (0x4L): skinViewModel
        flag 3 (0x8L): isSubscribe
        flag 4 (0x10L): ctx
        flag 5 (0x20L): font
        flag 6 (0x40L): style
        flag 7 (0x80L): null
        flag 8 (0x100L): news.read is false
        flag 9 (0x200L): news.read is true
        flag 10 (0x400L), 12 (0x1000L), 14 (0x4000L): SafeUnbox(isSubscribe) is false
        flag 11 (0x800L), 13 (0x2000L), 15 (0x8000L): SafeUnbox(isSubscribe) is true
    flag mapping end*/
}
