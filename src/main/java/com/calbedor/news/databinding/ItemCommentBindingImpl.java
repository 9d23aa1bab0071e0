/*
 * Concrete binding for item_comment. Construction maps the tree into 21 slots and casts slots 1 to
 * 20, in order, into the parent constructor. These include image views, text views, a plain View,
 * an ExpandableTextView, several LinearLayouts, three RecyclerViews and a StandardGSYVideoPlayer.
 * It then clears the root's tag, records the binding on the root and marks it dirty. A rebinding
 * pass only resets the dirty flag under the lock, and nothing in a pass touches the views, so they
 * keep whatever state callers set on them.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for item_comment. Its views with ids are reached through sViewsWithIds. There are no
 * variables, so a pass only clears the dirty flag.
 */
public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0; each view with an id takes the next one.
        sViewsWithIds = new SparseIntArray();
        // Indexes 1 to 20 follow the order of the id names. Each must equal the argument position
        // it feeds in the constructor call below.
        sViewsWithIds.put(R.id.comment_avatar, 1);
        sViewsWithIds.put(R.id.comment_date, 2);
        sViewsWithIds.put(R.id.comment_like_divider, 3);
        sViewsWithIds.put(R.id.comment_topic, 4);
        sViewsWithIds.put(R.id.comment_username, 5);
        sViewsWithIds.put(R.id.expandable_text, 6);
        sViewsWithIds.put(R.id.iv_comment_zan, 7);
        sViewsWithIds.put(R.id.iv_single_image, 8);
        sViewsWithIds.put(R.id.layout_option, 9);
        sViewsWithIds.put(R.id.ll_comment_delete, 10);
        sViewsWithIds.put(R.id.ll_comment_jubao, 11);
        sViewsWithIds.put(R.id.ll_comment_pinglun, 12);
        sViewsWithIds.put(R.id.ll_comment_share, 13);
        sViewsWithIds.put(R.id.ll_comment_zan, 14);
        sViewsWithIds.put(R.id.ll_like_and_reply, 15);
        sViewsWithIds.put(R.id.rv_comment_like, 16);
        // Three RecyclerViews sit at 16, 17 and 18. Because their casts agree, a mix-up among
        // these indexes would not throw but would hand the parent the wrong list.
        sViewsWithIds.put(R.id.rv_comment_reply, 17);
        sViewsWithIds.put(R.id.rv_grid, 18);
        sViewsWithIds.put(R.id.sgvp, 19);
        sViewsWithIds.put(R.id.tv_show_all_reply, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 21 because it is the root at slot 0 plus the twenty ids, and it must exceed
        // the highest index, which is 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable data is registered, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.calbedor.v6.pyq.view.ExpandableTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // The root must be a LinearLayout, or this cast throws during construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 so that the first scheduled pass clears it. Until then,
        // hasPendingBindings returns true.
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flag together under the lock means a concurrent
            // invalidateAll either happens before this and is consumed, or happens after and
            // leaves another pass due.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
