/*
 * Binds the chat room layout to its fragment through three click listeners, on the audio, meme and
 * more icons. The constructor maps fourteen view slots, hands them to the superclass and
 * invalidates everything. setFragment records the fragment and a dirty bit. executeBindings
 * snapshots and clears the bits under the lock, builds or reuses one listener per icon and
 * installs them. Each listener class keeps the fragment and forwards a click to one fragment
 * method. With a null fragment, every icon's click handler is cleared.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

public class FragmentGdChatRoomBindingImpl extends FragmentGdChatRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression take slots 4 to 13. Slots 0 to 3 hold the root and
        // the three icons, whose tags are cleared after mapping.
        sViewsWithIds.put(R.id.fl_list_root, 4);
        sViewsWithIds.put(R.id.ptr, 5);
        sViewsWithIds.put(R.id.chat_rv, 6);
        sViewsWithIds.put(R.id.layout_send, 7);
        sViewsWithIds.put(R.id.chat_text, 8);
        sViewsWithIds.put(R.id.chat_audio_input, 9);
        sViewsWithIds.put(R.id.more_groups, 10);
        sViewsWithIds.put(R.id.audio_recording_view, 11);
        sViewsWithIds.put(R.id.recording_icon, 12);
        sViewsWithIds.put(R.id.recording_tips, 13);
    }
    // variables
    @Nullable
    private OnClickListenerImpl mFragmentOpenMoreActionAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mFragmentCollectingMemeAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mFragmentChangeAudioUIAndroidViewViewOnClickListener;

    public FragmentGdChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, covering indices 0 through 13 as cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentGdChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // audioRecordingView is passed first but comes from slot 11, and chatRoot comes from slot
        // 0.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.calbedor.v7.television.emo.TIMMentionEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Tags on the four tagged views are cleared once they are mapped.
        this.chatAudio.setTag(null);
        this.chatMeme.setTag(null);
        this.chatOpenMore.setTag(null);
        this.chatRoot.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs and installs listeners, which are null if no fragment has
        // been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with only bit 1. The 0x3 mask in
                // executeBindings still sees it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, whether 0x1 from setFragment or 0x2 from invalidateAll, means a
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only accepted id and matches the id notified in setFragment. Other
        // ids return false. A value of the wrong type for id 8 fails at the cast.
        if (8 == variableId) {
            setFragment((com.calbedor.v7.television.radio.GDChatRoomFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.calbedor.v7.television.radio.GDChatRoomFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // OR preserves a pending full invalidate. For example, 0x2 becomes 0x3 and one pass
            // clears both.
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
            // Copying and clearing under the lock means a setFragment during this pass sets a new
            // bit rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.v7.television.radio.GDChatRoomFragment fragment = mFragment;
        com.calbedor.news.databinding.FragmentGdChatRoomBindingImpl.OnClickListenerImpl fragmentOpenMoreActionAndroidViewViewOnClickListener = null;
        com.calbedor.news.databinding.FragmentGdChatRoomBindingImpl.OnClickListenerImpl1 fragmentCollectingMemeAndroidViewViewOnClickListener = null;
        com.calbedor.news.databinding.FragmentGdChatRoomBindingImpl.OnClickListenerImpl2 fragmentChangeAudioUIAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // The three listener instances are created lazily on the first pass with a
                // non-null fragment and then re-pointed with setValue on later passes, so
                // rebinding allocates nothing. If the fragment is null, all three locals stay
                // null.
                if (fragment != null) {
                    // read fragment::openMoreAction(android.view.View)
                    fragmentOpenMoreActionAndroidViewViewOnClickListener = (((mFragmentOpenMoreActionAndroidViewViewOnClickListener == null) ? (mFragmentOpenMoreActionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOpenMoreActionAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::collectingMeme(android.view.View)
                    fragmentCollectingMemeAndroidViewViewOnClickListener = (((mFragmentCollectingMemeAndroidViewViewOnClickListener == null) ? (mFragmentCollectingMemeAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentCollectingMemeAndroidViewViewOnClickListener).setValue(fragment));
                    // read fragment::ChangeAudioUI(android.view.View)
                    fragmentChangeAudioUIAndroidViewViewOnClickListener = (((mFragmentChangeAudioUIAndroidViewViewOnClickListener == null) ? (mFragmentChangeAudioUIAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentChangeAudioUIAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        // For example, flags 0x1 give 0x1 & 0x3 = 1 and the listeners are reapplied, while flags 0
        // skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {

            // OnClickListenerImpl2 goes to the audio icon, OnClickListenerImpl1 to the meme icon
            // and OnClickListenerImpl to the more icon. A null argument removes that icon's
            // handler.
            this.chatAudio.setOnClickListener(fragmentChangeAudioUIAndroidViewViewOnClickListener);
            this.chatMeme.setOnClickListener(fragmentCollectingMemeAndroidViewViewOnClickListener);
            this.chatOpenMore.setOnClickListener(fragmentOpenMoreActionAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.v7.television.radio.GDChatRoomFragment value;
        public OnClickListenerImpl setValue(com.calbedor.v7.television.radio.GDChatRoomFragment value) {
            this.value = value;
            // Returning null for a null fragment keeps a listener that would dereference null off
            // the view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the fragment stored at the last rebind, passing the clicked view.
            this.value.openMoreAction(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.v7.television.radio.GDChatRoomFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.v7.television.radio.GDChatRoomFragment value) {
            this.value = value;
            // Same null rule as the other listeners: no fragment means no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.collectingMeme(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.v7.television.radio.GDChatRoomFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.v7.television.radio.GDChatRoomFragment value) {
            this.value = value;
            // Returns this only while a fragment is held; the instance stays cached in the binding
            // either way.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.ChangeAudioUI(arg0); 
        }
    }
}
