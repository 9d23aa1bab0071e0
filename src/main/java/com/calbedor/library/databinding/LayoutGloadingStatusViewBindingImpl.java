/*
 * Implements the loading-status binding by tracking three dirty bits and, on each rebind, reading
 * the skin LiveData from the SkinViewModel to set the root RelativeLayout's background through
 * SkinBindingAdapter. Setting the model, invalidating, or a change in the skin LiveData each sets
 * a bit and requests a rebind. executeBindings snapshots and clears the bits under the lock,
 * re-registers the LiveData observer and applies the background. The lock on this guards only
 * mDirtyFlags; the view work runs outside it.
 */
package com.calbedor.library.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.BR;
import com.calbedor.library.R;

public class LayoutGloadingStatusViewBindingImpl extends LayoutGloadingStatusViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array that mapBindings fills; slot 0
        // is the root, so the array has 5 entries and the constructor casts slots 1 to 4 into the
        // typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.shimmer, 2);
        sViewsWithIds.put(R.id.app_name, 3);
        sViewsWithIds.put(R.id.text, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutGloadingStatusViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutGloadingStatusViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves local field 0 for the skin LiveData observed in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate bit 0x4, which the 0x7 mask in
        // executeBindings picks up, so the first pass applies the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.skinViewModel == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.skinViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkinViewModelSkin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkinViewModelSkin(androidx.lifecycle.MutableLiveData<java.lang.String> SkinViewModelSkin, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0; returning true lets the base class
        // schedule the rebind, and any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        java.lang.String skinViewModelSkinGetValue = null;
        java.lang.String bgListSkinViewModelSkinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> skinViewModelSkin = null;

        // Any of the three bits re-reads the model, so the LiveData registration is refreshed even
        // when only the model was swapped.
        if ((dirtyFlags & 0x7L) != 0) {



                if (skinViewModel != null) {
                    // read SkinViewModel.skin
                    skinViewModelSkin = skinViewModel.getSkin();
                }
                // Registering under local field 0 replaces any earlier LiveData, and passing null
                // drops the observer when there is no model.
                updateLiveDataRegistration(0, skinViewModelSkin);


                // When the LiveData or its value is null, the concatenation below yields
                // "bg_listnull"; a value of "dark" yields "bg_listdark".
                if (skinViewModelSkin != null) {
                    // read SkinViewModel.skin.getValue()
                    skinViewModelSkinGetValue = skinViewModelSkin.getValue();
                }


                // read "bg_list"+SkinViewModel.skin.getValue
                bgListSkinViewModelSkinGetValue = ("bg_list") + (skinViewModelSkinGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the built key string and the root layout, not a resolved color.
            com.calbedor.library.skin.SkinBindingAdapter.setBackgroundColorNoAnim(this.mboundView0, bgListSkinViewModelSkinGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): SkinViewModel.skin
        flag 1 (0x2L): skinViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
