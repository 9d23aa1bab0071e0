/*
 * Binds the error screen. The root RelativeLayout's background follows the current skin, and the
 * text view's typeface and text color follow the font and the skin view model. Each setter records
 * a dirty bit, announces the property and requests a rebind. The skin LiveData is observed through
 * local field 0, and its changes arrive in onFieldChange. executeBindings snapshots and clears the
 * mask, then applies only the updates whose bits are set, and it keeps the last background key so
 * the skin adapter receives both the old and the new value.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentErrorBindingImpl extends FragmentErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the root and tvError take part, giving the two slots mapped in the public
        // constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The background key applied in the previous pass, null until the first pass; it is passed as
     * the old value to setBackgroundColor.
     */
    private java.lang.String mOldJavaLangStringBgListSkinViewModelSkin;

    public FragmentErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, for the skin LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mOldJavaLangStringBgListSkinViewModelSkin = null;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvError.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit; every update mask in executeBindings includes it,
                // so the first pass applies everything.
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
            // Marks the font dirty (0x2); notifyPropertyChanged informs this binding's listeners,
            // and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            // 0x4 drives both the text color and the background, because a new view model may
            // carry a different skin LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; changes reported for any other slot are
                // ignored.
                return onChangeSkinViewModelSkin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkinViewModelSkin(androidx.lifecycle.MutableLiveData<java.lang.String> SkinViewModelSkin, int fieldId) {
        // Only the background depends on the skin value, so only 0x1 is set before a rebind is
        // triggered.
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
            // The mask is copied and then cleared under the lock, so changes arriving during the
            // pass set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Typeface font = mFont;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        java.lang.String concatJavaLangStringSkin = null;
        java.lang.String skinViewModelSkinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> skinViewModelSkin = null;

        // 0xd combines the skin value (0x1), the view model (0x4) and invalidate-all (0x8).
        if ((dirtyFlags & 0xdL) != 0) {

                if (skinViewModel != null) {
                    // read skinViewModel.skin
                    skinViewModelSkin = skinViewModel.getSkin();
                }
                // Moves slot 0's observation to the current LiveData, so a replaced view model's
                // skin is watched instead of the old one; passing null stops observing.
                updateLiveDataRegistration(0, skinViewModelSkin);

                if (skinViewModelSkin != null) {
                    // read skinViewModel.skin.getValue()
                    skinViewModelSkinGetValue = skinViewModelSkin.getValue();
                }
                // read "bg_list" + skinViewModel.skin.getValue()
                concatJavaLangStringSkin = "bg_list" + skinViewModelSkinGetValue;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setBackgroundColor(this.mboundView0, mOldJavaLangStringBgListSkinViewModelSkin, concatJavaLangStringSkin);
        }
        // 0xa combines the font (0x2) and invalidate-all (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvError.setTypeface(font);
        }
        // 0xc combines the view model (0x4) and invalidate-all (0x8), so a change of the skin
        // value alone does not reapply the text color.
        if ((dirtyFlags & 0xcL) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvError, "tv_normal_black", skinViewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Saved after the adapter call, so the next pass hands this key over as the old one.
            mOldJavaLangStringBgListSkinViewModelSkin = concatJavaLangStringSkin;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skinViewModel.skin
        flag 1 (0x2L): font
        flag 2 (0x4L): skinViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
