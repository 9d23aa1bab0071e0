/*
 * Concrete binding for item_search_comment. One walk of the inflated tree fills an array of 21
 * slots keyed by view id, and the private constructor casts each slot to the type its
 * parent-constructor parameter needs. With no variables or expressions, rebinding only sets and
 * clears a one-bit dirty flag. The constructor triggers the first pass through invalidateAll, and
 * the instance lock protects the flag across threads.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class ItemSearchCommentBindingImpl extends ItemSearchCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, and these 20 ids take slots 1 to 20, which gives the array
        // size of 21 used below. A new id'd view needs an entry here, a larger size and a matching
        // cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_avatar, 1);
        sViewsWithIds.put(R.id.comment_username, 2);
        sViewsWithIds.put(R.id.comment_date, 3);
        sViewsWithIds.put(R.id.comment_topic, 4);
        sViewsWithIds.put(R.id.expandable_text, 5);
        sViewsWithIds.put(R.id.sgvp, 6);
        sViewsWithIds.put(R.id.iv_single_image, 7);
        sViewsWithIds.put(R.id.rv_grid, 8);
        sViewsWithIds.put(R.id.layout_option, 9);
        sViewsWithIds.put(R.id.ll_comment_pinglun, 10);
        sViewsWithIds.put(R.id.ll_comment_zan, 11);
        sViewsWithIds.put(R.id.iv_comment_zan, 12);
        sViewsWithIds.put(R.id.ll_comment_share, 13);
        sViewsWithIds.put(R.id.ll_comment_delete, 14);
        sViewsWithIds.put(R.id.ll_comment_jubao, 15);
        sViewsWithIds.put(R.id.ll_like_and_reply, 16);
        sViewsWithIds.put(R.id.rv_comment_like, 17);
        sViewsWithIds.put(R.id.comment_like_divider, 18);
        sViewsWithIds.put(R.id.rv_comment_reply, 19);
        sViewsWithIds.put(R.id.tv_show_all_reply, 20);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemSearchCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be built before the private constructor runs, because Java requires its
        // super call to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemSearchCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by number to match each parameter: commentDate, the second parameter,
        // reads slot 3, and commentLikeDivider reads slot 18 as a plain View. A slot holding the
        // wrong view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.calbedor.v6.pyq.view.ExpandableTextView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[6]
            , (android.widget.TextView) bindings[20]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is left null once mapping is done, so it is free for other code.
        this.rootLayout.setTag(null);
        // Ties this binding to the root so it can be found again from that view.
        setRootTag(root);
        // Called only after all fields are set, so the requested pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the layout's only flag; setting it replaces the all-ones initial value
                // and marks the binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means a rebind was requested and executeBindings has not cleared it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Skip, there are no variables
        return true;
    }

    /**
     * No fields are observed, so this always reports that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to any view, so resetting the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
