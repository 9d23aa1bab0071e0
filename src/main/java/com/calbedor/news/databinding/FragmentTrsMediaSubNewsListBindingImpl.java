/*
 * Keeps the RecyclerView background of a media sub-news list layout matched to the skin name in a
 * SkinViewModel's LiveData. A new view model or a change in the LiveData only sets bits in
 * mDirtyFlags and requests a rebind. executeBindings reads and resets the bits under the lock,
 * builds a "bg_list" name from the skin, and gives it with the previously applied name to
 * SkinBindingAdapter. That previous name is carried between passes in
 * mOldJavaLangStringBgListSkinViewModelSkin.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

public class FragmentTrsMediaSubNewsListBindingImpl extends FragmentTrsMediaSubNewsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // By id, the FrameLayout goes to slot 2 and the refresh layout to slot 3. The root
        // ConstraintLayout is slot 0 and the RecyclerView slot 1, found through its binding tag.
        sViewsWithIds.put(R.id.fl_list_root, 2);
        sViewsWithIds.put(R.id.ptr, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private String mOldJavaLangStringBgListSkinViewModelSkin;

    public FragmentTrsMediaSubNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 4 covers index 3, the largest one the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTrsMediaSubNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved, used by the skin LiveData at index 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tags after mapping. Only the RecyclerView takes a skin background;
        // the root does not.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so that the background is computed on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 means the skin value changed, 0x2 the view model was replaced and 0x4 a full
                // invalidation. 0x4 alone passes the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction and after any setter call or skin change, until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the single supported variable id; any other returns false and leaves state
        // untouched.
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
        // Sends the same id 26 that setVariable accepts, so callbacks on this binding are told of
        // the new view model.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only local field that executeBindings registers.
                return onChangeSkinViewModelSkin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkinViewModelSkin(androidx.lifecycle.MutableLiveData<java.lang.String> SkinViewModelSkin, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class schedule a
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
            // Copying and clearing in one locked block means updates during this pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skinViewModelSkinGetValue = null;
        java.lang.String javaLangStringBgListSkinViewModelSkin = null;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> skinViewModelSkin = null;

        // 0x7 includes every bit this class sets, so any pending change rebuilds the name; with no
        // bits set this is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
                if (skinViewModel != null) {
                    skinViewModelSkin = skinViewModel.getSkin();
                }
                // Registering null when no view model is present detaches any LiveData previously
                // observed at slot 0.
                updateLiveDataRegistration(0, skinViewModelSkin);
                if (skinViewModelSkin != null) {
                    skinViewModelSkinGetValue = skinViewModelSkin.getValue();
                }

                // background resource name for the current skin
                javaLangStringBgListSkinViewModelSkin = ("bg_list") + (skinViewModelSkinGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The old name is null on the first pass. A skin "blue" produces "bg_listblue", and a
            // null value or a missing view model produces "bg_listnull".
            com.calbedor.library.skin.SkinBindingAdapter.setBackgroundColor(this.recyclerView, this.mOldJavaLangStringBgListSkinViewModelSkin, javaLangStringBgListSkinViewModelSkin);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Stored after the adapter call so that the next pass can pass it in as the old name.
            this.mOldJavaLangStringBgListSkinViewModelSkin = javaLangStringBgListSkinViewModelSkin;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
