/*
 * Creates the countdown binding by mapping seventeen view ids to slots 1 to 17, with the root in
 * slot 0, then hands the views to the parent constructor. It has no variables and no observed
 * fields, so its rebind cycle only sets and clears one dirty bit and never changes a view.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

public class CoustomCountdownViewBindingImpl extends CoustomCountdownViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow these entries, but the constructor reads the slots back in the
        // parent's alphabetical parameter order; for example, slot 5 (iv_d) is passed first, as
        // ivD.
        sViewsWithIds.put(R.id.ll_days, 1);
        sViewsWithIds.put(R.id.iv_d_1, 2);
        sViewsWithIds.put(R.id.iv_d_2, 3);
        sViewsWithIds.put(R.id.iv_d_3, 4);
        sViewsWithIds.put(R.id.iv_d, 5);
        sViewsWithIds.put(R.id.ll_h, 6);
        sViewsWithIds.put(R.id.iv_h_1, 7);
        sViewsWithIds.put(R.id.iv_h_2, 8);
        sViewsWithIds.put(R.id.iv_h, 9);
        sViewsWithIds.put(R.id.ll_m, 10);
        sViewsWithIds.put(R.id.iv_m_1, 11);
        sViewsWithIds.put(R.id.iv_m_2, 12);
        sViewsWithIds.put(R.id.iv_m, 13);
        sViewsWithIds.put(R.id.ll_s, 14);
        sViewsWithIds.put(R.id.iv_s_1, 15);
        sViewsWithIds.put(R.id.iv_s_2, 16);
        sViewsWithIds.put(R.id.iv_s, 17);
    }

    public CoustomCountdownViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus the seventeen listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CoustomCountdownViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes llRoot, so that public field is also the binding root.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            );
        // The root is a public field here, so its tag is cleared through llRoot rather than
        // through a private root field.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings stays true until executeBindings clears
                // it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes no variables: any id returns true with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
