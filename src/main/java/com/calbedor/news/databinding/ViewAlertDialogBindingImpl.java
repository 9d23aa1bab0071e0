/*
 * Colors the alert dialog layout from the skin on each full refresh. The two buttons get the
 * "tv_normal_grey" text color, the title and message get "tv_normal_black", and the divider image
 * and one untagged ImageView get the "list_divider" background. With no variables, the only dirty
 * bit is the one invalidateAll sets, so executeBindings does work only after invalidateAll. Each
 * text-color call receives the Skin value stored by the previous pass along with the current one,
 * and the current values are stored only after all calls are made.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewAlertDialogBindingImpl extends ViewAlertDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;

    // skin old values
    private com.calbedor.library.skin.Skin mOldSkinColorJavaLangStringTvNormalGrey;
    /**
     * These stay null until the first executeBindings, so the first pass hands null as the
     * previous skin to setSkinTextColor.
     */
    private com.calbedor.library.skin.Skin mOldSkinColorJavaLangStringTvNormalBlack;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewAlertDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven tagged views: 0 the background LinearLayout, 1 the title, 2 the message, 3 the
        // extra ImageView, 4 the negative button, 5 the divider image and 6 the positive button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewAlertDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnNeg.setTag(null);
        this.btnPos.setTag(null);
        this.imgLine.setTag(null);
        this.lLayoutBg.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.txtMsg.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses, and executeBindings checks nothing else.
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
        // No variables exist here; the method stores nothing and returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.btnNeg, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.btnPos, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.imgLine, com.calbedor.library.skin.Skin.color("list_divider"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView3, com.calbedor.library.skin.Skin.color("list_divider"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.txtMsg, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.txtTitle, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
        }
        // Saving after the adapter calls means those calls received the previous pass's values as
        // old; saving before them would hand each call the current value as its previous one.
        if ((dirtyFlags & 0x1L) != 0) {
            // save old values
            mOldSkinColorJavaLangStringTvNormalGrey = com.calbedor.library.skin.Skin.color("tv_normal_grey");
            mOldSkinColorJavaLangStringTvNormalBlack = com.calbedor.library.skin.Skin.color("tv_normal_black");
        }
    }
}
