/*
 * Concrete banner binding that keeps a dirty-bit mask and, on each binding pass, sets the typeface
 * and skin colour on both text views. setFont and setSkinViewModel store their value, set one bit
 * under the lock, notify observers and request a rebind. executeBindings snapshots and clears the
 * mask, then runs only the update groups whose bits are set. Construction maps the three views,
 * wires them and invalidates everything, so the first pass fully styles the banner.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;

public class TrsItemLivePredictionBannerBindingImpl extends TrsItemLivePredictionBannerBinding  {

    /**
     * No included layouts and no id-only views, so both lookup tables stay null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TrsItemLivePredictionBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping fills three slots: slot 0 is the ConstraintLayout root, slot 1 the title and
        // slot 2 the time view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrsItemLivePredictionBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first because the parent constructor takes the time view before the
        // title view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the mapping markers from the root and both text views once they are wired.
        this.rootLayout.setTag(null);
        this.tvLiveTime.setTag(null);
        this.tvLiveTitle.setTag(null);
        setRootTag(root);
        // Forces a full first pass so that styling does not depend on either setter having been
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with just 0x4, which both update masks include, so one pass
                // refreshes font and colours.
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
        // Variable id 7 sets the font and id 26 sets the skin model. Other ids leave the binding
        // unchanged and report false.
        if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        }
        else if (26 == variableId) {
            setSkinViewModel((SkinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            // 0x1 marks the font; ORing keeps any skin change still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            // 0x2 marks the skin model.
            mDirtyFlags |= 0x2L;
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
        // The mask is read and reset atomically, so bits set by a setter during this pass survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Typeface font = mFont;
        SkinViewModel skinViewModel = mSkinViewModel;
        // Example: with only 0x2 pending, 0x2 & 0x5 is zero, so the fonts stay as they are, and
        // 0x2 & 0x6 is non-zero, so both colours are reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvLiveTime.setTypeface(font);
            this.tvLiveTitle.setTypeface(font);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The time and title get different colour keys but the same skin model, which may be
            // null.
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvLiveTime, "tv_normal_grey", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvLiveTitle, "tv_normal_black", skinViewModel);
        }
    }
    /**
     * All bits start set, so the binding counts as pending until its first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
