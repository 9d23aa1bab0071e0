/*
 * Binds a top bar layout to four variables: an item string, a typeface, a skin view model and a
 * nullable Boolean subscription flag. Each setter stores its value, sets one bit in mDirtyFlags
 * under the object lock, notifies the property change and requests a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views that depend on them. The subscribe
 * tag's text, background drawable and color name all follow the subscription flag, and its color
 * is applied through a skin adapter together with the skin view model. invalidateAll sets a
 * separate bit that makes every update run, including the root background.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

public class LayoutTeachDetailTopBindingImpl extends LayoutTeachDetailTopBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.iv_image, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutTeachDetailTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of seven views, laid out as described
        // for sViewsWithIds, before the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTeachDetailTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that located the bound views during mapping; setRootTag then stores this
        // binding on the root.
        this.mboundView0.setTag(null);
        this.tvTag.setTag(null);
        this.tvTagSubscribe.setTag(null);
        setRootTag(root);
        // Leaves the full-refresh bit set so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh bit; every mask tested in executeBindings (0x11,
                // 0x12, 0x18, 0x1c, 0x10) includes it, so it stands in for all four variable bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter; a value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false without touching any
        // state.
        if (15 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        }
        else if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else if (14 == variableId) {
            setIsSubscribe((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item; executeBindings resets the tvTag text only when bit 0x1 or
            // 0x10 is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            // Bit 0x2 marks the font, which only affects the typeface of the subscribe tag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            // Bit 0x4 marks the skin view model, which makes executeBindings recompute the color
            // name and reapply the tag color.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIsSubscribe(@Nullable java.lang.Boolean IsSubscribe) {
        this.mIsSubscribe = IsSubscribe;
        synchronized(this) {
            // Bit 0x8 marks the subscription flag, which drives the tag text, its background and
            // its color.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setter called while the
        // views are updating sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        android.graphics.Typeface font = mFont;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        java.lang.Boolean isSubscribe = mIsSubscribe;
        java.lang.String tvTagSubscribeJavaLangStringIsSubscribe = null;
        java.lang.String isSubscribeTextView3 = null;
        java.lang.String isSubscribeTvTagColorsBlackTvTagContextGetColorId = null;
        java.lang.String isSubscribeTvTagSubscribeAndroidColorBlackTvTagSubscribeAndroidColorPrimary = null;
        android.graphics.drawable.Drawable tvTagSubscribeAndroidX = null;

        if ((dirtyFlags & 0x1cL) != 0) {
                    // safeUnbox turns a null flag into false, so an unset subscription gets the
                    // second label, the red drawable and the colorPrimary name.
                    boolean isSubscribeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isSubscribe);
                if((dirtyFlags & 0x18L) != 0) {
                    if(isSubscribeSafeUnbox) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(isSubscribeSafeUnbox) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Text and drawable change only on the flag bit or a full refresh:
                // setIsSubscribe(true) leaves flags at 0x8, 0x8 & 0x18 is nonzero, and the tag
                // gets the first label and the gray drawable.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (isSubscribeSafeUnbox) {
                        isSubscribeTextView3 = "已订阅";
                    } else {
                        isSubscribeTextView3 = "订阅";
                    }
                    tvTagSubscribeJavaLangStringIsSubscribe = isSubscribeTextView3;
            tvTagSubscribeAndroidX = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTagSubscribe.getContext(), ((isSubscribeSafeUnbox) ? R.drawable.sharp_rectangel_gray : R.drawable.sharp_rectangel_red));
                }
                    // The color name is chosen whenever bit 0x4, 0x8 or 0x10 is set, because the
                    // skin adapter needs it again even when only the skin view model changed.
                    if (isSubscribeSafeUnbox) {
                        isSubscribeTvTagColorsBlackTvTagContextGetColorId = "black";
                    } else {
                        isSubscribeTvTagColorsBlackTvTagContextGetColorId = "colorPrimary";
                    }
                    isSubscribeTvTagSubscribeAndroidColorBlackTvTagSubscribeAndroidColorPrimary = isSubscribeTvTagColorsBlackTvTagContextGetColorId;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // View.setBackground exists only from API 16, hence the SDK check.
            if (getBuildSdkInt() >= 16) {
                this.mboundView0.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_tag_top));
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, item);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagSubscribe, tvTagSubscribeJavaLangStringIsSubscribe);
            if(getBuildSdkInt() >= 16) {
                this.tvTagSubscribe.setBackground(tvTagSubscribeAndroidX);
            }
        }
        // With only the font changed (flags 0x2), every other mask test fails and only this
        // typeface update runs.
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvTagSubscribe.setTypeface(font);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter receives a color name string rather than a resolved color, together with
            // the skin view model, which may be null.
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvTagSubscribe, isSubscribeTvTagSubscribeAndroidColorBlackTvTagSubscribeAndroidColorPrimary, skinViewModel);
        }
    }
    /**
     * The initializer sets every bit; the constructor's invalidateAll replaces them with 0x10, so
     * the first pass refreshes everything.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
