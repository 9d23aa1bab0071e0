/*
 * Implements the item_area_teach binding. The constructor maps four views, clears their binding
 * tags and calls invalidateAll, and the setters record the variable plus a dirty bit.
 * executeBindings takes and clears the dirty word under the lock, then writes the tag text from
 * item and the second text view's label from subscribed. Each write happens only when its own bit
 * or the full-invalidate bit 0x10 is set. Url and Ctx are only stored: their setters set no bit
 * and request no rebind, so changing them alone redraws nothing.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class ItemAreaTeachBindingImpl extends ItemAreaTeachBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image has an id entry, at slot 3. The other three slots of the four-element
        // array are filled from views the layout marks for binding.
        sViewsWithIds.put(R.id.iv_image, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemAreaTeachBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAreaTeachBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calbedor.nmip.common.widget.CircleImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tags that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Both tests in executeBindings include it, so
                // every bound view is rewritten.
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
        // The numbers are data-binding variable ids. An unknown id returns false and leaves every
        // field unchanged. A value of the wrong type throws ClassCastException, and a null passed
        // for subscribed throws NullPointerException when unboxed.
        if (15 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (31 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setCtx((android.content.Context) variable);
        }
        else if (29 == variableId) {
            setSubscribed((boolean) variable);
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
    public void setSubscribed(boolean Subscribed) {
        this.mSubscribed = Subscribed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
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
            // Copying and zeroing inside the lock means a setter running during the pass re-marks
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        boolean subscribed = mSubscribed;
        java.lang.String SubcribeText = null;

        // 0x18 combines the subscribed bit 0x8 with 0x10. For example, setSubscribed(true) leaves
        // 0x8, so the first fixed label is chosen and written to the second text view, while 0x8 &
        // 0x11 is zero and tvTag is not touched.
        if ((dirtyFlags & 0x18L) != 0) {
            if (subscribed) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            SubcribeText = ((subscribed) ? ("已订阅") : ("未订阅"));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, SubcribeText);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
