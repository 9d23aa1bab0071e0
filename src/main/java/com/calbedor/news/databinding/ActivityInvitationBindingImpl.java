/*
 * Finds the invitation screen's views and, on each binding pass, colours six of them by skin names
 * through Skin.color. It holds no variables and no observable fields. The constructor fills an
 * eleven-slot array, passes six views to the parent class, clears tags, links the root and calls
 * invalidateAll. That sets bit 0x1 of mDirtyFlags and requests a rebind. executeBindings takes and
 * clears the flags under the object's lock, applies the colours when bit 0x1 is set, and then
 * stores the black and grey colours as the previous values for the next pass.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.Skin;
import com.calbedor.news.R;

public class ActivityInvitationBindingImpl extends ActivityInvitationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 6 to 10. The constructor reads slots 6, 10, 9, 8 and 7 into
        // ivQrCode, tvCount, tvInvitation, tvInvitationCode and tvTips. This follows the parent's
        // parameter order, not the slot order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_qr_code, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.tv_invitation_code, 8);
        sViewsWithIds.put(R.id.tv_invitation, 9);
        sViewsWithIds.put(R.id.tv_count, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // skin colours applied on the previous binding pass
    private Skin mOldSkinColorJavaLangStringTvNormalBlack;

    private Skin mOldSkinColorJavaLangStringTvNormalGrey;
    /**
     * The initial -1L has every bit set, so a binding counts as pending before invalidateAll
     * reduces the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, indices 0 to 10, hold the six views at 0 to 5 and the five id-mapped views
        // at 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvScan comes from slot 3, which is not among the id-mapped slots. Of the public views,
        // it is the only one that executeBindings colours.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvScan.setTag(null);
        // Links the root view to this binding, so a later bind on that root can find it.
        setRootTag(root);
        // Schedules the first pass, which paints the skin colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit executeBindings tests, so it covers every view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the starting -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, stores nothing and returns true. No binding step reads a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered with super, so there is nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // invalidateAll sets its bit under the same lock, so a call made during this pass leaves
        // the bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // skin bindings
        if (((dirtyFlags & 0x1L) != 0)) {

                // dispatch skin change
                com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView0, com.calbedor.library.skin.Skin.color("bg_list"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.mboundView1, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
                // mboundView2 uses tv_normal_grey as a background colour.
                com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView2, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.mboundView4, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
                // mboundView5 is the only text view here coloured grey, so it is paired with the
                // previous grey value.
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.mboundView5, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvScan, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
        }
        // The first pass hands null as every previous colour. From then on these fields hold the
        // colours just applied.
        if ((dirtyFlags & 0x1L) != 0) {
            // remember the applied skin colours for the next pass
            mOldSkinColorJavaLangStringTvNormalBlack = com.calbedor.library.skin.Skin.color("tv_normal_black");
            mOldSkinColorJavaLangStringTvNormalGrey = com.calbedor.library.skin.Skin.color("tv_normal_grey");
        }
    }
}
