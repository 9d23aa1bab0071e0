/*
 * Holds the views of a tag item whose root is a LinearLayout and keeps its text view, tvTag, in
 * step with five bindable values: item text, context, font, skin view model and a subscribed flag.
 * Each setter stores its value, ORs a dirty bit into mDirtyFlags and asks for a rebind.
 * executeBindings later snapshots and clears those bits under the object lock, then updates only
 * the view properties whose inputs changed. The subscribed flag picks both the skin color name
 * handed to SkinBindingAdapter and the tag's background color, so changing it updates text color
 * and background together.
 */
package com.calbedor.news.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.calbedor.news.R;

public class ItemAreaTeachStatusBindingImpl extends ItemAreaTeachStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view has an id but no binding expression; index 2 is the slot where
        // mapBindings puts it in the bindings array, and the private constructor reads that slot
        // for the ImageView field.
        sViewsWithIds.put(R.id.iv_image, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAreaTeachStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: slot 0 is the root, slot 1 is tvTag and slot 2 is
        // the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAreaTeachStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with 0x20, a bit that every mask in
        // executeBindings (0x21, 0x24, 0x30, 0x38) includes, so the first pass sets every bound
        // property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether it came from invalidateAll or from a setter, means a binding
            // pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numbers are binding variable ids. An id not listed here leaves the binding unchanged
        // and returns false, so the caller knows the variable does not belong to this layout.
        if (15 == variableId) {
            setItem((String) variable);
        }
        else if (5 == variableId) {
            setCtx((Context) variable);
        }
        else if (7 == variableId) {
            setFont((Typeface) variable);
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

    public void setItem(@Nullable String Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setCtx(@Nullable android.content.Context Ctx) {
        // Only stores the context: it sets no dirty bit and requests no rebind, and
        // executeBindings never reads it, so setting it alone does not refresh the view.
        this.mCtx = Ctx;
    }
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIsSubscribe(@Nullable java.lang.Boolean IsSubscribe) {
        this.mIsSubscribe = IsSubscribe;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during this pass sets
            // fresh bits that schedule another pass, instead of having its bits lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String item = mItem;
        int tvTagAndroidColorWhiteTvTagAndroidColorMain_background_color = 0;
        android.graphics.Typeface font = mFont;
        boolean safeUnboxIsSubscribe12561 = false;
        java.lang.String skinItemColorMainProvince112 = null;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        java.lang.Boolean isSubscribe = mIsSubscribe;

        // 0x38 covers skinViewModel, isSubscribe or a full invalidate. Example: if only
        // setSkinViewModel was called, the flags are 0x8. This block recomputes the color name,
        // but the 0x30 checks fail, so the background is left alone and only setItemTextViewColor
        // runs.
        if ((dirtyFlags & 0x38L) != 0) {



                // read safeUnbox(isSubscribe)
                safeUnboxIsSubscribe12561 = androidx.databinding.ViewDataBinding.safeUnbox(isSubscribe);
            if((dirtyFlags & 0x38L) != 0) {
                // safeUnbox maps a null isSubscribe to false, so an unset flag behaves like not
                // subscribed.
                if(safeUnboxIsSubscribe12561) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x30L) != 0) {
                if(safeUnboxIsSubscribe12561) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (isSubscribe) ? "colorPrimary" : "black"
                skinItemColorMainProvince112 = ((safeUnboxIsSubscribe12561) ? ("colorPrimary") : ("black"));
            // Example: true gives the colorPrimary name and a white background; false gives black
            // and main_background_color.
            if((dirtyFlags & 0x30L) != 0) {

                    // read (isSubscribe) ? (@color/white) : (@color/main_background_color)
                    tvTagAndroidColorWhiteTvTagAndroidColorMain_background_color = ((safeUnboxIsSubscribe12561) ? (getColorFromResource(tvTag, R.color.white)) : (getColorFromResource(tvTag, R.color.main_background_color)));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // View.setBackground exists only from API 16, so on older platforms the background
            // color is not applied.
            if(getBuildSdkInt() >= 16) {

                this.tvTag.setBackground(Converters.convertColorToDrawable(tvTagAndroidColorWhiteTvTagAndroidColorMain_background_color));
            }
        }
        // 0x21 means the item changed or a full invalidate happened; 0x24 below is the same test
        // for the font.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, item);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.tvTag.setTypeface(font);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // This runs whenever skinViewModel or isSubscribe changes, since both are arguments of
            // this call; the color is passed as a name, not as a resolved color value.
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvTag, skinItemColorMainProvince112, skinViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): ctx
        flag 2 (0x4L): font
        flag 3 (0x8L): skinViewModel
        flag 4 (0x10L): isSubscribe
        flag 5 (0x20L): null
        flag 6 (0x40L): (isSubscribe) ? "colorPrimary" : "black" == false
        flag 7 (0x80L): (isSubscribe) ? "colorPrimary" : "black" == true
        flag 8 (0x100L): (isSubscribe) ? @color/white : @color/main_background_color == false
        flag 9 (0x200L): (isSubscribe) ? @color/white : @color/main_background_color == true
    flag mapping end*/
}
