/*
 * Keeps the background of a fragment layout's root LinearLayout and its rvGovServices RecyclerView
 * in step with a skin name held in a SkinViewModel's LiveData. The setters and the LiveData
 * observer only set bits in mDirtyFlags and ask for a rebind. executeBindings later reads and
 * clears those bits under the object lock. When a relevant bit is set, it builds a "bg_list"
 * resource name and hands both the previous and the new name to SkinBindingAdapter. The last name
 * applied is kept in mOldJavaLangStringBgListSkinViewModelSkin so that each pass can pass the
 * earlier name along.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

public class FragmentTrsGovServiceBindingImpl extends FragmentTrsGovServiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids go to slots 2 and 3 of the array that mapBindings fills. Slot 0 is the
        // root and slot 1 is the RecyclerView, which is found through its binding tag rather than
        // through an entry here.
        sViewsWithIds.put(R.id.status_holder, 2);
        sViewsWithIds.put(R.id.mi, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private String mOldJavaLangStringBgListSkinViewModelSkin;

    public FragmentTrsGovServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers the highest slot read, bindings[3]. A smaller size would put
        // that cast out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTrsGovServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed local field, which the skin LiveData takes at index 0.
        super(bindingComponent, root, 1
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags removes the binding markers once mapBindings has found the views,
        // and setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
        this.rvGovServices.setTag(null);
        setRootTag(root);
        // Starts with only 0x8 set, which lies inside the 0xd mask, so the first executeBindings
        // applies the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by 0x8 alone,
                // which is still enough to reach every branch of executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings zeroes the flags, and becomes
            // true again after setSkinViewModel or a skin change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 10 and 26 are accepted. Any other id changes nothing and returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (10 == variableId) {
            setHandlers((com.calbedor.nmip.common.ui.discovery.gov_service.TRSGovServiceFragment) variable);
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
    public void setHandlers(@Nullable com.calbedor.nmip.common.ui.discovery.gov_service.TRSGovServiceFragment Handlers) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mHandlers.
        this.mHandlers = Handlers;
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced, so the next pass fetches getSkin() again
            // and re-registers the observer.
            mDirtyFlags |= 0x4L;
        }
        // Uses the same id 26 that setVariable routes here, so property callbacks on this binding
        // hear of the swap.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot registered, by updateLiveDataRegistration in
        // executeBindings; any other slot yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeSkinViewModelSkin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkinViewModelSkin(androidx.lifecycle.MutableLiveData<java.lang.String> SkinViewModelSkin, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class schedule a
            // rebind; any other id returns false.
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
            // Taking and zeroing the flags together under the lock means a change that arrives
            // mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skinViewModelSkinGetValue = null;
        java.lang.String javaLangStringBgListSkinViewModelSkin = null;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> skinViewModelSkin = null;

        // 0xd is 0x1 | 0x4 | 0x8, so a skin change, a new view model or invalidateAll enters here.
        // Flags of 0x2 alone give 0x2 & 0xd = 0 and skip it.
        if ((dirtyFlags & 0xdL) != 0) {
                if (skinViewModel != null) {
                    skinViewModelSkin = skinViewModel.getSkin();
                }
                // Passing null when there is no view model drops any observer left at slot 0, so
                // an old LiveData stops causing rebinds.
                updateLiveDataRegistration(0, skinViewModelSkin);
                if (skinViewModelSkin != null) {
                    skinViewModelSkinGetValue = skinViewModelSkin.getValue();
                }

                // background resource name for the current skin
                javaLangStringBgListSkinViewModelSkin = ("bg_list") + (skinViewModelSkinGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The root and the RecyclerView receive the same pair of names, with the previous name
            // first; on the first pass that name is still null. For example, a skin value "dark"
            // gives "bg_listdark", while a null value or a missing view model gives "bg_listnull"
            // through string concatenation.
            com.calbedor.library.skin.SkinBindingAdapter.setBackgroundColor(this.mboundView0, this.mOldJavaLangStringBgListSkinViewModelSkin, javaLangStringBgListSkinViewModelSkin);
            com.calbedor.library.skin.SkinBindingAdapter.setBackgroundColor(this.rvGovServices, this.mOldJavaLangStringBgListSkinViewModelSkin, javaLangStringBgListSkinViewModelSkin);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Saved only after both adapter calls, so the following pass passes this name as the
            // old one.
            this.mOldJavaLangStringBgListSkinViewModelSkin = javaLangStringBgListSkinViewModelSkin;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
