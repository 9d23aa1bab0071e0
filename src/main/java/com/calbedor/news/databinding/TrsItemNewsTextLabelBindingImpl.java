/*
 * Binds a label string to a title TextView, applies the font to it, and gives the root
 * ConstraintLayout a skinned pressed-state drawable. The label, font and skin setters each set
 * their own dirty bit and request a rebind, and executeBindings swaps the bits out under the lock
 * and updates only the views whose masks overlap them. Flag 0x10, set by invalidateAll, is in
 * every mask, so a full refresh reapplies all three. The context setter only stores its value.
 */
package com.calbedor.news.databinding;

import android.content.Context;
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

public class TrsItemNewsTextLabelBindingImpl extends TrsItemNewsTextLabelBinding {

    /**
     * No included layouts and no views bound by id alone, so every slot comes from a tagged view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TrsItemNewsTextLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root ConstraintLayout and the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TrsItemNewsTextLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewsTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit tested by all three masks: 0x14, 0x11 and 0x12.
                mDirtyFlags = 0x10L;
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
        // Ids map as 16 label, 7 font, 26 skin view model and 5 context; any other id returns
        // false.
        if (16 == variableId) {
            setLabel((String) variable);
        }
        else if (7 == variableId) {
            setFont((Typeface) variable);
        }
        else if (26 == variableId) {
            setSkinViewModel((SkinViewModel) variable);
        }
        else if (5 == variableId) {
            setCtx((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Store the value, set its bit under the lock, notify observers, then schedule
     * executeBindings; the same order is used by setFont and setSkinViewModel.
     */
    public void setLabel(@Nullable String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    public void setFont(@Nullable Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSkinViewModel(@Nullable SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Only stores the context: no bit is set and no rebind is requested, and executeBindings never
     * reads it.
     */
    public void setCtx(@Nullable Context Ctx) {
        this.mCtx = Ctx;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and reset happen in one locked step, so a setter called during this pass sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = mLabel;
        Typeface font = mFont;
        SkinViewModel skinViewModel = mSkinViewModel;

        // Example: setSkinViewModel sets 0x4, which overlaps only 0x14, so just the pressed
        // drawable is reapplied while the text and typeface stay as they were.
        if ((dirtyFlags & 0x14L) != 0) {
                SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_item_press", skinViewModel);
        }
        // The label goes to the title on a label change (0x1) or on a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {
                TextViewBindingAdapter.setText(this.tvNewsTitle, label);
        }
        // The typeface is reapplied on a font change (0x2) or on a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
                this.tvNewsTitle.setTypeface(font);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
