/*
 * Maps an inflated activity_break_news tree onto the twelve fields of the abstract binding.
 * mapBindings fills a thirteen-slot array, with the root LinearLayout in slot 0 and the ids in
 * slots 1 to 12. The private constructor casts those slots in parameter order, then ties the root
 * to this binding and requests a first pass. There are no variables or observed fields, so each
 * pass only clears mDirtyFlags. invalidateAll, hasPendingBindings and executeBindings all touch it
 * under the instance lock.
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
 * Binding for activity_break_news. Its views with ids are reached through sViewsWithIds. There are
 * no variables, so a pass only clears the dirty flag.
 */
public class ActivityBreakNewsBindingImpl extends ActivityBreakNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0; each view with an id takes the next one.
        sViewsWithIds = new SparseIntArray();
        // Slots are numbered in the same order as the constructor's parameters. For example,
        // file_selector_2 is slot 6, which becomes bindings[6] and then the sixth view argument,
        // fileSelector2.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.et_phone, 3);
        sViewsWithIds.put(R.id.et_title, 4);
        sViewsWithIds.put(R.id.file_selector, 5);
        sViewsWithIds.put(R.id.file_selector_2, 6);
        sViewsWithIds.put(R.id.ic_back, 7);
        sViewsWithIds.put(R.id.iv_refresh, 8);
        sViewsWithIds.put(R.id.status_layout, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
        sViewsWithIds.put(R.id.tv_number, 11);
        sViewsWithIds.put(R.id.tv_send, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBreakNewsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is the root plus twelve ids, enough to reach slot 12, which holds tv_send.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBreakNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong slot shows up as a ClassCastException only when the types differ. Swapping slots
        // 2 and 3, both EditText, would pass silently.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (com.calbedor.nmip.common.ui.mine.view.FileSelectorView) bindings[5]
            , (com.calbedor.nmip.common.ui.mine.view.FileSelectorView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The layout's root must be a LinearLayout, or this cast fails.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the tag is cleared, setRootTag lets DataBindingUtil.getBinding(root) return this
        // object.
        setRootTag(root);
        // This comes after every assignment so that the pass it schedules finds a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the single flag and replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // Outside the lock; it queues a pass rather than running one now.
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is taken and cleared under the lock, so an invalidateAll racing with this pass
        // is either absorbed or left pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
