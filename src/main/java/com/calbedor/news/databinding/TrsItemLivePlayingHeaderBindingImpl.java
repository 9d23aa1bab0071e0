/*
 * Concrete binding for the playing header. It records changed values in a bit mask and, on each
 * binding pass, copies the font and skin colour onto the single title view. Each setter stores its
 * value, ORs in a bit under the object lock, notifies observers and requests a rebind.
 * executeBindings takes and clears the mask, then updates only what the set bits cover. The
 * constructor maps the layout's views, wires them and calls invalidateAll, so the first pass
 * applies everything.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;

public class TrsItemLivePlayingHeaderBindingImpl extends TrsItemLivePlayingHeaderBinding  {

    /**
     * Both lookup tables are null because this layout has no included layouts and no extra id-only
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * mapBindings walks the root and fills a two-slot array: slot 0 is the LinearLayout root and
     * slot 1 is the title view.
     */
    public TrsItemLivePlayingHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TrsItemLivePlayingHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that marked these views for mapping, so the markers do not stay on the
        // views.
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass sets the typeface and colour even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-values bit. It is part of both masks tested in executeBindings,
                // so setting it alone reapplies font and colour.
                mDirtyFlags = 0x4L;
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
        // Id 7 goes to setFont and id 26 to setSkinViewModel, and any other id returns false. A
        // value of the wrong type fails at the cast with ClassCastException.
        if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        }
        else if (26 == variableId) {
            setSkinViewModel((SkinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            // Bit 0x1 marks the font as changed; the OR keeps bits already pending from other
            // setters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
            // Taking and clearing the mask under the lock means a setter that runs during the pass
            // sets a fresh bit and starts another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.Typeface font = mFont;
        SkinViewModel skinViewModel = mSkinViewModel;
        // Example: after a full pass, setFont alone leaves 0x1; 0x1 & 0x5 is non-zero, so the
        // typeface is set, while 0x1 & 0x6 is zero, so the colour call is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvTitle.setTypeface(font);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The skin model is passed on as stored, null included, together with the colour key
            // for the title.
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvTitle, "tv_normal_black", skinViewModel);
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass clears
     * it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
