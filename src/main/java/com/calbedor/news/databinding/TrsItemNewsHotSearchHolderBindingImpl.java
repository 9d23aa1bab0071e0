/*
 * Concrete binding for the hot-search holder. The "more" layout, the list and the holder are found
 * by id; the divider is found by its binding tag. Only setSkinViewModel sets a dirty bit and
 * requests a rebind; the news, context and font setters only store their values. On a skin change
 * or full invalidation, executeBindings recolors the divider with the "list_divider" skin key.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

public class TrsItemNewsHotSearchHolderBindingImpl extends TrsItemNewsHotSearchHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 2, 3 and 4. The divider, in slot 1, has no id entry, so it comes from
        // its binding tag, which is cleared after construction.
        sViewsWithIds.put(R.id.ll_more_hot, 2);
        sViewsWithIds.put(R.id.rv_hot_search, 3);
        sViewsWithIds.put(R.id.holder, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TrsItemNewsHotSearchHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root FrameLayout, divider, more layout, list and holder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrsItemNewsHotSearchHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Note the order: holder is in slot 4 but is the second view argument, matching the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; the only branch mask in executeBindings, 0x18,
                // covers it together with the skin bit 0x8.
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
        // Ids 18 news, 5 ctx, 7 font, 26 skinViewModel. Others return false; a value of the wrong
        // type fails at the cast.
        boolean variableSet = true;
        if (18 == variableId) {
            setNews((com.calbedor.nmip.common.data.bean.NewsItem) variable);
        }
        else if (5 == variableId) {
            setCtx((android.content.Context) variable);
        }
        else if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        }
        else if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNews(@Nullable com.calbedor.nmip.common.data.bean.NewsItem News) {
        this.mNews = News;
    }
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
    }
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
    }
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            // The skin bit is set under the lock shared with executeBindings, so a change arriving
            // during a bind survives into the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a skin set after this point triggers a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;

        // Example: after setSkinViewModel the flags are 0x8, and 0x8 & 0x18 is nonzero, so the
        // divider is recolored. A null skin is passed to the adapter as it is.
        if ((dirtyFlags & 0x18L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
