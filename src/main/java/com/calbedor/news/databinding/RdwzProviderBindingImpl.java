/*
 * Builds the concrete rdwz_provider binding. The public constructor walks the root's view tree
 * once with mapBindings, collecting the root and the 13 ids of sViewsWithIds into a 14-slot array.
 * The private constructor then casts each slot to its field type. The layout declares no variables
 * and observes no fields, so setVariable, onFieldChange and executeBindings do no view work. The
 * only state is mDirtyFlags, which invalidateAll sets and executeBindings clears under the object
 * lock.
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
 * Binding for rdwz_provider. Its views with ids are reached through sViewsWithIds. There are no
 * variables, so a pass only clears the dirty flag.
 */
public class RdwzProviderBindingImpl extends RdwzProviderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0; each view with an id takes the next one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.h_sv, 2);
        sViewsWithIds.put(R.id.item1, 3);
        sViewsWithIds.put(R.id.item2, 4);
        sViewsWithIds.put(R.id.item3, 5);
        sViewsWithIds.put(R.id.jrgz_layout, 6);
        sViewsWithIds.put(R.id.news_layout, 7);
        sViewsWithIds.put(R.id.tv_jrgz_title, 8);
        sViewsWithIds.put(R.id.tv_open_jrgz, 9);
        sViewsWithIds.put(R.id.tv_open_rd, 10);
        sViewsWithIds.put(R.id.tv_open_wz, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.wz_layout, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RdwzProviderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 is slot 0 for the root plus slots 1 through 13 from sViewsWithIds. A new id
        // entry needs a matching larger count, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RdwzProviderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.calbedor.v7.home.view.WZHorizontalScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Slot 0 is the root itself. If the layout's outermost element stops being a LinearLayout,
        // this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first; setRootTag then records this binding on root so lookups
        // from that view find it. After that, invalidateAll schedules the first pass.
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
        // Accepts any variable id without storing anything and reports it as set.
        boolean variableSet = true;
            return variableSet;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
