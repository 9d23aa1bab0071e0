/*
 * Wires the news pager centre layout to its variables and applies skin styling. The constructor
 * maps the inflated tree into four slots, captures the views and calls invalidateAll. Later the
 * data binding framework calls executeBindings, which reads and clears the dirty bits. When a skin
 * change or a full invalidation is pending, it passes the current SkinViewModel to
 * SkinBindingAdapter for the divider colour and the root's pressed drawable. Setters and
 * invalidateAll set bits in mDirtyFlags under the object lock, and executeBindings takes and
 * clears them under the same lock.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class ItemNewsPagerCenterBindingImpl extends ItemNewsPagerCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids go to slots 2 and 3. Slot 0 (the root) and slot 1 (the divider) are
        // absent here and are located by their binding tags instead.
        sViewsWithIds.put(R.id.rv_center, 2);
        sViewsWithIds.put(R.id.holder, 3);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewsPagerCenterBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, which matches the highest index used in sViewsWithIds and in
        // the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemNewsPagerCenterBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (com.jaychang.srv.SimpleRecyclerView) bindings[2]
            );
        // Clears the binding tag on a view that was located by tag, once it has been captured.
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies skin styling even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-invalidate bit; executeBindings tests it with mask 0x6 together
            // with the skin bit 0x2.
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

    // variable ids: 18 = news, 26 = skinViewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setNews((com.calbedor.news.data.News) variable);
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
    public void setNews(@Nullable com.calbedor.news.data.News News) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings reads no News, so changing it alone alters no view.
        this.mNews = News;
    }

    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            // Bit 0x2 marks the skin as changed. Example: after the first pass the flags are 0;
            // setting a skin makes them 0x2, and 0x2 & 0x6 is non-zero, so both adapter calls run
            // again.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying then zeroing under the lock means a setter that runs during this pass sets a
            // fresh bit, which triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Read once into a local so both adapter calls see the same instance; it is null if no
        // skin was ever set.
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_item_press", skinViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
