/*
 * Keeps an item view in step with four variables: a title string, a typeface, a skin view model
 * and a context. Each setter that affects a view stores its value, ORs one bit into mDirtyFlags
 * under the object lock, reports the property change and asks for a rebind. executeBindings then
 * takes and clears the bits in one step and refreshes only the views whose bits are set. The
 * invalidateAll bit 0x10 is part of every mask, so a full invalidation refreshes every bound view.
 * The context is only stored and never drives a view.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class TrsItemAreaTouTiaoBindingImpl extends TrsItemAreaTouTiaoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expression get fixed slots in the bindings array; slots
        // 3 and 4 here match the casts handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.rv_tags, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrsItemAreaTouTiaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree into an array of 5 slots, with slot 0 holding the
        // root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrsItemAreaTouTiaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once each view located by tag is held in a field, its tag is cleared.
        this.mboundView0.setTag(null);
        this.tvMore.setTag(null);
        this.tvNewsTitle.setTag(null);
        // Storing the binding on the root lets later lookups on the same view return this
        // instance.
        setRootTag(root);
        // Construction ends with a full invalidation, so the first pass applies every variable,
        // including ones still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits, which loses nothing because 0x10
                // is in every mask of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true from construction until executeBindings first
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are matched one by one; for example, id 16 casts the value to String and goes to
        // setLabel. An unknown id returns false and changes nothing, while a value of the wrong
        // type throws ClassCastException at the cast.
        if (5 == variableId) {
            setCtx((android.content.Context) variable);
        }
        else if (16 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        }
        else if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCtx(@Nullable android.content.Context Ctx) {
        // No dirty bit, notification or rebind here, since no view reads the context.
        this.mCtx = Ctx;
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            // OR keeps bits already set by other setters that have not been bound yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        // requestRebind asks for executeBindings to run, and the dirty bits gathered by then
        // decide what it refreshes.
        super.requestRebind();
    }
    @Override
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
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
            // The bits are copied and zeroed under the lock, so a setter that runs during the
            // refresh leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        android.graphics.Typeface font = mFont;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;

        // Example: after setLabel alone the flags are 0x2. 0x2 & 0x12 is nonzero, so the title
        // text is set, while 0x2 & 0x14 and 0x2 & 0x18 are zero, so the typefaces and background
        // are skipped.
        long bitField0 = dirtyFlags & 0x12L;
        long bitField1 = dirtyFlags & 0x14L;
        long bitField2 = dirtyFlags & 0x18L;
        if (bitField2 != 0) {
            // The pressed-state drawable is resolved through the skin view model under the key
            // "bg_item_press".
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_item_press", skinViewModel);
        }
        if (bitField1 != 0) {
            // Both text views get the same typeface, passed on even when it is null.
            this.tvMore.setTypeface(font);
            this.tvNewsTitle.setTypeface(font);
        }
        if (bitField0 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, label);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: label
        0x4L: font
        0x8L: skinViewModel
        0x10L: invalidateAll
    flag mapping end*/
}
