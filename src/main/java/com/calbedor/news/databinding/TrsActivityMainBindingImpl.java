/*
 * Keeps the main screen's divider and root background in step with the skin. setSkinViewModel sets
 * bit 0x2, a change of the view model's skin LiveData sets bit 0x1 through onFieldChange, and
 * invalidateAll sets 0x4, and each of these requests a rebind. On any bit, executeBindings builds
 * a colour key for the divider from the current skin value. It applies the fixed bg_list colour to
 * the ConstraintLayout root only on 0x4.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

public class TrsActivityMainBindingImpl extends TrsActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) and slot 1 (the divider) are not listed because they carry expressions
        // and are found by their binding tags. The constructor then clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_content, 2);
        sViewsWithIds.put(R.id.bnb_layout, 3);
        sViewsWithIds.put(R.id.bnb, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private java.lang.String mOldJavaLangStringListDividerSkinViewModelSkin;

    public TrsActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrsActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.vincent.bottomnavigationbar.BottomNavigationBar) bindings[4]
            , (com.calbedor.nmip.common.widget.TouchFragment) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x7 test and the 0x4 test in executeBindings, so a full
                // invalidation redraws the divider and the root background.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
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
        // Reports id 26, the same id that setVariable routes to this setter.
        notifyPropertyChanged(26);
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
    /**
     * Reached through onFieldChange slot 0. A fieldId of 0 sets bit 0x1 and returns true, while
     * any other id leaves the flags alone and returns false.
     */
    private boolean onChangeSkinViewModelSkin(androidx.lifecycle.MutableLiveData<java.lang.String> SkinViewModelSkin, int fieldId) {
        if (fieldId == 0) {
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
            // Taking a snapshot and clearing under the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skinViewModelSkinDivider = null;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> skinViewModelSkin = null;
        java.lang.String javaLangStringListDivider = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (skinViewModel != null) {
                    // read skinViewModel.skin
                    skinViewModelSkin = skinViewModel.getSkin();
                }
                // Runs even when skinViewModelSkin is null, so slot 0 follows the current
                // LiveData, or none, after the view model is replaced.
                updateLiveDataRegistration(0, skinViewModelSkin);


                // A null at any step (view model, LiveData or value) leaves
                // skinViewModelSkinDivider null, and Java concatenation then gives
                // "list_dividernull". A value of "dark" gives "list_dividerdark".
                if (skinViewModelSkin != null) {
                    // read skinViewModel.skin.getValue()
                    skinViewModelSkinDivider = skinViewModelSkin.getValue();
                }
            // read ("list_divider") + (skinViewModel.skin.getValue())
            javaLangStringListDivider = ("list_divider") + (skinViewModelSkinDivider);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter gets the key from the previous pass along with the new one. The stored
            // key is overwritten only after this call, so here it still holds the old value.
            com.calbedor.library.skin.SkinBindingAdapter.setBackgroundColor(this.divider, mOldJavaLangStringListDividerSkinViewModelSkin, javaLangStringListDivider);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView0, com.calbedor.library.skin.Skin.color("bg_list"));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            mOldJavaLangStringListDividerSkinViewModelSkin = javaLangStringListDivider;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skinViewModel.skin
        flag 1 (0x2L): skinViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
