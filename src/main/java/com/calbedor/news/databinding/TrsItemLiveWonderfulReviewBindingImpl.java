/*
 * Binds a section made of a title, a divider and a RecyclerView. tvTitle gets the font and a text
 * call keyed "tv_normal_black", the divider gets setItemBackgroundColor keyed "list_divider", and
 * rvLives is only held. Setters set bit 0x1 or 0x2 in mDirtyFlags and request a rebind.
 * executeBindings applies what the bits cover, with 0x4 meaning everything.
 */
package com.calbedor.news.databinding;

import android.view.View;

import com.calbedor.news.R;

public class TrsItemLiveWonderfulReviewBindingImpl extends TrsItemLiveWonderfulReviewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rv_lives is found by id, at slot 3. The root, tvTitle and divider sit at slots 0, 1
        // and 2 and are found by tag.
        sViewsWithIds.put(R.id.rv_lives, 3);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public TrsItemLiveWonderfulReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrsItemLiveWonderfulReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // divider is bound in executeBindings, so, like tvTitle, its lookup tag is cleared;
        // rvLives, found by id, is not touched.
        this.divider.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x4. Both masks below include that bit, so the divider,
                // the title color and the font are all reapplied.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Matches the ids the setters report through notifyPropertyChanged; other ids return false
        // and store nothing.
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

    public void setFont(android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSkinViewModel(com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Typeface font = mFont;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        // Both skin calls share one mask, so a setSkinViewModel call (0x2) reapplies the divider
        // and the title together, since 0x2 & 0x6 is 2. A font-only change (0x1) skips them, since
        // 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x6L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvTitle, "tv_normal_black", skinViewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvTitle.setTypeface(font);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): font
        flag 1 (0x2L): skinViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
