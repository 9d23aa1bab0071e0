/*
 * Binds a gallery-style news item whose root ConstraintLayout opens the bound news item when
 * clicked, with tvTitle exposed as a field. Four variables can be set, but only news and context
 * mark dirty bits and request a rebind; font and skin view model are just stored. The click
 * listener is attached to the root only on a full invalidate. The click callback reads mNews and
 * mCtx when the click happens, so later setNews or setCtx calls take effect without attaching the
 * listener again.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;

public class ItemChnnelGalleryBindingImpl extends ItemChnnelGalleryBinding implements com.calbedor.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the title view and slot 0 is the root, which gives the array size of 2 used
        // below.
        sViewsWithIds.put(R.id.tv_title, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ItemChnnelGalleryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChnnelGalleryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listener object forwards clicks to _internalCallbackOnClick with source id 1. It is
        // created before invalidateAll so that executeBindings has it to attach.
        mCallback22 = new com.calbedor.news.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit executeBindings tests, so only this full invalidate
                // attaches the click listener.
                mDirtyFlags = 0x10L;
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
        // Unknown ids return false, so the caller can tell the variable is not part of this
        // layout.
        if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        }
        else if (18 == variableId) {
            setNews((com.calbedor.nmip.common.data.bean.NewsItem) variable);
        }
        else if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else if (5 == variableId) {
            setCtx((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFont(@Nullable android.graphics.Typeface Font) {
        // Stores only: it sets no dirty bit and requests no rebind, and executeBindings never
        // reads the font.
        this.mFont = Font;
    }
    public void setNews(@Nullable com.calbedor.nmip.common.data.bean.NewsItem News) {
        this.mNews = News;
        synchronized(this) {
            // Example: setNews alone leaves the flags at 0x2. That schedules a pass that does not
            // match 0x10, so no view changes, but the new item is still used on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
    }
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        android.content.Context ctx = mCtx;
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback22);
        }
    }
    // opens the bound news item when the root view is clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fields are read at click time rather than in executeBindings, so a null item or
        // context set earlier is passed as is to onNewsClick.
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        TRSViewClickUtil.onNewsClick(mCtx, news);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): font
        flag 1 (0x2L): news
        flag 2 (0x4L): skinViewModel
        flag 3 (0x8L): ctx
        flag 4 (0x10L): null
    flag mapping end*/
}
