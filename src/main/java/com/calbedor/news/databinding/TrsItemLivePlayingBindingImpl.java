/*
 * Binds a live item's thumbnail, title and divider to a news item, an image style, a typeface and
 * a skin view model. Setters record one dirty bit each and request a rebind. executeBindings takes
 * and clears the bits, reads the image URL, image transform, aspect ratio and title only when a
 * matching bit is set, and then updates the views. The style feeds two separate updates on the
 * thumbnail, its aspect ratio and its image transform, and the skin view model colours both the
 * divider and the title. The context is stored and drives no view.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.Transformation;
import com.calbedor.news.R;

public class TrsItemLivePlayingBindingImpl extends TrsItemLivePlayingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4, 5 and 6 hold the not-interested icon, the start time and the holder, which have
        // ids but no bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_interested, 4);
        sViewsWithIds.put(R.id.start_time, 5);
        sViewsWithIds.put(R.id.holder, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrsItemLivePlayingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrsItemLivePlayingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the superclass parameters: divider 3, holder 6, thumbnail 1,
        // not-interested icon 4, start time 5 and title 2.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.divider.setTag(null);
        this.ivLiveThumb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // The full invalidation sets 0x20, which every mask contains, so the first pass binds all
        // views.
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
            // Any set bit counts, so this is true from construction until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map as 18 news, 26 skin view model, 5 context, 7 font and 27 style; unknown ids
        // return false without changes.
        if (18 == variableId) {
            setNews((com.calbedor.nmip.common.data.bean.NewsItem) variable);
        }
        else if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            // Skin bit 0x2 is only in mask 0x22, which recolours the divider and the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCtx(@Nullable android.content.Context Ctx) {
        // Not marked dirty, since no view reads the context.
        this.mCtx = Ctx;
    }
    @Override
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            // Font bit 0x8 is only in mask 0x28, so a font change touches nothing but the title
            // typeface.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.calbedor.library.newsStyle.ImageStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Style bit 0x10 falls in both 0x31 and 0x30, so a new style resets the aspect ratio
            // and reloads the image.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing happen under the lock, so a setter that runs mid-refresh keeps
            // its bit for the next pass.
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        // Stays 0 when the style is null, and that 0 is still passed to setAspectRadio.
        float stylegetImageAspectRadioIndex0 = 0;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        android.graphics.Typeface font = mFont;
        com.calbedor.library.newsStyle.ImageStyle style = mStyle;

        java.lang.String newsgetSafeImageUrlindex0 = null;
        Transformation newsgetSafeImageUrlindex0Transform = null;
        android.text.Spanned newsListTitle = null;
        // Example: after setStyle alone the flags are 0x10. 0x10 & 0x31 and 0x10 & 0x30 are
        // nonzero, so the image and aspect ratio refresh, while 0x10 & 0x22, 0x10 & 0x28 and 0x10
        // & 0x21 are zero, so the colours, typeface and title text are skipped.
        long bitField0 = dirtyFlags & 0x31L;
        long bitField1 = dirtyFlags & 0x22L;
        long bitField2 = dirtyFlags & 0x30L;
        long bitField3 = dirtyFlags & 0x28L;
        long bitField4 = dirtyFlags & 0x21L;
        if (bitField0 != 0) {

                // The URL and transform are read together when news or style changed, since the
                // image call takes both; a null news item or style leaves its value null.
                if (news != null) {
                    // read news.getSafeImageUrl(0)
                    newsgetSafeImageUrlindex0 = news.getSafeImageUrl(0);
                }
                if (style != null) {
                    // read style.getImageTransform(0)
                    newsgetSafeImageUrlindex0Transform = style.getImageTransform(0);
                }
        }
        if (bitField4 != 0) {
                // A null news item leaves the title null, which is then passed to setText.
                if (news != null) {
                    // read news.listTitle
                    newsListTitle = news.getListTitle();
                }
        }
        if (bitField2 != 0) {
                if (style != null) {
                    // read style.getImageAspectRadio(0)
                    stylegetImageAspectRadioIndex0 = style.getImageAspectRadio(0);
                }
        }
        if (bitField1 != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
            // The title colour key "tv_normal_black" and the divider key "list_divider" are
            // resolved through the same skin view model.
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvTitle, "tv_normal_black", skinViewModel);
        }
        if (bitField2 != 0) {
            // The first image's aspect ratio is applied to the thumbnail before the image request
            // below, in the same pass.
            com.calbedor.library.newsStyle.UISet.setAspectRadio(this.ivLiveThumb, stylegetImageAspectRadioIndex0);
        }
        if (bitField0 != 0) {
            com.calbedor.news.databinding.AppBindingAdapter.setImageUrlWithStyle(this.ivLiveThumb, newsgetSafeImageUrlindex0, newsgetSafeImageUrlindex0Transform);
        }
        if (bitField4 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsListTitle);
        }
        if (bitField3 != 0) {
            // Only the title gets the typeface; the start time is not bound here.
            this.tvTitle.setTypeface(font);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: news
        0x2L: skinViewModel
        0x8L: font
        0x10L: style
        0x20L: invalidateAll
    flag mapping end*/
}
