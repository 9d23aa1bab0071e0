/*
 * Binds the fragment_media_privew root background to the skin of a SkinViewModel. setSkinViewModel
 * sets bit 0x2, a change to the view model's skin LiveData (observed as local field 0) sets bit
 * 0x1 through onFieldChange, and invalidateAll sets 0x4. Any of these makes executeBindings
 * rebuild the background key. It then passes that key, together with the previous key in
 * oldBgSkin, to SkinBindingAdapter.setBackgroundColor. The player, play icon and back button are
 * only referenced, never bound.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class FragmentMediaPrivewBindingImpl extends FragmentMediaPrivewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // sgvp, iv_play and picture_left_back have no binding expressions, so their ids map them
        // to slots 1, 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sgvp, 1);
        sViewsWithIds.put(R.id.iv_play, 2);
        sViewsWithIds.put(R.id.picture_left_back, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    @Nullable
    private String oldBgSkin;

    private long mDirtyFlags = -1L;

    public FragmentMediaPrivewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root RelativeLayout at 0 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMediaPrivewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, later filled by the skin LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; the single mask 0x7 used in executeBindings
                // includes it.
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
        // Only id 26 is accepted; any other id returns false.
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
            // Bit 0x2 reruns the whole block, including registering the skin LiveData of the new
            // view model.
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
        // Only fieldId 0 marks bit 0x1 and returns true, so a rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        java.lang.String SkinViewModelSkinGetValue = null;
        java.lang.String SkinViewModelSkinGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> SkinViewModelSkin = null;
        com.calbedor.library.skin.SkinViewModel SkinViewModel = mSkinViewModel;

        // 0x7 matches any bit, so every pass with flags set rebuilds the key.
        if ((dirtyFlags & 0x7L) != 0) {
            if(SkinViewModel != null) {
                SkinViewModelSkin = SkinViewModel.getSkin();
            }
            // Passing null when there is no view model drops observation of the previous LiveData.
            updateLiveDataRegistration(0, SkinViewModelSkin);

            if (SkinViewModelSkin != null) {
                SkinViewModelSkinGetValue1 = SkinViewModelSkin.getValue();
            }
            // A null skin value concatenates as the text null, giving "bg_listnull", while a value
            // "A" gives "bg_listA".
            SkinViewModelSkinGetValue = "bg_list" + SkinViewModelSkinGetValue1;
        }

        if ((dirtyFlags & 0x7L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setBackgroundColor(this.rootLayout, this.oldBgSkin, SkinViewModelSkinGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Saved after use, so the next pass hands this key to the adapter as the old one.
            this.oldBgSkin = SkinViewModelSkinGetValue;
        }
    }
    /* flag mapping
        flag 0 (0x1L): skinViewModel.skin
        flag 1 (0x2L): skinViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
