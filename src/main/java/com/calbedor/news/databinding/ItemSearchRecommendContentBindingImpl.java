/*
 * Concrete binding for item_search_recommend_content that gathers the root plus 25 id-bearing
 * views into one array and hands them to the parent constructor. A static table maps each view id
 * to a fixed slot. mapBindings walks the inflated tree to fill a 26-slot array from that table,
 * and the private constructor casts each slot to its field's type. The layout binds no variables
 * and observes no fields, so a rebind only clears the dirty flag. hasPendingBindings uses that
 * flag to report whether a rebind is still outstanding.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.calbedor.news.R;
import com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideo;
import com.calbedor.v6.pyq.view.ExpandableTextView;

public class ItemSearchRecommendContentBindingImpl extends ItemSearchRecommendContentBinding {

    /**
     * Null because the layout pulls in no sub-layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array that mapBindings builds.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 is kept for the root LinearLayout. Each id needs its own
        // slot below the array size passed to mapBindings, or the lookup would index past the
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_right, 1);
        sViewsWithIds.put(R.id.ll_img_video, 2);
        sViewsWithIds.put(R.id.single_image, 3);
        sViewsWithIds.put(R.id.fl_mul_img, 4);
        sViewsWithIds.put(R.id.img_flex_first, 5);
        sViewsWithIds.put(R.id.img_flex_second, 6);
        sViewsWithIds.put(R.id.img_flex_third, 7);
        sViewsWithIds.put(R.id.rl_video, 8);
        sViewsWithIds.put(R.id.trs_video, 9);
        sViewsWithIds.put(R.id.layout_cover, 10);
        sViewsWithIds.put(R.id.iv_play, 11);
        sViewsWithIds.put(R.id.card_sgvp_dur, 12);
        sViewsWithIds.put(R.id.expandable_text, 13);
        sViewsWithIds.put(R.id.content_avatar, 14);
        sViewsWithIds.put(R.id.content_username, 15);
        sViewsWithIds.put(R.id.content_concern, 16);
        sViewsWithIds.put(R.id.content_date, 17);
        sViewsWithIds.put(R.id.ll_content_pinglun, 18);
        sViewsWithIds.put(R.id.tv_reply_num, 19);
        sViewsWithIds.put(R.id.ll_content_share, 20);
        sViewsWithIds.put(R.id.ll_content_like, 21);
        sViewsWithIds.put(R.id.iv_content_like, 22);
        sViewsWithIds.put(R.id.tv_like_num, 23);
        sViewsWithIds.put(R.id.ll_content_collect, 24);
        sViewsWithIds.put(R.id.iv_collect, 25);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemSearchRecommendContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: the root at slot 0 plus the slots 1 to 25 listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemSearchRecommendContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned to that view's id; for example cardSgvpDur comes from
        // slot 12 because R.id.card_sgvp_dur maps to 12. The arguments must follow the parent's
        // parameter order, so reordering either side would swap views of the same type without any
        // error.
        super(bindingComponent, root, 0
            , (TextView) bindings[12]
            , (ImageView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (ExpandableTextView) bindings[13]
            , (FlexboxLayout) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[25]
            , (ImageView) bindings[22]
            , (ImageView) bindings[11]
            , (RelativeLayout) bindings[10]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[3]
            , (TRSVideo) bindings[9]
            , (TextView) bindings[23]
            , (TextView) bindings[19]
            );
        // The root is kept here because the parent class does not expose it as a field.
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout's marker tag from the root; setRootTag then records this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and schedules the first
        // rebind.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag this binding uses, then schedules executeBindings through
     * requestRebind. The lock keeps the write consistent with reads in hasPendingBindings and the
     * reset in executeBindings.
     */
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
