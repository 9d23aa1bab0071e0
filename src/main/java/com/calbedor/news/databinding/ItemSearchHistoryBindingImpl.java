/*
 * Concrete binding for item_search_history that applies a skin text color to tvItem. Construction
 * maps the root and tvItem into a two-slot array, clears both tags and calls invalidateAll, which
 * sets dirty bit 0 and requests a rebind. executeBindings then snapshots and clears the flags
 * under the lock and, when bit 0 is set, passes the last applied skin value and a newly fetched
 * one to SkinBindingAdapter.setSkinTextColor, then records the new value in oldSkinColor.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemSearchHistoryBindingImpl extends ItemSearchHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found through an id map; the array of size 2 holds the root at slot 0 and
        // tvItem at slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemSearchHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Java needs the this(...) call first, so the array is built in its argument list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // tvItem's tag is cleared like the root's, leaving it null for other code.
        this.tvItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Skip, there are no variables
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A local copy lets the flag checks below run outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means an invalidateAll that arrives
            // after this point sets the flag again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes the previously applied skin value together with the new one; on the first
            // pass oldSkinColor is still null.
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvItem, oldSkinColor, com.calbedor.library.skin.Skin.color("tv_normal_black"));
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // remember the applied skin color for the next rebind
            oldSkinColor = com.calbedor.library.skin.Skin.color("tv_normal_black");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Null until the first pass applies the color, then holds the value from the most recent pass
     * that did.
     */
    private com.calbedor.library.skin.Skin oldSkinColor;
}
