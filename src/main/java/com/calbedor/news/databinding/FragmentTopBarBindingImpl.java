/*
 * Keeps the top bar's search container background and search text color in step with the current
 * skin. Setting the skin view model, or a change to its skin LiveData, sets a dirty bit and
 * requests a rebind. executeBindings then re-registers the LiveData observer, builds two keys from
 * the skin value, and hands each skin adapter the previous key and the new one. The previous keys
 * are stored in two fields after each pass.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class FragmentTopBarBindingImpl extends FragmentTopBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 hold the top layout, search container and search text, which are found by
        // their tags; these ids place the six views that are only referenced in slots 3 to 8 of
        // the 9-entry array.
        sViewsWithIds.put(R.id.iv_home_top_bg, 3);
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.iv_mine, 5);
        sViewsWithIds.put(R.id.layout_search, 6);
        sViewsWithIds.put(R.id.iv_voice_search, 7);
        sViewsWithIds.put(R.id.iv_ar, 8);
    }
    // last skin keys applied to the search box and its text
    private java.lang.String mOldJavaLangStringBgListSkinViewModelSkin;
    private java.lang.String mOldJavaLangStringTvNormalGreySkinViewModelSkin;

    public FragmentTopBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is tracked: the skin LiveData at local index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.rlSearchView.setTag(null);
        this.topLayout.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies outside the two mapped flags but inside mask 0x7, so this bit alone
                // forces a full pass.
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
        // Only variable id 26 exists in this layout; any other id returns false.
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
            // Registration on the skin LiveData waits until the next executeBindings.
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
    private boolean onChangeSkinViewModelSkin(androidx.lifecycle.MutableLiveData<java.lang.String> SkinViewModelSkin, int fieldId) {
        // Field id 0 means the LiveData value changed; setting 0x1 and returning true triggers a
        // rebind.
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
        // The flags are snapshotted and cleared under the lock, so bits set during the pass start
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        java.lang.String tvNormalGreySkinViewModelSkin = null;
        java.lang.String skinViewModelSkinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> skinViewModelSkin = null;
        java.lang.String bgListSkinViewModelSkinGetValue = null;

        // Every block here tests the same mask 0x7, so any change recomputes and reapplies both
        // keys.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (skinViewModel != null) {
                        // read skinViewModel.getSkin()
                        skinViewModelSkin = skinViewModel.getSkin();
                    }
            // skinViewModelSkin is null when there is no model, which drops the earlier observer.
            updateLiveDataRegistration(0, skinViewModelSkin);


            // Both keys are a prefix plus the skin value: a skin of "1" gives "bg_list1" and
            // "tv_normal_grey1". A missing value yields the suffix "null".
            if (skinViewModelSkin != null) {
                // read skinViewModel.skin.getValue()
                skinViewModelSkinGetValue = skinViewModelSkin.getValue();
            }


                    // read ("bg_list") + (skinViewModel.skin.getValue())
                    bgListSkinViewModelSkinGetValue = "bg_list" + skinViewModelSkinGetValue;


                    // read ("tv_normal_grey") + (skinViewModel.skin.getValue())
                    tvNormalGreySkinViewModelSkin = "tv_normal_grey" + skinViewModelSkinGetValue;
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Each adapter gets the key saved by the previous pass, which is null on the first
            // pass, together with the new key.
            com.calbedor.library.skin.SkinBindingAdapter.setBackgroundColor(this.rlSearchView, this.mOldJavaLangStringBgListSkinViewModelSkin, bgListSkinViewModelSkinGetValue);
            com.calbedor.library.skin.SkinBindingAdapter.setTextViewColor(this.tvSearch, this.mOldJavaLangStringTvNormalGreySkinViewModelSkin, tvNormalGreySkinViewModelSkin);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // These keys are saved only after both adapter calls, so those calls still see the
            // previous values.
            this.mOldJavaLangStringBgListSkinViewModelSkin = bgListSkinViewModelSkinGetValue;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mOldJavaLangStringTvNormalGreySkinViewModelSkin = tvNormalGreySkinViewModelSkin;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skinViewModel.skin
        flag 1 (0x2L): skinViewModel
    flag mapping end*/
}
