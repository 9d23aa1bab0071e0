/*
 * Concrete binding for item_flexible_label with one variable, been. setVariable routes id 4 to
 * setBeen, which only stores the value. executeBindings writes nothing to the views and only
 * clears the flags. Two bits are listed, 0x1 and 0x2, but only invalidateAll sets one (0x2), so
 * after the first pass hasPendingBindings stays false until invalidateAll runs again.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.moments.LabelBeen;

public class ItemFlexibleLabelBindingImpl extends ItemFlexibleLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // flexible_tv takes slot 1 and flexible_img slot 2, slot 0 being the root RelativeLayout.
        sViewsWithIds.put(R.id.flexible_tv, 1);
        sViewsWithIds.put(R.id.flexible_img, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemFlexibleLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, text view and image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFlexibleLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the image first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root is kept privately so its mapping tag can be cleared before setRootTag records
        // this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the flag table gives to been; a full invalidation reuses it.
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
        // Only id 4 is accepted, and a value of another type under that id fails the cast with
        // ClassCastException. Any other id returns false so the caller can tell it was not
        // handled.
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
        // Stores the value for getBeen only; no flag, notification or rebind follows, so the views
        // do not change from here.
        this.mBeen = Been;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass just clears the flags.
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
