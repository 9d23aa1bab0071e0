/*
 * Keeps a LinearLayout root and its tvTitle TextView in step with a Typeface and a SkinViewModel.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears the bits and updates only the views those bits cover, with 0x4 standing
 * for a full refresh.
 */
package com.calbedor.news.databinding;

import android.view.View;

public class TrsItemLiveReviewHeaderBindingImpl extends TrsItemLiveReviewHeaderBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;

    public TrsItemLiveReviewHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: slot 0 is the root and slot 1 is tvTitle. With sViewsWithIds null,
        // no view here is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TrsItemLiveReviewHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x4 set, so the first pass applies both the font and the skin call even
        // before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7 and 26 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type throws ClassCastException.
        if (7 == variableId) {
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

    public void setFont(android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSkinViewModel(com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means a setter running after this point
        // keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Typeface font = mFont;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        // 0x5 is font or full refresh. After setFont alone the flags are 0x1, so 0x1 & 0x5 sets
        // the typeface, while 0x1 & 0x6 is 0 and the skin call is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvTitle.setTypeface(font);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvTitle, "tv_normal_black", skinViewModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): font
        flag 1 (0x2L): skinViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
