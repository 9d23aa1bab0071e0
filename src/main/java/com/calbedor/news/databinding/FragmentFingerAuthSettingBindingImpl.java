/*
 * Binds a finger-login settings layout to its fragment. The constructor maps the inflated views by
 * slot index, passes them to the superclass and marks everything dirty so that a first rebind
 * runs. setFragment stores the fragment and sets a dirty bit. executeBindings later reads and
 * clears the bits under the object lock, then installs click listeners on the back icon and the
 * switch frame. The two listener classes each hold the fragment and forward a click to one of its
 * methods; each is created once and reused on later rebinds.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

public class FragmentFingerAuthSettingBindingImpl extends FragmentFingerAuthSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but carry no binding expression go into slots 3 to 7 of the
        // bindings array. Slots 0 to 2 are the root, the back icon and the switch frame, which are
        // cast from those slots and have their tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.v_line, 5);
        sViewsWithIds.put(R.id.tv_tips, 6);
        sViewsWithIds.put(R.id.sw_finger, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private OnClickListenerImpl1 mFragmentOnSwitchFingerLoginAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl mFragmentOnBackAndroidViewViewOnClickListener;

    public FragmentFingerAuthSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots, indices 0 through 7, one for each view cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFingerAuthSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Each view that is bound through a tag has that tag cleared once it is mapped.
        this.flSwitchFake.setTag(null);
        this.ivBack.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings pass runs even if setFragment
        // is never called; in that case both listeners come out null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with only bit 1, which the
                // 0x3 mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value is any bit from setFragment (0x1) or from invalidateAll (0x2) that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, the same id that setFragment passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A non-fragment
        // value for id 8 throws ClassCastException at the cast.
        if (8 == variableId) {
            setFragment((com.calbedor.nmip.common.ui.mine.FingerLoginSettingFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calbedor.nmip.common.ui.mine.FingerLoginSettingFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR keeps any invalidate bit that is already pending. For example, flags 0x2 become
            // 0x3, and the next executeBindings clears both at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside one lock. A setFragment that arrives during
            // this pass then sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.ui.mine.FingerLoginSettingFragment fragment = mFragment;
        com.calbedor.news.databinding.FragmentFingerAuthSettingBindingImpl.OnClickListenerImpl1 fragmentOnSwitchFingerLoginAndroidViewViewOnClickListener = null;
        com.calbedor.news.databinding.FragmentFingerAuthSettingBindingImpl.OnClickListenerImpl fragmentOnBackAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null fragment both listener locals stay null, so the calls below remove
                // any click handlers that were set earlier.
                if (fragment != null) {
                    // read fragment::onSwitchFingerLogin(android.view.View)
                    fragmentOnSwitchFingerLoginAndroidViewViewOnClickListener = (((mFragmentOnSwitchFingerLoginAndroidViewViewOnClickListener == null) ? (mFragmentOnSwitchFingerLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentOnSwitchFingerLoginAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::onBack(android.view.View)
                    fragmentOnBackAndroidViewViewOnClickListener = (((mFragmentOnBackAndroidViewViewOnClickListener == null) ? (mFragmentOnBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnBackAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // For example, flags 0x1 after setFragment give 0x1 & 0x3 = 1, so the listeners are
        // applied again; flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

            this.flSwitchFake.setOnClickListener(fragmentOnSwitchFingerLoginAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(fragmentOnBackAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.mine.FingerLoginSettingFragment value;
        /**
         * Returns null for a null fragment, so the view gets no listener instead of one that would
         * throw NullPointerException on click.
         */
        public OnClickListenerImpl1 setValue(com.calbedor.nmip.common.ui.mine.FingerLoginSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the fragment stored at the last rebind and passes along the clicked view.
            this.value.onSwitchFingerLogin(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.mine.FingerLoginSettingFragment value;
        public OnClickListenerImpl setValue(com.calbedor.nmip.common.ui.mine.FingerLoginSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding pattern as the other listener, aimed at the fragment's back handler
            // and installed on the back icon.
            this.value.onBack(arg0); 
        }
    }
}
