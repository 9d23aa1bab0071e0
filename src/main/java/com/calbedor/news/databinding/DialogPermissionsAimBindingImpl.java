/*
 * Concrete holder for dialog_permissions_aim that maps its views and binds nothing else.
 * sViewsWithIds places the RecyclerView and TextView, found by id, in slots 1 and 2, and the root
 * LinearLayout takes slot 0. With no variables, the dirty flag only marks the first pass as
 * pending until executeBindings clears it.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class DialogPermissionsAimBindingImpl extends DialogPermissionsAimBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here must match the indices the constructor casts; otherwise those
        // views would be assigned to the wrong fields.
        sViewsWithIds.put(R.id.dialog_rv, 1);
        sViewsWithIds.put(R.id.dialog_tv, 2);
    }

    private long mDirtyFlags = -1L;

    public DialogPermissionsAimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, indices 0 to 2: the root plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogPermissionsAimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                );
        this.linearDialog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value reports a pending pass; a single bit is enough because nothing
            // else is tracked.
            mDirtyFlags = 0x1L;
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
        // Reports success for any id without storing anything, since this layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, so hasPendingBindings returns false after the first pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
