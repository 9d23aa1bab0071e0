/*
 * Binds one entry of the top media list. The typeface goes to the name text, and the SkinViewModel
 * drives the row's press drawable and the name colour. Each setter sets its own bit (font 0x1,
 * skin 0x2), notifies with its id and requests a rebind. executeBindings snapshots and clears the
 * bits, then runs each block whose mask intersects them. The invalidation bit 0x4 is in both
 * masks, so the first pass after construction applies both.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

public class TrsItemMediaSubTopListItemBindingImpl extends TrsItemMediaSubTopListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only civIcon (slot 2) is located by id; tvName in slot 1 and the root LinearLayout in
        // slot 0 come from binding tags, which the constructor clears.
        sViewsWithIds.put(R.id.civ_icon, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrsItemMediaSubTopListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrsItemMediaSubTopListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calbedor.nmip.common.widget.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4, which both masks, 0x6 and 0x5, include.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not listed return false, and a value of the wrong type throws ClassCastException.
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
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under one lock, so a setter running during the pass leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        android.graphics.Typeface font = mFont;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        // Mask 0x6 is skin 0x2 plus invalidate 0x4. Example: setFont alone gives 0x1, and 0x1 &
        // 0x6 is 0, so the skin calls are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_ripple", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvName, "tv_normal_black", skinViewModel);
        }
        // Mask 0x5 is font 0x1 plus invalidate 0x4; a null font is passed through to setTypeface
        // unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvName.setTypeface(font);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): font
        flag 1 (0x2L): skinViewModel
    flag mapping end*/
}
