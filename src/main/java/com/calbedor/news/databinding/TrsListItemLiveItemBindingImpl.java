/*
 * Pushes a NewsItem, an ImageStyle, a Typeface and a SkinViewModel into a live-news row: title
 * text and font, a styled thumbnail, and skin colours for the divider and title. Each setter that
 * takes part records one bit in mDirtyFlags and requests a rebind. executeBindings snapshots those
 * bits and updates only the views whose inputs changed, with bit 0x20 standing for a full rebind.
 * The context is stored but drives no view.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

public class TrsListItemLiveItemBindingImpl extends TrsListItemLiveItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvTime and the ivNoInterested icon reach slots 4 and 5 by id rather than through binding
        // tags, which is why the constructor leaves their tags alone.
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.iv_no_interested, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TrsListItemLiveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, then thumbnail, title, divider, time and icon in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrsListItemLiveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on views that carry bindings; the root is then tagged so the
        // binding can be retrieved from it.
        this.divider.setTag(null);
        this.ivThumb.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind of every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask in executeBindings, so a plain assignment is
                // enough.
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
        // Ids 18, 5, 7, 27 and 26 map to news, context, font, style and skin; any other id returns
        // false and has no effect.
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
            // Bit 0x1 reruns both the title (mask 0x21) and the thumbnail (mask 0x29).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setCtx(@Nullable android.content.Context Ctx) {
        // Stores the context only: no bit, notification or rebind, and executeBindings never reads
        // mCtx.
        this.mCtx = Ctx;
    }
    @Override
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            // Bit 0x4 matches only mask 0x24, so a font change reapplies the typeface without
            // reloading the image or resetting the title.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.calbedor.library.newsStyle.ImageStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x8 matches mask 0x29: with dirtyFlags at 0x8 the thumbnail reloads with the new
            // transformation while the title is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            // Bit 0x10 matches only mask 0x30, which reapplies the divider and title colours.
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
            // Clearing inside the lock keeps bits set by setters running concurrently for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        android.graphics.Typeface font = mFont;
        com.calbedor.library.newsStyle.ImageStyle style = mStyle;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;

        android.text.Spanned title    = ((dirtyFlags & 0x21L) != 0) && (news != null) ? news.getListTitle() : null;
        // URL and transformation both use index 0 and are recomputed when news, style or the full
        // bit changes; a null news or null style gives null for its part.
        java.lang.String imageUrl    = (dirtyFlags & 0x29L) != 0 && news != null ? news.getSafeImageUrl(0)  : null;
        com.bumptech.glide.load.Transformation transformation = (dirtyFlags & 0x29L) != 0 && style != null ? style.getImageTransform(0) : null;

        if ((dirtyFlags & 0x30L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvTitle, "tv_normal_black", skinViewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            AppBindingAdapter.setImageUrlWithStyle(this.ivThumb, imageUrl, transformation);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs on the font bit or a full rebind, after the title text has been set.
            this.tvTitle.setTypeface(font);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): ctx
        flag 2 (0x4L): font
        flag 3 (0x8L): style
        flag 4 (0x10L): skinViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
