/*
 * Implements the item_area_teach_select binding. The setters for item, font, skin model and
 * subscription state store the value, set their own dirty bit (0x1, 0x8, 0x10, 0x20), notify the
 * property id and request a rebind; url and ctx are only stored. executeBindings snapshots and
 * clears the dirty word, then derives the subscribe label, background drawable and skin colour key
 * from the unboxed subscription flag. It writes each view only when a bit it depends on, or the
 * invalidate-all bit 0x40, is set.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class ItemAreaTeachSelectBindingImpl extends ItemAreaTeachSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is found by id, at slot 3. Slots 0 to 2 come from views the layout marks
        // for binding and must line up with the casts in the constructor.
        sViewsWithIds.put(R.id.iv_image, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAreaTeachSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAreaTeachSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calbedor.nmip.common.widget.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTag.setTag(null);
        this.tvTagSubscribe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x40 alone. Every mask in executeBindings (0x41, 0x48, 0x60, 0x70) contains
                // it, so a full invalidation rewrites text, typeface, background and colour.
                mDirtyFlags = 0x40L;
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
        if (15 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setCtx((android.content.Context) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
    }
    @Override
    public void setCtx(@Nullable android.content.Context Ctx) {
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
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIsSubscribe(@Nullable java.lang.Boolean IsSubscribe) {
        this.mIsSubscribe = IsSubscribe;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock lets a setter called mid-pass leave its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        android.graphics.Typeface font = mFont;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        java.lang.Boolean isSubscribe = mIsSubscribe;
        java.lang.String ColorSkinKey = null;
        android.graphics.drawable.Drawable androidxAppCompatResourcesGetDrawableSubscribeRIdSharpRectangelRedSubscribeRIdSharpRectangelGray = null;
        java.lang.String SubscribeText = null;

        if ((dirtyFlags & 0x70L) != 0) {
            // A null isSubscribe unboxes to false, so it renders the same as an explicit false.
            boolean isSubscribeBooleanValue = ViewDataBinding.safeUnbox(isSubscribe);
            // 0x60 is the subscription bit plus invalidate-all. Only these change the label and
            // background, which do not depend on the skin model.
            if ((dirtyFlags & 0x60L) != 0) {
                if(isSubscribeBooleanValue) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if(isSubscribeBooleanValue) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }

            if ((dirtyFlags & 0x60L) != 0) {
                // True selects sharp_rectangel_gray and false selects sharp_rectangel_red. The
                // drawable is loaded with the subscribe view's own Context.
                androidxAppCompatResourcesGetDrawableSubscribeRIdSharpRectangelRedSubscribeRIdSharpRectangelGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvTagSubscribe.getContext(), isSubscribeBooleanValue ? R.drawable.sharp_rectangel_gray : R.drawable.sharp_rectangel_red);
                SubscribeText = ((isSubscribeBooleanValue) ? ("已订阅") : ("订阅"));
            }
            // skin color key, also refreshed when only the skin view model changes
            ColorSkinKey = ((isSubscribeBooleanValue) ? ("black") : ("colorPrimary"));
        }
        // 0x41 is the item bit or invalidate-all, so a font or skin change alone leaves tvTag's
        // text as it is.
        if ((dirtyFlags & 0x41L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, item);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagSubscribe, SubscribeText);
            // View.setBackground exists only from API 16, so on older builds the background is
            // never applied and only the label changes.
            if (getBuildSdkInt() >= 16) {
                this.tvTagSubscribe.setBackground(androidxAppCompatResourcesGetDrawableSubscribeRIdSharpRectangelRedSubscribeRIdSharpRectangelGray);
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.tvTagSubscribe.setTypeface(font);
        }
        // Example: after only setSkinViewModel, dirty is 0x10, so 0x70 matches but 0x60 does not.
        // The colour key is recomputed and reapplied with the new model, while text and background
        // stay unchanged. After setIsSubscribe(null), dirty is 0x20, so label and background take
        // the false branch and the key becomes colorPrimary.
        if ((dirtyFlags & 0x70L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvTagSubscribe, ColorSkinKey, skinViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
