/*
 * Binds a font size panel rooted in a ConstraintLayout. It looks up its views once, then on each
 * binding pass colours six text views with the "tv_normal_black" skin colour from the current
 * SkinViewModel. setSkinViewModel and invalidateAll set bits in mDirtyFlags and schedule a rebind.
 * executeBindings later takes and clears those bits under the same lock, and applies the colours
 * if either bit was set.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinBindingAdapter;
import com.calbedor.news.R;

public class LayoutFontSizeSetBindingImpl extends LayoutFontSizeSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 through 18 of the bindings array. Slots 0 to 6 hold the root
        // and the six coloured text views, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_small, 7);
        sViewsWithIds.put(R.id.iv_big, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.iv_4, 10);
        sViewsWithIds.put(R.id.iv_3, 11);
        sViewsWithIds.put(R.id.iv_2, 12);
        sViewsWithIds.put(R.id.iv_1, 13);
        sViewsWithIds.put(R.id.v_font_line, 14);
        sViewsWithIds.put(R.id.v_1, 15);
        sViewsWithIds.put(R.id.v_2, 16);
        sViewsWithIds.put(R.id.v_3, 17);
        sViewsWithIds.put(R.id.v_4, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFontSizeSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array gets 19 slots, one for each index 0 through 18 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutFontSizeSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, then the views in the order the superclass constructor
        // takes them, each cast from its slot. For example, tv1 comes from slot 3 and tvTitle from
        // slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tv2.setTag(null);
        this.tv3.setTag(null);
        this.tv4.setTag(null);
        this.tvShow.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind. It replaces the all-ones value set by the field
                // initializer, which runs before this constructor body calls invalidateAll.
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
        // Only variable id 26 is accepted and cast to SkinViewModel. Any other id returns false
        // and changes nothing, and a value of another type throws ClassCastException.
        if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            // Bit 0 records that the view model changed. Together with invalidateAll's bit 1 it
            // forms the 0x3 mask tested in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setter called during the pass sets
        // a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        // Either bit triggers a full recolour: the setter gives 0x1 & 0x3 = 1 and invalidateAll
        // gives 0x2 & 0x3 = 2, both nonzero. A null view model is still passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            SkinBindingAdapter.setItemTextViewColor(this.tv1, "tv_normal_black", skinViewModel);
            SkinBindingAdapter.setItemTextViewColor(this.tv2, "tv_normal_black", skinViewModel);
            SkinBindingAdapter.setItemTextViewColor(this.tv3, "tv_normal_black", skinViewModel);
            SkinBindingAdapter.setItemTextViewColor(this.tv4, "tv_normal_black", skinViewModel);
            SkinBindingAdapter.setItemTextViewColor(this.tvShow, "tv_normal_black", skinViewModel);
            SkinBindingAdapter.setItemTextViewColor(this.tvTitle, "tv_normal_black", skinViewModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever schedules a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skinViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
