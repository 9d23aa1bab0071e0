/*
 * Binds the pager centre cell's image URL to its ImageView. The constructor captures the root and
 * the image view from a two-slot array and then invalidates. setImgUrl stores the URL, sets dirty
 * bit 0x1 and requests a rebind. executeBindings hands the current URL to
 * AppBindingAdapter.setImageUrl whenever that bit or the invalidate bit 0x2 is pending.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemNewsPagerCenterCellBindingImpl extends ItemNewsPagerCenterCellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; both slots, the root and the image, are found by binding
        // tag.
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewsPagerCenterCellBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the ConstraintLayout root and index 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemNewsPagerCenterCellBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces the first pass to run setImageUrl, with a null URL if none has been
            // set yet.
            mDirtyFlags = 0x2L;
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

    // variable id 12 = imgUrl
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setImgUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImgUrl(@Nullable java.lang.String ImgUrl) {
        this.mImgUrl = ImgUrl;
        synchronized(this) {
            // Example: after the first pass the flags are 0; setting a URL makes them 0x1, and 0x1
            // & 0x3 is non-zero, so the image view is updated on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a concurrent setImgUrl from being
            // lost, because its bit schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String imgUrl = mImgUrl;
        if ((dirtyFlags & 0x3L) != 0) {
            AppBindingAdapter.setImageUrl(this.ivImage, imgUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
