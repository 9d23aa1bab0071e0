/*
 * Holds the views of a hot-search row and applies a typeface to its tvNewsIndex and tvNewsOne text
 * views. Construction and setFont set dirty bits and request a rebind. executeBindings then reads
 * and clears the bits under the lock, and sets the typeface when the font bit or the full-refresh
 * bit is present. setNews, setSkinViewModel and setCtx only store their values.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class TrsItemNewsHotSearchTextAllBindingImpl extends TrsItemNewsHotSearchTextAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills a 4-slot array, and iv_hot_search_tag is put in slot 3 by its view id.
        sViewsWithIds.put(R.id.iv_hot_search_tag, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrsItemNewsHotSearchTextAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrsItemNewsHotSearchTextAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewsIndex.setTag(null);
        this.tvNewsOne.setTag(null);
        setRootTag(root);
        // The field starts at all ones, and invalidateAll narrows it to 0x10, so the first pass
        // sets the typeface even while mFont is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Routes the value by numeric id to the matching setter; any other id returns false, and a
        // value of the wrong type for a known id fails the cast.
        if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        }
        else if (18 == variableId) {
            setNews((com.calbedor.nmip.common.data.bean.HotSearchItem) variable);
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

    @Override
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setNews(@Nullable com.calbedor.nmip.common.data.bean.HotSearchItem News) {
        // Stores the item for getNews without setting a dirty bit, so this call alone schedules no
        // rebind.
        this.mNews = News;
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
    }
    @Override
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during the view
        // updates below sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Typeface font = mFont;

        // 0x11 is the font bit 0x1 plus the refresh bit 0x10; after setFont alone the flags are
        // 0x1, and 0x1 & 0x11 = 0x1, so both text views get the typeface.
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvNewsIndex.setTypeface(font);
            this.tvNewsOne.setTypeface(font);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
