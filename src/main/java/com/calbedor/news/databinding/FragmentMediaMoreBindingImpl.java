/*
 * Connects the fragment_media_more views to a MediaMoreFragment. Setting the fragment marks bit
 * 0x1 and requests a rebind. executeBindings then points the send-image and send-video click
 * listeners at the fragment's collectingImg and collectingVideo methods. Each of the two listener
 * classes is created once and retargeted on later passes, and a null fragment clears both clicks.
 * No observable fields are registered, so only setFragment or invalidateAll triggers work.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMediaMoreBindingImpl extends FragmentMediaMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three bound views are found by their layout tags, so no id-only views need mapping.
        sViewsWithIds = null;
    }
    // listeners
    private FragmentMediaMoreBindingImpl.OnClickListenerImpl collectingImgListener;
    private FragmentMediaMoreBindingImpl.OnClickListenerImpl1 collectingVideoListener;

    /**
     * Starts fully dirty; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentMediaMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root chatMedia, and 1 and 2 are the send-image and
        // send-video layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMediaMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.chatMedia.setTag(null);
        this.chatSendImg.setTag(null);
        this.chatSendVideo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; both masks in executeBindings (0x3) include it.
                mDirtyFlags = 0x2L;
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
        // Id 8 is the fragment variable; any other id returns false and changes nothing.
        if (8 == variableId) {
            setFragment((com.calbedor.v7.television.radio.MediaMoreFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.calbedor.v7.television.radio.MediaMoreFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 alone is enough to rerun the listener wiring.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered here, so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a setFragment during this
            // pass leaves bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.v7.television.radio.MediaMoreFragment fragment = mFragment;
        com.calbedor.news.databinding.FragmentMediaMoreBindingImpl.OnClickListenerImpl collectingImgListenerFragmentCollectingImgAndroidViewView = null;
        com.calbedor.news.databinding.FragmentMediaMoreBindingImpl.OnClickListenerImpl1 collectingVideoListenerFragmentCollectingVideoAndroidViewView = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                // Each listener object is built on first use, and its target is replaced
                // afterwards; with a null fragment both locals stay null.
                collectingImgListenerFragmentCollectingImgAndroidViewView = (((collectingImgListener == null) ? (collectingImgListener = new OnClickListenerImpl()) : collectingImgListener).setValue(fragment));
                collectingVideoListenerFragmentCollectingVideoAndroidViewView = (((collectingVideoListener == null) ? (collectingVideoListener = new OnClickListenerImpl1()) : collectingVideoListener).setValue(fragment));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes any earlier click handler; chatMedia gets no listener in
            // this binding.
            this.chatSendImg.setOnClickListener(collectingImgListenerFragmentCollectingImgAndroidViewView);
            this.chatSendVideo.setOnClickListener(collectingVideoListenerFragmentCollectingVideoAndroidViewView);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.v7.television.radio.MediaMoreFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.v7.television.radio.MediaMoreFragment value) {
            this.value = value;
            // A null target gives a null return, so no listener is installed that onClick could
            // fail on.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to collectingVideo on the current fragment.
            this.value.collectingVideo(arg0);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.v7.television.radio.MediaMoreFragment value;
        public OnClickListenerImpl setValue(com.calbedor.v7.television.radio.MediaMoreFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to collectingImg on the current fragment.
            this.value.collectingImg(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
