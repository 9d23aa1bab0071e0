/*
 * Exposes the views of the item_chat layout through the fields of ItemChatBinding: avatar, name,
 * content container, image grid and single image, video player with cover and play button, audio
 * row and text lines. The layout has no bound variables, so the only state is one dirty bit.
 * invalidateAll sets it and executeBindings clears it without touching any view, so all content is
 * set by code that uses the fields directly.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class ItemChatBindingImpl extends ItemChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the bindings array where mapBindings stores the view with that
        // id. The private constructor reads the same slots to fill the fields, so each id and its
        // index must stay paired.
        sViewsWithIds.put(R.id.item_chat_user, 1);
        sViewsWithIds.put(R.id.item_chat_user_name, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.item_chat_mul_img, 4);
        sViewsWithIds.put(R.id.item_chat_single_img, 5);
        sViewsWithIds.put(R.id.rl_video, 6);
        sViewsWithIds.put(R.id.trs_video, 7);
        sViewsWithIds.put(R.id.layout_cover, 8);
        sViewsWithIds.put(R.id.iv_play, 9);
        sViewsWithIds.put(R.id.card_sgvp_dur, 10);
        sViewsWithIds.put(R.id.item_chat_audio_ll, 11);
        sViewsWithIds.put(R.id.item_chat_audio_play, 12);
        sViewsWithIds.put(R.id.item_chat_audio_dur, 13);
        sViewsWithIds.put(R.id.item_chat_user_content, 14);
        sViewsWithIds.put(R.id.item_chat_user_time, 15);
        sViewsWithIds.put(R.id.item_chat_user_reply, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: index 0 is the root LinearLayout and indexes 1 to 16 are the views listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (moe.codeest.enviews.ENPlayView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideo) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Accepts any variable id and returns true without storing anything, since no
            // variables are declared for this layout.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings report false after the first pass; no
            // view property is set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
