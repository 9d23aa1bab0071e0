/*
 * Binds the media subscription row by keeping a bit set of which values changed and applying only
 * the affected view updates on the next rebind. Each setter that matters stores its value, sets
 * its dirty bit under the instance lock, notifies observers of the property and requests a rebind.
 * executeBindings then snapshots and clears the bits and pushes skin colours, typefaces, and the
 * subscribe tag's text, background and colour key to the views. Bit 0x10 marks a full invalidation
 * and is part of every mask, so the constructor's invalidateAll makes the first pass apply
 * everything.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

public class TrsItemMediaSubBindingImpl extends TrsItemMediaSubBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id rather than by a binding tag, mapped to their slots in the
        // bindings array: ivMediaSub goes to slot 5 and holder to slot 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_media_sub, 5);
        sViewsWithIds.put(R.id.holder, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrsItemMediaSubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 7 views into an array indexed by slot; slots 0 to 4 hold views
        // that carry binding tags, and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrsItemMediaSubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order passed up: 4 is the divider, 6 the holder, 5 the image, 2 the description, 1
        // the name and 3 the subscribe tag; slot 0, the root ConstraintLayout, is kept below.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (com.calbedor.nmip.common.widget.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags on the tagged views only; holder and ivMediaSub were found by id
        // and keep their tags.
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMediaSubDesc.setTag(null);
        this.tvMediaSubName.setTag(null);
        this.tvTagSubscribe.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every value, including
        // nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending per-value bits fold into 0x10, which
                // every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one the matching setter passes to notifyPropertyChanged. Any other
        // id returns false, meaning the layout has no such variable. A value of the wrong type
        // throws ClassCastException.
        if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else if (14 == variableId) {
            setIsSubscribe((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            setCtx((android.content.Context) variable);
        }
        else if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            // Bit 0x1 reaches only the skin block (mask 0x11), so a skin change alone does not
            // reapply the subscribe tag's colour key.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIsSubscribe(@Nullable java.lang.Boolean IsSubscribe) {
        this.mIsSubscribe = IsSubscribe;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setCtx(@Nullable android.content.Context Ctx) {
        // Only stores the context: no dirty bit, notification or rebind follows, and
        // executeBindings does not read mCtx.
        this.mCtx = Ctx;
    }
    @Override
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a setter called during this
            // pass sets fresh bits for the next pass rather than having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String isSubscribeJavaLangStringTvNormalGreyJavaLangStringColorPrimary = null;
        android.graphics.drawable.Drawable tagBackground = null;
        java.lang.Boolean isSubscribe = mIsSubscribe;
        android.graphics.Typeface font = mFont;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        java.lang.String subscribeText = null;
        boolean isSubscribeJavaLangBooleanFalse = false;

        // Runs when isSubscribe changed (0x2) or on full invalidation (0x10). safeUnbox turns a
        // null Boolean into false, so a null state shows the same text, colour key and background
        // as an unsubscribed row.
        if ((dirtyFlags & 0x12L) != 0) {



                    // read isSubscribe
                    isSubscribeJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isSubscribe);
                // The extra bits mark which side of the choice was taken, in the local copy only;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0x12L) != 0) {
                    if(isSubscribeJavaLangBooleanFalse) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: true picks the first text, the key tv_normal_grey and
                // sharp_rectangel_gray, while false or null picks the second text, colorPrimary
                // and sharp_rectangel_red; drawables are resolved through AppCompatResources from
                // the tag's own context.
                if((dirtyFlags & 0x12L) != 0) {
                    if(isSubscribeJavaLangBooleanFalse) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read isSubscribe ? "\u5df2\u5173\u6ce8" : "+ \u5173\u6ce8"
                    subscribeText = isSubscribeJavaLangBooleanFalse ? "\u5df2\u5173\u6ce8" : "+ \u5173\u6ce8";
                    // read isSubscribe ? "tv_normal_grey" : "colorPrimary"
                    isSubscribeJavaLangStringTvNormalGreyJavaLangStringColorPrimary = isSubscribeJavaLangBooleanFalse ? "tv_normal_grey" : "colorPrimary";
                    // read isSubscribe ? @drawable/sharp_rectangel_gray : @drawable/sharp_rectangel_red
                    tagBackground = isSubscribeJavaLangBooleanFalse ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTagSubscribe.getContext(), R.drawable.sharp_rectangel_gray) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTagSubscribe.getContext(), R.drawable.sharp_rectangel_red);
        }
        // Skin colours depend only on skinViewModel, so they rerun on 0x1 or 0x10. Example:
        // setIsSubscribe alone leaves 0x2, and 0x2 & 0x11 is 0, so this block is skipped.
        if ((dirtyFlags & 0x11L) != 0) {

            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_ripple", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvMediaSubDesc, "tv_normal_grey", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvMediaSubName, "tv_normal_black", skinViewModel);
        }
        // Applies the same typeface, possibly null, to all three text views on 0x8 or 0x10.
        if ((dirtyFlags & 0x18L) != 0) {

            this.tvMediaSubDesc.setTypeface(font);
            this.tvMediaSubName.setTypeface(font);
            this.tvTagSubscribe.setTypeface(font);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagSubscribe, subscribeText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvTagSubscribe, tagBackground);
            // Hands the adapter the colour key from the previous pass together with the new one;
            // on the first pass the old key is null.
            com.calbedor.library.skin.SkinBindingAdapter.setTextViewColor(this.tvTagSubscribe, mOldIsSubscribeJavaLangStringTvNormalGreyJavaLangStringColorPrimary, isSubscribeJavaLangStringTvNormalGreyJavaLangStringColorPrimary);
        }
        // Updated only after the adapter call, so that call sees the prior key and not the current
        // one.
        if ((dirtyFlags & 0x12L) != 0) {
            mOldIsSubscribeJavaLangStringTvNormalGreyJavaLangStringColorPrimary = isSubscribeJavaLangStringTvNormalGreyJavaLangStringColorPrimary;
        }
    }
    /**
     * Colour key last passed to setTextViewColor; it stays null until the first pass that includes
     * bit 0x2 or 0x10.
     */
    private java.lang.String mOldIsSubscribeJavaLangStringTvNormalGreyJavaLangStringColorPrimary;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skinViewModel
        flag 1 (0x2L): isSubscribe
        flag 3 (0x8L): font
    flag mapping end*/
}
