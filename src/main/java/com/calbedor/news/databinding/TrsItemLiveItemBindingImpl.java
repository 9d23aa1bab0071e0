/*
 * Binds a list item's thumbnail, title text and divider to a news item, an image style, a typeface
 * and a skin view model. Setters record one dirty bit each and request a rebind. executeBindings
 * then snapshots and clears those bits, reads from the news item and style only when a relevant
 * bit is set, and pushes the results to the views. The thumbnail depends on two variables at once,
 * the news item for the URL and the style for the transformation, so a change to either reloads
 * it. The context is stored but drives no view.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.Transformation;
import com.calbedor.news.R;

public class TrsItemLiveItemBindingImpl extends TrsItemLiveItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 and 5 hold the not-interested icon and the time text, which have ids but no
        // bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_interested, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrsItemLiveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, then the views listed in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrsItemLiveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters: divider from 3, not-interested icon from
        // 4, thumbnail from 1, time from 5 and title from 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Once each view located by tag is held in a field, its tag is cleared.
        this.divider.setTag(null);
        this.ivThumb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets only 0x20, which is present in every mask, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map as 18 news, 5 context, 7 font, 27 style and 26 skin view model; any other id
        // returns false without changes.
        if (18 == variableId) {
            setNews((com.calbedor.nmip.common.data.bean.NewsItem) variable);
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
        else if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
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
            // Bit 0x1 falls in the title mask 0x21 and the thumbnail mask 0x29.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCtx(@Nullable android.content.Context Ctx) {
        // No bit or rebind, since no view reads the context.
        this.mCtx = Ctx;
    }
    @Override
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.calbedor.library.newsStyle.ImageStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Style bit 0x8 sits only in the thumbnail mask, so a new style reloads the image but
            // leaves the title alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen under the lock, so a setter that runs during the refresh
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        android.graphics.Typeface font = mFont;
        com.calbedor.library.newsStyle.ImageStyle style = mStyle;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;

        java.lang.String newsSafeImageUrlindex0 = null;
        Transformation newsSafeImageUrlindex0Transform = null;
        android.text.Spanned newsListTitle = null;
        // Example: after setNews alone the flags are 0x1. 0x1 & 0x29 and 0x1 & 0x21 are nonzero,
        // so title and thumbnail refresh, while 0x1 & 0x24 and 0x1 & 0x30 are zero, so the
        // typeface and divider are skipped.
        long bitField0 = dirtyFlags & 0x29L;
        long bitField1 = dirtyFlags & 0x24L;
        long bitField2 = dirtyFlags & 0x30L;
        long bitField3 = dirtyFlags & 0x21L;
        if (bitField3 != 0) {
                // With a null news item the title stays null, and null is what setText receives.
                if (news != null) {
                    // read news.listTitle
                    newsListTitle = news.getListTitle();
                }
        }
        if (bitField0 != 0) {

                // Both reads are redone when either news or style changed, because the image call
                // needs the URL and the transform together; a null news item or style leaves its
                // value null.
                if (news != null) {
                    // read news.getSafeImageUrl(0)
                    newsSafeImageUrlindex0 = news.getSafeImageUrl(0);
                }
                if (style != null) {
                    // read style.getImageTransform(0)
                    newsSafeImageUrlindex0Transform = style.getImageTransform(0);
                }
        }
        if (bitField2 != 0) {
            // The divider background comes from the skin view model under the key "list_divider".
            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
        }
        if (bitField0 != 0) {
            // Index 0 on both reads pairs the first image URL with the first image transform.
            com.calbedor.news.databinding.AppBindingAdapter.setImageUrlWithStyle(this.ivThumb, newsSafeImageUrlindex0, newsSafeImageUrlindex0Transform);
        }
        if (bitField3 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsListTitle);
        }
        if (bitField1 != 0) {
            // Only the title takes the typeface; the time text is not bound here.
            this.tvTitle.setTypeface(font);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: news
        0x4L: font
        0x8L: style
        0x10L: skinViewModel
        0x20L: invalidateAll
    flag mapping end*/
}
