/*
 * Concrete binding for item_recommend_content: it walks the inflated tree once, collects each view
 * into a numbered slot, and passes the slots to the parent constructor in field order. The layout
 * has no variables or expressions, so the rebind cycle tracks only a single dirty bit:
 * construction calls invalidateAll, which requests a rebind, and executeBindings then clears the
 * bit without touching any view. Locking on the instance guards mDirtyFlags across invalidateAll,
 * hasPendingBindings and executeBindings.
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

public class ItemRecommendContentBindingImpl extends ItemRecommendContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the 25 ids
        // here fill slots 1 to 25 and the size passed to mapBindings is 26. Adding a view with an
        // id means adding an entry here, raising that size and adding its cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_avatar, 1);
        sViewsWithIds.put(R.id.content_username, 2);
        sViewsWithIds.put(R.id.content_date, 3);
        sViewsWithIds.put(R.id.content_concern, 4);
        sViewsWithIds.put(R.id.expandable_text, 5);
        sViewsWithIds.put(R.id.ll_right, 6);
        sViewsWithIds.put(R.id.ll_img_video, 7);
        sViewsWithIds.put(R.id.single_image, 8);
        sViewsWithIds.put(R.id.fl_mul_img, 9);
        sViewsWithIds.put(R.id.img_flex_first, 10);
        sViewsWithIds.put(R.id.img_flex_second, 11);
        sViewsWithIds.put(R.id.img_flex_third, 12);
        sViewsWithIds.put(R.id.rl_video, 13);
        sViewsWithIds.put(R.id.trs_video, 14);
        sViewsWithIds.put(R.id.layout_cover, 15);
        sViewsWithIds.put(R.id.iv_play, 16);
        sViewsWithIds.put(R.id.card_sgvp_dur, 17);
        sViewsWithIds.put(R.id.ll_content_share, 18);
        sViewsWithIds.put(R.id.ll_content_pinglun, 19);
        sViewsWithIds.put(R.id.tv_reply_num, 20);
        sViewsWithIds.put(R.id.ll_content_like, 21);
        sViewsWithIds.put(R.id.iv_content_like, 22);
        sViewsWithIds.put(R.id.tv_like_num, 23);
        sViewsWithIds.put(R.id.ll_content_collect, 24);
        sViewsWithIds.put(R.id.iv_collect, 25);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemRecommendContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this(...) call so the filled array can feed the private
        // constructor, whose super call Java requires to come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemRecommendContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts pair slots with parameters by slot number, not by position: the first parameter,
        // cardSgvpDur, comes from slot 17 because its id was put at 17 above. A slot holding the
        // wrong view type fails with ClassCastException, while a wrong slot of the right type
        // silently binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.calbedor.v6.pyq.view.ExpandableTextView) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideo) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, leaving it null for other code that stores
        // tags on the view.
        this.rootLayout.setTag(null);
        // Registers this binding on the root so a later lookup of the binding from that view finds
        // this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested pass never sees an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout uses, so setting it marks the whole binding
                // dirty; on construction this replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings on a later pass instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means invalidateAll has run since the last executeBindings cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value, stores nothing, and reports the variable as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Skip, there are no variables
        return true;
    }

    /**
     * The binding observes no fields, so no change notification marks it dirty or triggers a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag completes the pass; with no expressions, no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
