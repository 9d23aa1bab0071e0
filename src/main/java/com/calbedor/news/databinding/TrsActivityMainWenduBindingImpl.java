/*
 * Ties the drawer-based main screen's divider and inner ConstraintLayout background to the skin.
 * setSkinViewModel sets bit 0x2, and a skin LiveData change sets 0x1 through onFieldChange, each
 * followed by a rebind. executeBindings builds the divider colour key from the current skin value,
 * but sends the fixed bg_list colour to the ConstraintLayout only on a full invalidation (0x4).
 * Unlike the drawer root at slot 0, that ConstraintLayout sits at slot 1 of the mapped array.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

public class TrsActivityMainWenduBindingImpl extends TrsActivityMainWenduBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 2 (the drawer, the ConstraintLayout and the divider) are absent here because
        // they are located by binding tags. The constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_content, 3);
        sViewsWithIds.put(R.id.bnb, 4);
        sViewsWithIds.put(R.id.left_content, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private java.lang.String mOldJavaLangStringListDividerSkinViewModelSkin;

    public TrsActivityMainWenduBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the three tagged views plus the three id views at slots 3, 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrsActivityMainWenduBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.calbedor.v7.main.v2.WenDuBottomNavigationBar) bindings[4]
            , (android.view.View) bindings[2]
            , (com.calbedor.v7.home.fullscree_drawer.FullScreenDrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.divider.setTag(null);
        this.drawer.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The starting all-ones value is replaced by 0x4 alone. This still passes the 0x7
                // test, so both the divider and the background are written.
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
        // 26 is the id that setSkinViewModel reports through notifyPropertyChanged, and any other
        // id returns false.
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
     * Invoked via onFieldChange slot 0 when the observed skin LiveData changes. A fieldId of 0
     * marks bit 0x1, and any other id returns false.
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
        // Snapshotting and clearing under the lock lets concurrent setters set fresh bits that
        // schedule another pass.
        synchronized(this) {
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
                // Re-registers slot 0 to the current LiveData, or to null when there is none, so a
                // replaced view model's LiveData no longer marks this binding.
                updateLiveDataRegistration(0, skinViewModelSkin);


                // Example: a skin value of "dark" yields "list_dividerdark", and a null at any
                // step of the chain yields "list_dividernull".
                if (skinViewModelSkin != null) {
                    // read skinViewModel.skin.getValue()
                    skinViewModelSkinDivider = skinViewModelSkin.getValue();
                }
            // read ("list_divider") + (skinViewModel.skin.getValue())
            javaLangStringListDivider = ("list_divider") + (skinViewModelSkinDivider);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The old key is passed before it is overwritten at the end of this method, so the
            // adapter sees both the previous and the current keys.
            com.calbedor.library.skin.SkinBindingAdapter.setBackgroundColor(this.divider, mOldJavaLangStringListDividerSkinViewModelSkin, javaLangStringListDivider);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView1, com.calbedor.library.skin.Skin.color("bg_list"));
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
