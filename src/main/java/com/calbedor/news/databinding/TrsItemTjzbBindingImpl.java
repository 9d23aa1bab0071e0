/*
 * Builds the concrete trs_item_tjzb binding and keeps its views in step with a Typeface and a
 * SkinViewModel. mapBindings fills a 4-slot array with the root, divider, the rv_lives
 * RecyclerView and tvMore. setFont and setSkinViewModel store their value, raise their own bit in
 * mDirtyFlags and ask for a rebind; setVariable reaches them through ids 7 and 26. executeBindings
 * reads and clears the bits under the lock and updates only the views whose bits were set.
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
 * Binding for trs_item_tjzb. Its views with ids are reached through sViewsWithIds. Each pass shows
 * the variables on their views; setting one announces it to observers.
 */
public class TrsItemTjzbBindingImpl extends TrsItemTjzbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0; each view with an id takes the next one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.rv_lives, 2);
        sViewsWithIds.put(R.id.tv_more, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrsItemTjzbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrsItemTjzbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable but falls inside both masks, 0x6 and 0x5. A pass
                // after invalidateAll therefore updates both the divider and tvMore.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 7 and 26 return false and leave the binding unchanged. A value whose type
        // does not match its id throws ClassCastException.
        if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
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
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            // Raises bit 0x1 alone. On the next pass, 0x1 & 0x5 = 0x1 resets tvMore's typeface,
            // while 0x1 & 0x6 = 0 leaves the divider untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            // Raises bit 0x2 alone. The next pass restyles only the divider, since 0x2 & 0x6 is
            // nonzero and 0x2 & 0x5 is 0.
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
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared. If a setter raises its bit after that
        // clear, it gets another pass.
        android.graphics.Typeface font = mFont;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            // skinViewModel may be null here, because setSkinViewModel accepts null and the first
            // pass can run before any model is set.
            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null font goes to setTypeface as is. That happens on the first pass if setFont was
            // never called.
            this.tvMore.setTypeface(font);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): font
        flag 1 (0x2L): skinViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
