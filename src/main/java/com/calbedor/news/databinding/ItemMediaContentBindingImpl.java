/*
 * Builds the concrete binding for item_media_content. It walks an inflated tree once, puts each
 * view with an id and the included bottom layout into a slot array, and hands those slots to the
 * abstract parent as typed fields. There are no variables, so its only state is a dirty flag
 * guarded by the object's monitor: invalidateAll sets the flag and schedules a pass, and
 * executeBindings clears it. Invalidation, the pending check, the pass itself and the lifecycle
 * owner are all passed on to the included bottom binding, so the two stay in step.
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
 * Binding for item_media_content. Its views with ids are reached through sViewsWithIds. There are
 * no variables, so a pass only clears the dirty flag.
 */
public class ItemMediaContentBindingImpl extends ItemMediaContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout uses fifteen slots: the root in 0, the include in 1, and thirteen id views in
        // 2 to 14. This matches the size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Declares one include under the root in slot 0. The layout tagged
        // item_media_content_bottom goes into slot 1 and becomes its own binding object.
        sIncludes.setIncludes(0,
            new String[] {"item_media_content_bottom"},
            new int[] {1},
            new int[] {R.layout.item_media_content_bottom});
        // The root takes slot 0, the included layouts the slots after it; each view with an id takes the next one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_sgvp_dur, 2);
        sViewsWithIds.put(R.id.fl_mul_img, 3);
        sViewsWithIds.put(R.id.img_flex_first, 4);
        sViewsWithIds.put(R.id.img_flex_second, 5);
        sViewsWithIds.put(R.id.img_flex_third, 6);
        sViewsWithIds.put(R.id.img_ver_single, 7);
        sViewsWithIds.put(R.id.iv_left_image, 8);
        sViewsWithIds.put(R.id.iv_play, 9);
        sViewsWithIds.put(R.id.layout_cover, 10);
        sViewsWithIds.put(R.id.ll_img_video, 11);
        sViewsWithIds.put(R.id.rl_video, 12);
        sViewsWithIds.put(R.id.trs_video, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMediaContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an Object[15] according to the two tables above.
        // The private constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMediaContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked. Index 1 holds the included
        // binding, so it is cast to ItemMediaContentBottomBinding rather than to a view. Every
        // index here must match sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.calbedor.news.databinding.ItemMediaContentBottomBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.calbedor.v6.news.ui.impl.douyin.detail.video.TRSVideo) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of that view's binding returns
        // this object.
        setRootTag(root);
        // Schedules a first pass, which also invalidates the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that executeBindings and hasPendingBindings
        // take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the included binding's pass as due; executeBindings later runs it through
        // executeBindingsOn.
        contentLlBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included one has a pass due.
        if (contentLlBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist here. Any id is accepted, nothing is stored, and the method returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
        contentLlBottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observed fields are registered, so no field change can request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flag under the lock. An invalidateAll that runs after this block
        // keeps its flag set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass as part of this one.
        executeBindingsOn(contentLlBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
