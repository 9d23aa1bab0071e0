/*
 * Binds the fragment_trs_web views and keeps the two divider lines and a mask view in step with
 * the skin held by a SkinViewModel. The constructor maps views into slots, then invalidateAll
 * schedules the first pass. setSkinViewModel and the skin LiveData observer only set bits in
 * mDirtyFlags. executeBindings later reads and clears those bits, re-registers the LiveData,
 * builds the background key and hands old and new keys to SkinBindingAdapter. mDirtyFlags,
 * mSkinViewModel and the previous key are the state shared across these calls.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class FragmentTrsWebBindingImpl extends FragmentTrsWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 8 are views found by id, and slots 0 to 3 are the views the layout tags for
        // binding, which is why nine slots are mapped below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_view_holder, 4);
        sViewsWithIds.put(R.id.fl_content, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.btn_test, 7);
        sViewsWithIds.put(R.id.bottom_view_holder, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView2;
    // variables
    private java.lang.String mOldJavaLangStringBgNormalGraySkinViewModelSkin;

    public FragmentTrsWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a nine-entry array indexed by those
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTrsWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for the skin LiveData at index 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (com.calbedor.nmip.common.util.web.TRSNestedScrollWebView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding tags are cleared once the views are captured, so they are not matched again.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.vBottomLine.setTag(null);
        this.vTopLine.setTag(null);
        // Stores this binding on the root so the library can find it from that view later.
        setRootTag(root);
        // Without this first pass, no skin background would be applied until the model or its
        // LiveData changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only by this call; it falls inside both the 0x7 and 0x6 masks, so
                // every step of executeBindings runs.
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
        // 26: binding id of skinViewModel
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
            // 0x2 passes both the 0x7 and the 0x6 test, so a new model refreshes the mask view and
            // both lines.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one given to updateLiveDataRegistration, so changes reported for
                // any other slot are ignored.
                return onChangeSkinViewModelSkin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkinViewModelSkin(androidx.lifecycle.MutableLiveData<java.lang.String> SkinViewModelSkin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Flag 0x1 fails the 0x6 test, so a skin value change refreshes the two lines
                    // but not the mask view.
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
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views update sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        java.lang.String bgNormalGraySkinViewModelSkin = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> skinViewModelSkin = null;
        java.lang.String skinViewModelSkinGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (skinViewModel != null) {
                    // read skinViewModel.skin
                    skinViewModelSkin = skinViewModel.getSkin();
                }
                // Called even with null, which drops the observer on any previously registered
                // LiveData when the model is cleared.
                updateLiveDataRegistration(0, skinViewModelSkin);


                if (skinViewModelSkin != null) {
                    // read skinViewModel.skin.getValue()
                    skinViewModelSkinGetValue = skinViewModelSkin.getValue();
                }


                // read ("bg_normal_gray") + (skinViewModel.skin.getValue())
                bgNormalGraySkinViewModelSkin = ("bg_normal_gray") + (skinViewModelSkinGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.mboundView2, "color_mask", skinViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives the key used on the previous pass together with the new one.
            com.calbedor.library.skin.SkinBindingAdapter.setBackgroundColor(this.vBottomLine, mOldJavaLangStringBgNormalGraySkinViewModelSkin, bgNormalGraySkinViewModelSkin);
            com.calbedor.library.skin.SkinBindingAdapter.setBackgroundColor(this.vTopLine, mOldJavaLangStringBgNormalGraySkinViewModelSkin, bgNormalGraySkinViewModelSkin);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Stored only after both adapter calls so that they see the prior key; on the first
            // pass that prior key is still null.
            mOldJavaLangStringBgNormalGraySkinViewModelSkin = bgNormalGraySkinViewModelSkin;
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
