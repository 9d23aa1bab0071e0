/*
 * Binds the area-top row, where only the skin view model changes anything on screen: it sets the
 * row's press drawable. setFont and setCtx just store their values. rvTags and tvTagMine are found
 * by id and left for the caller to fill. A new skin or a full invalidate sets a bit, and
 * executeBindings reapplies the drawable when mask 0xa matches.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrsItemAreaTopBindingImpl extends TrsItemAreaTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These two views have no binding tags, so they are located by id, and the constructor
        // leaves their tags alone.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.news.R.id.rv_tags, 1);
        sViewsWithIds.put(com.calbedor.news.R.id.tv_tag_mine, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrsItemAreaTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root row 0, rvTags 1 and tvTagMine 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TrsItemAreaTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of mask 0xa, so a full invalidate reapplies the press drawable.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        } else if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        } else if (5 == variableId) {
            setCtx((android.content.Context) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stored; with no dirty bit and no notify, a later font change does not redraw anything.
     */
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
    }

    /**
     * Bit 0x2 is the only setter bit that executeBindings tests.
     */
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Only stored, like the font, and no view in this binding reads it.
     */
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        // 0xa covers skin (0x2) and rebind-all (0x8). For example, after setSkinViewModel the
        // flags are 0x2, and 0x2 & 0xa is nonzero, so the drawable is reapplied.
        if ((dirtyFlags & 0xaL) != 0) {

            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_item_press", skinViewModel);
        }
    }
    // dirty flag
    // bits: 0x2 skinViewModel, 0x8 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
