/*
 * Concrete binding for item_flexible_plates, where the root view is the TextView itself. With no
 * id table, mapBindings needs only one slot for the root, and that view becomes flexibleTv. As in
 * the label binding, id 4 goes to setBeen, which stores the value without marking anything dirty.
 * executeBindings only clears the flags.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.nmip.common.ui.moments.LabelBeen;

public class ItemFlexiblePlatesBindingImpl extends ItemFlexiblePlatesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id; the only view used is the root.
        sViewsWithIds = null;
    }

    public ItemFlexiblePlatesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemFlexiblePlatesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // flexibleTv is the root, so its mapping tag is cleared before setRootTag records this
        // binding on it.
        this.flexibleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the been bit from the flag table as the refresh marker.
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
        // Other ids return false, and a non-LabelBeen value under id 4 throws ClassCastException
        // at the cast.
        if (4 == variableId) {
            setBeen((LabelBeen) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBeen(@Nullable LabelBeen Been) {
        // Only stores the value; no rebind is requested.
        this.mBeen = Been;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to write, so it only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): been
    flag mapping end*/
}
