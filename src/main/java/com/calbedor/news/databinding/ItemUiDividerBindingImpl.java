/*
 * Applies the skin view model to the item_ui_divider root. executeBindings passes the root
 * LinearLayout, the key "list_divider" and the current SkinViewModel to
 * SkinBindingAdapter.setItemBackgroundColor. Two dirty bits drive this: 0x1 is set by
 * setSkinViewModel and 0x2 by invalidateAll, and either one makes the next pass reapply the color.
 * Setting the variable, directly or through setVariable with id 26, also notifies property
 * observers. Changes inside the view model are not observed, so a new pass comes only from the
 * setter or invalidateAll.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for item_ui_divider. Each pass shows the variables on their views; setting one announces
 * it to observers.
 */
public class ItemUiDividerBindingImpl extends ItemUiDividerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null: no included layouts.
        sIncludes = null;
        // Null: no views with ids, so only the root is mapped.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUiDividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemUiDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so the skin view model is never observed for its own changes.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last, so the first pass sees mboundView0 already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 rather than 0x1. Because executeBindings tests the mask 0x3, either
                // bit reapplies the background, so losing a pending 0x1 to this plain assignment
                // still leaves the pass covered.
                mDirtyFlags = 0x2L;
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
        // Only id 26 is handled; any other id returns false, so callers can tell the variable was
        // not taken. The cast throws ClassCastException for a value of another type.
        if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        // Stored before the flag is set, so the pass that runs later reads this value.
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            // The OR keeps any 0x2 bit from invalidateAll, for example 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers under id 26, the same id that setVariable accepts.
        notifyPropertyChanged(26);
        // Requested on every call, even when the same object is set again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so a setter call that lands after this point sets a fresh bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        // A null view model is passed to the adapter as it is.
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the first pass
        // sets the color; a pass with flags 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.mboundView0, "list_divider", skinViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skinViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
