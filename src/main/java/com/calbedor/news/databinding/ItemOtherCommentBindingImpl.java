/*
 * Applies skin colours and backgrounds to the comment item layout, which has no data variables.
 * The constructor maps thirteen slots, captures the views, clears their binding tags and
 * invalidates, which leaves dirty bit 0x1, the only flag this class sets. executeBindings gives
 * the root a skin ripple drawable, gives the view in slot 9 the list divider colour and sets the
 * text colour of eight TextViews. Each text colour call receives the Skin from the previous pass
 * alongside the current one, and the three mOld fields carry those previous values from one pass
 * to the next.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.Skin;
import com.calbedor.news.R;

public class ItemOtherCommentBindingImpl extends ItemOtherCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView9;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 12 are found by id; slots 0 to 9 are located by binding tags in the layout
        // instead.
        sViewsWithIds.put(R.id.iv_head, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.layout_inner_content, 12);
    }

    // skin colours applied in the previous binding pass
    private Skin mOldSkinColorJavaLangStringTvNormalBlack;
    /**
     * Null until the first executeBindings finishes, so the first setSkinTextColor calls receive
     * null as the old value.
     */
    private Skin mOldSkinColorJavaLangStringTvNormalGrey;
    private Skin mOldSkinColorJavaLangStringTvNomralGrey;

    public ItemOtherCommentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Thirteen slots, indices 0 to 12, which matches the highest id-mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemOtherCommentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root,
                0
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 9 has no public field; it is kept here so executeBindings can give it the divider
        // colour.
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        // Only the tag-located views are cleared; ivHead, tvName and layoutInnerContent came from
        // ids and are left alone.
        this.tvContent.setTag(null);
        this.tvLocation.setTag(null);
        this.tvLocation1.setTag(null);
        this.tvName1.setTag(null);
        this.tvOptionDelete.setTag(null);
        this.tvOptionReplay.setTag(null);
        this.tvPContent.setTag(null);
        this.tvPTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit tested in executeBindings, so calling invalidateAll reapplies
            // the skin to every view.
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
        // The layout declares no variables, so the argument is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so an invalidateAll that arrives
            // during a pass schedules a new pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The root gets a drawable key and the slot 9 view gets a colour key, both through
            // setSkinBackgroundColor.
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView0, com.calbedor.library.skin.Skin.drawable("bg_ripple"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView9, com.calbedor.library.skin.Skin.color("list_divider"));
            // Each text colour call gets the previous pass's Skin and a fresh one. Example: on the
            // first pass mOldSkinColorJavaLangStringTvNormalBlack is null; on a later pass it
            // holds the Skin stored at the end of the pass before.
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvContent, this.mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvLocation, this.mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvLocation1, this.mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvName1, this.mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvOptionDelete, this.mOldSkinColorJavaLangStringTvNomralGrey, com.calbedor.library.skin.Skin.color("tv_nomral_grey"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvOptionReplay, this.mOldSkinColorJavaLangStringTvNomralGrey, com.calbedor.library.skin.Skin.color("tv_nomral_grey"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvPContent, this.mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvPTime, this.mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
        }
        // Runs after the adapter calls, so those calls saw the older values, and recording the
        // fresh Skins here makes them the old values for the next pass. Swapping the two blocks
        // would hand each adapter this pass's values as the old ones.
        if ((dirtyFlags & 0x1L) != 0) {
                    this.mOldSkinColorJavaLangStringTvNormalBlack = com.calbedor.library.skin.Skin.color("tv_normal_black");
                    this.mOldSkinColorJavaLangStringTvNormalGrey = com.calbedor.library.skin.Skin.color("tv_normal_grey");
                    this.mOldSkinColorJavaLangStringTvNomralGrey = com.calbedor.library.skin.Skin.color("tv_nomral_grey");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
