/*
 * Finds the feedback screen's views, keeps no data variables, and on each binding pass paints them
 * with skin colours looked up by name through Skin.color. The constructor maps the views into a
 * ten-slot array and hands five of them to the parent class. It then clears their tags, ties the
 * binding to the root and calls invalidateAll, which sets bit 0x1 of mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears the flags under the object's lock. When bit 0x1
 * was set, it applies the colours and records the text colours as the previous values for the next
 * pass.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.Skin;
import com.calbedor.news.R;

public class ActivityFeedBackBindingImpl extends ActivityFeedBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry ids get fixed slots in the bindings array: iv_back goes to 8 and
        // file_selector to 9. The private constructor reads these back as ivBack and fileSelector.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.file_selector, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View mboundView6;
    // skin colours applied on the previous binding pass
    private Skin mOldSkinColorJavaLangStringTvNormalBlack;

    private Skin mOldSkinColorJavaLangStringTvNormalGrey;
    /**
     * Starts with all bits set (-1L), so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityFeedBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, hold the eight views at 0 to 7 and the two id-mapped views at
        // 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFeedBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (io.github.rockerhieu.emojicon.EmojiconEditText) bindings[3]
            , (com.calbedor.nmip.common.ui.mine.view.FileSelectorView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // This runs after super, so the inherited etContent is already assigned. Each setTag(null)
        // clears the tag the view carried when it was mapped.
        this.etContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.tvNumber.setTag(null);
        this.tvSend.setTag(null);
        // Links the root view to this binding, so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first pass, which applies every skin colour.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only bit 0x1, so setting that bit alone repaints every
                // view.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, stores nothing and returns true. No step in executeBindings
        // reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so there is no observed field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // invalidateAll takes the same lock to set its bit. If it runs during a pass, the bit
        // survives the snapshot and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // skin bindings
        if (((dirtyFlags & 0x1L) != 0)) {

                // dispatch skin change
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.etContent, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
                // The hint colour is paired with the previous grey value, while every text colour
                // is paired with the previous black value.
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextHintColor(this.etContent, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView0, com.calbedor.library.skin.Skin.color("bg_list"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.mboundView1, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView2, com.calbedor.library.skin.Skin.color("list_divider"));
                // mboundView5 gets both a background colour and a text colour.
                com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView5, com.calbedor.library.skin.Skin.color("bg_normal_gray"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.mboundView5, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView6, com.calbedor.library.skin.Skin.color("list_divider"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvNumber, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvSend, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
        }
        // On the first pass both previous-value fields are null, so each adapter call receives
        // null as the old colour. After this block they hold the colours just applied.
        if ((dirtyFlags & 0x1L) != 0) {
            // remember the applied skin colours for the next pass
            mOldSkinColorJavaLangStringTvNormalBlack = com.calbedor.library.skin.Skin.color("tv_normal_black");
            mOldSkinColorJavaLangStringTvNormalGrey = com.calbedor.library.skin.Skin.color("tv_normal_grey");
        }
    }
}
