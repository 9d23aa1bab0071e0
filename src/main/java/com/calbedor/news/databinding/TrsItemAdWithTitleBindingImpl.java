/*
 * Binds one news row that has a title, an image, a divider and an included info layout, and
 * redraws only the views whose inputs changed. Each setter sets a bit in mDirtyFlags and schedules
 * a rebind. executeBindings copies and clears the bits under the lock, then runs only the skin,
 * image, text and font steps whose masks match. It passes the same values to the included
 * layoutInfo binding and runs that binding last. A tap on the root row goes through the generated
 * callback to TRSViewClickUtil.onNewsClick, using whatever context and news are set at tap time.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrsItemAdWithTitleBindingImpl extends TrsItemAdWithTitleBinding implements com.calbedor.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the six slots that mapBindings fills: root 0, title 1, image 2, divider 3,
        // included binding 4 and holder 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include sits inside root view index 0, and its binding lands in slot 4, which the
        // constructor casts to TrsNewsItemLayoutInfoBinding.
        sIncludes.setIncludes(0, new String[]{"trs_news_item_layout_info"}, new int[]{4}, new int[]{com.calbedor.news.R.layout.trs_news_item_layout_info});
        sViewsWithIds = new android.util.SparseIntArray();
        // The holder view is located by id rather than by a binding tag, so it gets slot 5 and its
        // tag is not cleared later.
        sViewsWithIds.put(com.calbedor.news.R.id.holder, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback24;

    public TrsItemAdWithTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the six-slot array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TrsItemAdWithTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 lets the included layoutInfo be observed as local field 0, so
        // its changes arrive in onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags the layout put on bound views to mark them for mapBindings, so those
        // markers do not stay on the views.
        this.divider.setTag(null);
        this.ivNewsImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.calbedor.news.generated.callback.OnClickListener(this, 1);
        // Sets the rebind-all bit, so the first executeBindings pass fills every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x40 is part of every mask executeBindings tests,
            // which makes the other bits redundant.
            mDirtyFlags = 0x40L;
        }
        // Also resets the included binding, so it redraws fully on the same pass.
        layoutInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, because executeBindings
        // runs it at the end.
        if (layoutInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. Any other id
        // returns false, so the caller learns that this layout has no such variable.
        if (18 == variableId) {
            setNews((com.calbedor.nmip.common.data.bean.NewsItem) variable);
        } else if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        } else if (5 == variableId) {
            setCtx((android.content.Context) variable);
        } else if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        } else if (27 == variableId) {
            setStyle((com.calbedor.library.newsStyle.ImageStyle) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 matches mask 0x42 (image, title, included news) and mask 0x46 (title colour), so one
     * call refreshes all four.
     */
    public void setNews(@Nullable com.calbedor.nmip.common.data.bean.NewsItem News) {
        this.mNews = News;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Style reaches only the included binding, through mask 0x60; no view in this layout reads it
     * directly.
     */
    public void setStyle(@Nullable com.calbedor.library.newsStyle.ImageStyle Style) {
        this.mStyle = Style;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLayoutInfo((com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole included binding changed. Bit 0x1 is in no mask below; it only
     * makes this binding report pending work, so the later pass calls
     * executeBindingsOn(layoutInfo).
     */
    private boolean onChangeLayoutInfo(com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding LayoutInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step. A setter that runs during the pass then
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        android.content.Context ctx = mCtx;
        android.graphics.Typeface font = mFont;
        java.lang.String mnewsIsReadNormalBlackRead = null;
        com.calbedor.library.newsStyle.ImageStyle style = mStyle;
        java.lang.String mnewsGetSafeImageUrl0 = null;
        android.text.Spanned mnewsGetListTitle = null;
        boolean mnewsIsRead = false;

        // The title colour depends on the read state and on the skin, so 0x46 (news, skin or
        // rebind-all) triggers this block.
        if (((dirtyFlags & 0x46L) != 0)) {


            // The image URL and title are re-read only when news changed or everything is rebound,
            // not on a skin-only change.
            if (((dirtyFlags & 0x42L) != 0)) {
                if (news != null) {
                    // read news.getSafeImageUrl(0)
                    mnewsGetSafeImageUrl0 = news.getSafeImageUrl(0);
                    // read news.getListTitle()
                    mnewsGetListTitle = news.getListTitle();
                }
            }
            // read news.isRead()
            mnewsIsRead = news != null ? news.isRead() : false;
            // These bits go into the local copy only and are never stored back to mDirtyFlags;
            // they record which colour branch was taken.
            if ((dirtyFlags & 0x46L) != 0) {
                if (mnewsIsRead) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // skin color key for the title: read or unread
            mnewsIsReadNormalBlackRead = mnewsIsRead ? "tv_read" : "tv_normal_black";
        }
        // For a skin-only change, dirtyFlags is 0x4: 0x4 & 0x44 is nonzero, so this block runs,
        // while 0x4 & 0x42 is zero, so the image and title keep their values.
        if ((dirtyFlags & 0x44L) != 0) {

            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
            this.layoutInfo.setSkinViewModel(skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_item_press", skinViewModel);
        }
        // Worked case: setNews sets 0x2; 0x2 & 0x42 is nonzero, so the image, the included news
        // and the title all update here.
        if ((dirtyFlags & 0x42L) != 0) {

            com.calbedor.news.databinding.AppBindingAdapter.setImageUrl(this.ivNewsImage, mnewsGetSafeImageUrl0);
            this.layoutInfo.setNews(news);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, mnewsGetListTitle);
        }
        // Font 0x10 or rebind-all applies the typeface to both the title and the included layout.
        if ((dirtyFlags & 0x50L) != 0) {

            this.layoutInfo.setFont(font);
            this.tvNewsTitle.setTypeface(font);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutInfo.setStyle(style);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.layoutInfo.setCtx(ctx);
        }
        // Only the rebind-all bit attaches the listener. The callback object never changes, so
        // attaching it once after construction is enough.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView0.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // With null news, mnewsIsRead stays false and the key above becomes "tv_normal_black".
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvNewsTitle, mnewsIsReadNormalBlackRead, skinViewModel);
        }
        // Runs after every value has been passed down, so the included binding draws with this
        // pass's news, font, style, context and skin.
        executeBindingsOn(layoutInfo);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // news
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;

        // Reads mNews and mCtx when the tap happens, so a value set after the last bind is already
        // used; news may be null if setNews was never called.
        com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onNewsClick(mCtx, news);
    }
    // dirty flag
    // bits: 0x1 layoutInfo, 0x2 news, 0x4 skinViewModel, 0x8 ctx, 0x10 font, 0x20 style, 0x40 rebind all,
    // 0x80 / 0x100 news unread / read
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
