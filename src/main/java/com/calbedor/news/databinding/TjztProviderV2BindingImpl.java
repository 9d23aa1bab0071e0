/*
 * Implements the tjzt_provider_v2 binding by locating the RelativeLayout root and four views with
 * ids, and handing the four views to the base class. The layout has no variables and no observed
 * fields. Its dirty-flag cycle only records that a pass is due, and executeBindings clears it
 * without touching any view.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TjztProviderV2BindingImpl extends TjztProviderV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root. The four ids map to slots 1 to 4, which the constructor casts in
        // reverse order for the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calbedor.news.R.id.rcy_layout, 1);
        sViewsWithIds.put(com.calbedor.news.R.id.rcv_tjzt, 2);
        sViewsWithIds.put(com.calbedor.news.R.id.loop_scroll, 3);
        sViewsWithIds.put(com.calbedor.news.R.id.loop_layout, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TjztProviderV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TjztProviderV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, because nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (com.calbedor.v6.news.ui.view.loop.LoopLinearLayout) bindings[4]
            , (com.calbedor.v6.news.ui.view.loop.LoopScrollView) bindings[3]
            , (com.calbedor.v7.home.view.CustomFlingSpeedRecyclerView) bindings[2]
            , (com.calbedor.v6.news.ui.view.NestedScrollableHost) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag now that the root is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks that a pass is due. executeBindings has no views to update,
                // so it only resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True only until the next executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, because the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, as in the other bindings. With
            // nothing bound, clearing it is the whole pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
