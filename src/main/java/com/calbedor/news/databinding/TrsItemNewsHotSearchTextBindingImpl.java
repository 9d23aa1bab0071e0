/*
 * Concrete binding for the hot-search text row: it keeps the root LinearLayout, hands the tag
 * image and tvNewsOne to the superclass, and applies the font to tvNewsOne. The constructor's
 * invalidateAll and each setFont call set dirty bits and request a rebind. executeBindings clears
 * the bits under the lock and applies the typeface. setNews and setSkinViewModel only store their
 * values.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class TrsItemNewsHotSearchTextBindingImpl extends TrsItemNewsHotSearchTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The array has 3 slots: the tag image goes to slot 2 by its view id, while the
        // constructor reads tvNewsOne from slot 1 and the root from slot 0.
        sViewsWithIds.put(R.id.iv_hot_search_tag, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TrsItemNewsHotSearchTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrsItemNewsHotSearchTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewsOne.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and together with the font bit 0x1 it makes up the
                // 0x9 mask in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Ids 7, 18 and 26 map to the three setters; there is no branch for id 5, so it returns
        // false like any other unknown id.
        if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        }
        else if (18 == variableId) {
            setNews((com.calbedor.nmip.common.data.bean.HotSearchItem) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Bit 0x1 records the change and the rebind request schedules executeBindings, while
        // notifyPropertyChanged(7) informs listeners on this binding.
        super.requestRebind();
    }
    @Override
    public void setNews(@Nullable com.calbedor.nmip.common.data.bean.HotSearchItem News) {
        this.mNews = News;
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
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
        android.graphics.Typeface font = mFont;

        // Example: right after construction the flags are 0x8, and 0x8 & 0x9 = 0x8, so tvNewsOne
        // gets mFont even if it is still null.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvNewsOne.setTypeface(font);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
