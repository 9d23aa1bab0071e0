/*
 * Applies a skin to the wrapper layout: when the SkinViewModel or the string held by its skin
 * LiveData changes, it recolors the root LinearLayout's background and the title text. State lives
 * in a bitmask of dirty flags guarded by the instance lock. Setters and LiveData callbacks set
 * bits and request a rebind, and executeBindings later takes and clears the mask, then calls
 * SkinBindingAdapter only for the branches whose bits are set. The previous background key is kept
 * between passes so the adapter receives both the old and the new key.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

public class BaseActivityWrapperBindingImpl extends BaseActivityWrapperBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the array mapBindings fills; slot 0 (root) and slot 1 (title)
        // are not listed here, and their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.top_holder, 2);
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.fl_content, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // background key passed in the previous binding pass
    private java.lang.String mOldBgListSkin;

    public BaseActivityWrapperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering slots 0 to 6 and matching the highest slot above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BaseActivityWrapperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields: field 0 is the skin LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags mapBindings used to locate the root and the title view.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is tested by every branch in executeBindings (masks 0x7 and 0x6), so this
                // one bit forces a full rebind.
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
        // 26: skinViewModel variable id
        if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else {
            // Any other id leaves nothing stored and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        // Stores the model before setting flag 0x2, so the rebind this requests sees the new
        // model; 0x2 falls in both the 0x7 and 0x6 masks and so redoes the background and the
        // title.
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces property 26, the same id setVariable accepts, before scheduling the rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the skin LiveData, the only field this binding registers in
                // executeBindings.
                return onChangeSkinViewModelSkin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkinViewModelSkin(androidx.lifecycle.MutableLiveData<java.lang.String> SkinViewModelSkin, int fieldId) {
        // Field id 0 means the whole value changed: it sets flag 0x1 and returns true so the base
        // class schedules a rebind; other ids are ignored.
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
            // Copies and resets under the lock, so changes arriving during this pass set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String oldBgListSkin = mOldBgListSkin;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        java.lang.String skinViewModelSkinGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> skinViewModelSkin = null;
        java.lang.String bgListSkinViewModelSkinGetValue = null;

        // 0x7 covers all three flags, so any change reaches this block; for example, a skin value
        // of "dark" yields the key "bg_listdark", while a missing model or value yields
        // "bg_listnull" through Java string concatenation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (skinViewModel != null) {
                    // read skinViewModel.skin
                    skinViewModelSkin = skinViewModel.getSkin();
                }
                // Called even with null, so a LiveData from a replaced or cleared model stops
                // being observed.
                updateLiveDataRegistration(0, skinViewModelSkin);


                if (skinViewModelSkin != null) {
                    // read skinViewModel.skin.getValue()
                    skinViewModelSkinGetValue = skinViewModelSkin.getValue();
                }


                // read ("bg_list") + (skinViewModel.skin.getValue())
                bgListSkinViewModelSkinGetValue = ("bg_list") + (skinViewModelSkinGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the key from the previous pass together with the new one; on the first pass
            // the old key is null.
            com.calbedor.library.skin.SkinBindingAdapter.setBackgroundColor(this.mboundView0, oldBgListSkin, bgListSkinViewModelSkinGetValue);
        }
        // Mask 0x6 leaves out flag 0x1, so a change to the LiveData value alone does not recolor
        // the title; only a new model or a full invalidation does.
        if ((dirtyFlags & 0x6L) != 0) {

            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvTitle, "tv_normal_black", skinViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Saved after the adapter call, so the next pass hands this key over as the old one.
            this.mOldBgListSkin = bgListSkinViewModelSkinGetValue;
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
