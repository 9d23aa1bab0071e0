/*
 * Concrete binding for provider_message_item that shows a MessageItem's title, content and push
 * time in three text views. setItem, or setVariable with id 15, stores the item, sets dirty bit
 * 0x1 and schedules a pass, while invalidateAll sets the full-rebind bit 0x2. executeBindings
 * copies and clears the flags under the lock, then rewrites all three texts when either bit is
 * set.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for provider_message_item. Each pass shows the variables on their views; setting one
 * announces it to observers.
 */
public class ProviderMessageItemBindingImpl extends ProviderMessageItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These text views have no ids, so they stay private and are reached through slots 1 to 3.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ProviderMessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds is null, so the four slots hold the root and three tagged text views: 1
        // title, 2 content, 3 push time, as used in executeBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProviderMessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the BR id of item; any other id returns false.
        if (15 == variableId) {
            setItem((com.calbedor.nmip.common.ui.mine.bean.MessageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.calbedor.nmip.common.ui.mine.bean.MessageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners bound to item that it changed, before the pass that updates the views
        // runs.
        notifyPropertyChanged(15);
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
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.ui.mine.bean.MessageItem item = mItem;
        // Mask 0x3 covers item changed and full rebind. Example: after construction the flags are
        // 0x2 and after setItem 0x3, so the texts are written and the flags end at 0.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String itemTitle = null;
            java.lang.String itemContent = null;
            java.lang.String itemPushTime = null;
            // A null item leaves all three strings null, which clears the three texts.
            if (item != null) {
                itemTitle = item.getTitle();
                itemContent = item.getContent();
                itemPushTime = com.calbedor.library.util.TimeFormatUtil.getFriendlyTimeSpanByNow(item.getPushTime());
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPushTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
