/*
 * Concrete binding for item_gov_service_group that turns three values into view updates. Each
 * setter stores its value, ORs its own bit into mDirtyFlags (font 0x1, skin 0x2, group 0x4),
 * reports the property and requests a rebind. invalidateAll instead sets 0x8, which every mask in
 * executeBindings includes. executeBindings takes and clears the flags under the lock, then
 * applies only the updates whose inputs changed: skin drawable and colour on the root and title,
 * the title text from the group, and the title typeface.
 */
package com.calbedor.news.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calbedor.library.skin.SkinBindingAdapter;
import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.nmip.common.data.bean.TRSChannel;

public class ItemGovServiceGroupBindingImpl extends ItemGovServiceGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: both views are found through their layout tags, the root in slot 0 and the
        // title in slot 1.
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemGovServiceGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root container and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGovServiceGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both views carry expressions, so both mapping tags are cleared before setRootTag tags
        // the root with this binding.
        this.tvNewsTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate bit; it is part of every mask in executeBindings, so a
                // full invalidation reapplies skin, text and font.
                mDirtyFlags = 0x8L;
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
        // Routes ids 7, 26 and 9 to the font, skin and group setters; any other id returns false.
        // A value of the wrong type for its id throws ClassCastException.
        if (7 == variableId) {
            setFont((Typeface) variable);
        }
        else if (26 == variableId) {
            setSkinViewModel((SkinViewModel) variable);
        }
        else if (9 == variableId) {
            setGroup((TRSChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFont(@Nullable Typeface Font) {
        // The field is written before the bit is set, so a pass that sees the bit reads the new
        // font.
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 7, then schedules executeBindings; setters called in a
        // row accumulate bits and share one pending pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSkinViewModel(@Nullable SkinViewModel SkinViewModel) {
        // Same steps as setFont, with bit 0x2 and property 26.
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setGroup(@Nullable TRSChannel Group) {
        // Same steps as setFont, with bit 0x4 and property 9.
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock, so a bit a setter ORs in
        // afterwards is not lost and is handled by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read once into locals after the flags are taken, and the rest of the pass
        // uses only these copies.
        Typeface font = mFont;
        SkinViewModel skinViewModel = mSkinViewModel;
        TRSChannel group = mGroup;
        // Stays null when group is null; it is only applied under the same 0xc mask that reads it.
        String groupAppChannelDesc = null;

        // 0xc covers the group bit 0x4 and the invalidate bit 0x8. Example: after setGroup alone,
        // dirtyFlags is 0x4 and 0x4 & 0xc = 0x4, so the description is read and set as the title.
        // Meanwhile 0x4 & 0xa and 0x4 & 0x9 are both 0, so skin and font are skipped.
        long dirtyFlagsAndOr = dirtyFlags & 0xcL;
        boolean dirtyFlagsAndOrNoneZeroJniVar = (dirtyFlagsAndOr) != 0;
        if (dirtyFlagsAndOrNoneZeroJniVar) {
                if (group != null) {
                    // read group.appChannelDesc
                    groupAppChannelDesc = group.getAppChannelDesc();
                }
        }
        // 0xa is the skin bit 0x2 plus 0x8; both skin calls get the same model with different
        // resource keys, one for the root's press background and one for the title colour.
        if ((dirtyFlags & 0xaL) != 0) {
            SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_item_press", skinViewModel);
            SkinBindingAdapter.setItemTextViewColor(this.tvNewsTitle, "tv_normal_grey", skinViewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null description clears the text, and TextViewBindingAdapter.setText skips the
            // update when the text is unchanged.
            TextViewBindingAdapter.setText(this.tvNewsTitle, groupAppChannelDesc);
        }
        // 0x9 is the font bit 0x1 plus 0x8; a null font is passed to setTypeface as is.
        if ((dirtyFlags & 0x9L) != 0) {
            this.tvNewsTitle.setTypeface(font);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): font
        flag 1 (0x2L): skinViewModel
        flag 2 (0x4L): group
        flag 3 (0x8L): null
    flag mapping end*/
}
