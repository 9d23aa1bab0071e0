/*
 * Builds the concrete rdwz_wz_item binding. mapBindings fills a 3-slot array with the root,
 * divider and tvTitle, and the private constructor casts these into fields. setBean can be called
 * directly or through setVariable with id 3; it stores the bean, raises bit 0x1, notifies property
 * id 3 and asks for a rebind. executeBindings then reads and clears the bits under the lock.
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
 * Binding for rdwz_wz_item. Its views with ids are reached through sViewsWithIds. The variables
 * are stored and announced to observers; no view shows them.
 */
public class RdwzWzItemBindingImpl extends RdwzWzItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0; each view with an id takes the next one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RdwzWzItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root in slot 0, divider in slot 1 and tvTitle in slot 2, matching
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RdwzWzItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the flag mapped to no variable, not the bean's 0x1. Either
                // bit alone makes hasPendingBindings return true.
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
        // Any id other than 3 is ignored and reported as not set, so a caller can tell that this
        // layout lacks that variable. A value of the wrong type for id 3 throws
        // ClassCastException.
        if (3 == variableId) {
            setBean((com.calbedor.v7.home.toutiao_v2.bean.WenZhengBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.calbedor.v7.home.toutiao_v2.bean.WenZhengBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is raised under the lock so it cannot interleave with executeBindings
            // copying and zeroing the flags. A change made during a pass leaves its bit for the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            mDirtyFlags = 0;
        }
        com.calbedor.v7.home.toutiao_v2.bean.WenZhengBean bean = mBean;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
