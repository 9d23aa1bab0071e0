/*
 * Concrete binding for item_service_left. mapBindings fills a four-slot array with the root
 * LinearLayout at slot 0 and the ids from the static table at slots 1 to 3. The private
 * constructor then casts them into the parent's fields. With no variables or observed fields, a
 * rebind only clears the dirty flag.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class ItemServiceLeftBindingImpl extends ItemServiceLeftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, not the parent's parameter order: comment_like_user_icon is
        // slot 3 yet is the first constructor argument, so the constructor reads bindings[3]
        // first.
        sViewsWithIds.put(R.id.fl_text_wrapper, 1);
        sViewsWithIds.put(R.id.tv_service_label, 2);
        sViewsWithIds.put(R.id.comment_like_user_icon, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public ItemServiceLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemServiceLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            );
        // The root slot is cast to LinearLayout, so the layout's root element must be a
        // LinearLayout or construction throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1, replacing its all-ones initial value, and schedules a rebind
        // that does nothing but clear it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
