/*
 * Makes the RecyclerView background of a list layout follow the skin name stored in a
 * SkinViewModel's LiveData. setSkinViewModel and the LiveData observer only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * builds a "bg_list" name from the current skin, and passes the previous and new names to
 * SkinBindingAdapter. The last name applied is kept so that the next pass can supply it as the old
 * one.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

public class FragmentTrsLiveListBindingImpl extends FragmentTrsLiveListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The FrameLayout and the refresh layout sit at slots 2 and 3. Slot 0 is the root
        // ConstraintLayout, and slot 1 is the RecyclerView, which mapBindings finds by its binding
        // tag.
        sViewsWithIds.put(R.id.fl_list_root, 2);
        sViewsWithIds.put(R.id.ptr, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private String mOldJavaLangStringBgListSkinViewModelSkin;

    public FragmentTrsLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, match the highest index read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTrsLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the skin LiveData, which is registered at index 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are cleared once the views are mapped. The root receives no background
        // here; only the RecyclerView does.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so that the first executeBindings builds and applies the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for a skin value change, 0x2 for a replaced view model and 0x4
                // for full invalidation. 0x4 alone is enough to pass the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags, and again after any
            // setter call or skin change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the only variable id handled here; any other id returns false and leaves the
        // binding as it was.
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
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 26 as setVariable, so callbacks registered on this binding see the
        // change before the rebind is scheduled.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field ever registered, by updateLiveDataRegistration in
                // executeBindings.
                return onChangeSkinViewModelSkin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkinViewModelSkin(androidx.lifecycle.MutableLiveData<java.lang.String> SkinViewModelSkin, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true, which asks the base class for a
            // rebind; other ids return false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step, so changes made during this pass
            // mark the next pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skinViewModelSkinGetValue = null;
        java.lang.String javaLangStringBgListSkinViewModelSkin = null;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> skinViewModelSkin = null;

        // 0x7 covers all three bits, so any pending change recomputes the name; with flags 0
        // nothing below runs.
        if ((dirtyFlags & 0x7L) != 0) {
                if (skinViewModel != null) {
                    skinViewModelSkin = skinViewModel.getSkin();
                }
                // A null LiveData here removes any earlier registration at slot 0, so an abandoned
                // view model no longer triggers rebinds.
                updateLiveDataRegistration(0, skinViewModelSkin);
                if (skinViewModelSkin != null) {
                    skinViewModelSkinGetValue = skinViewModelSkin.getValue();
                }

                // background resource name for the current skin
                javaLangStringBgListSkinViewModelSkin = ("bg_list") + (skinViewModelSkinGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // On the first pass the old name is null. A skin of "night" gives "bg_listnight", and
            // a missing view model or a null value gives "bg_listnull".
            com.calbedor.library.skin.SkinBindingAdapter.setBackgroundColor(this.recyclerView, this.mOldJavaLangStringBgListSkinViewModelSkin, javaLangStringBgListSkinViewModelSkin);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Stored after the adapter call so that the next pass hands it over as the previous
            // name.
            this.mOldJavaLangStringBgListSkinViewModelSkin = javaLangStringBgListSkinViewModelSkin;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
