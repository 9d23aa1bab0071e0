/*
 * Binds a row where, of the five views handed to the parent, only tvPrediction is updated: it gets
 * the font and a SkinBindingAdapter.setItemTextViewColor call keyed "tv_normal_grey". Setters mark
 * bit 0x1 for the font or 0x2 for the skin in mDirtyFlags and request a rebind. executeBindings
 * clears the bits and reapplies only what they cover, and the full-refresh bit 0x4 covers both.
 */
package com.calbedor.news.databinding;

import android.view.View;

import com.calbedor.news.R;

public class TrsItemLiveTopPredictionBindingImpl extends TrsItemLiveTopPredictionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by id rather than by tag. ll_left, iv_prediction, h_divider
        // and banner go to slots 2 to 5, which leaves slot 1 for tvPrediction.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.iv_prediction, 3);
        sViewsWithIds.put(R.id.h_divider, 4);
        sViewsWithIds.put(R.id.banner, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public TrsItemLiveTopPredictionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrsItemLiveTopPredictionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calbedor.nmip.common.widget.TRSBanner) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to find the root and tvPrediction; the views located by
        // id are not touched.
        this.tvPrediction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, which drops any single-variable bits, since 0x4 alone
                // already makes both masks in executeBindings match.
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
            // Variables are read after the flags are cleared. A value set just after the lock is
            // therefore applied either now or on the next pass, never skipped.
            mDirtyFlags = 0;
        }
        android.graphics.Typeface font = mFont;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvPrediction.setTypeface(font);
        }
        // 0x6 is skin or full refresh. Flags of 0x2 from setSkinViewModel give 0x2 & 0x6 = 2 and
        // rerun this call, while 0x2 & 0x5 is 0, so the typeface is left as is.
        if ((dirtyFlags & 0x6L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvPrediction, "tv_normal_grey", skinViewModel);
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
