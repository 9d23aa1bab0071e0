/*
 * Concrete binding for item_gov_service_item that turns four variables into view state. Each
 * setter stores its value, ORs one bit into mDirtyFlags, announces the property and asks for a
 * pass. executeBindings then updates only the view groups whose mask meets the collected bits. The
 * item gives the title text and, together with ctx, the root's click listener; font sets the title
 * typeface; skinViewModel sets the press background and the title color. Bit 0x10, set by
 * invalidateAll, is in every mask, so the first pass after construction writes all four groups.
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
 * Binding for item_gov_service_item. Its views with ids are reached through sViewsWithIds. Each
 * pass shows the variables on their views; setting one announces it to observers.
 */
public class ItemGovServiceItemBindingImpl extends ItemGovServiceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0; each view with an id takes the next one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGovServiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the icon and title ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGovServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Only bit 0x10 is set. Every mask in executeBindings includes it, so the first pass
        // refreshes all views even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This bit stands for "all"; no variable owns it, and the four masks each test it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any variable bit or the 0x10 bit waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Sends each known variable id to its typed setter. An id this layout does not declare
        // leaves variableSet false, so the caller can tell the value was ignored. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (5 == variableId) {
            setCtx((android.content.Context) variable);
        }
        else if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        }
        else if (15 == variableId) {
            setItem((com.calbedor.nmip.common.data.bean.TRSChannel) variable);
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
        this.mCtx = Ctx;
        synchronized(this) {
            // ORing keeps bits that other setters set before the pass, so several changes fold
            // into one executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // The id here is the same one setVariable sends to setCtx, so observers of that property
        // learn of the change.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        // Bit 0x2 meets only the 0x12 mask, so setting font alone changes the typeface and skips
        // the text, listener and skin updates.
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.calbedor.nmip.common.data.bean.TRSChannel Item) {
        this.mItem = Item;
        synchronized(this) {
            // For example, after setItem alone the flags are 0x4. 0x4 & 0x14 and 0x4 & 0x15 are
            // nonzero, so the title and click listener refresh, while 0x4 & 0x12 and 0x4 & 0x18
            // are 0, so the typeface and skin are left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            // Bit 0x8 meets only the 0x18 mask, which sets both the root's press drawable and the
            // title color.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The variables are plain fields, not observables, so nothing arrives here and no rebind
        // is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during the
            // pass sets its bit again afterwards and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals, so the whole pass, including the click lambda, works
        // from one set of values.
        android.content.Context ctx = mCtx;
        android.graphics.Typeface font = mFont;
        com.calbedor.nmip.common.data.bean.TRSChannel item = mItem;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        // Mask 0x14 is item plus the all bit. A null item passes null text to the adapter.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, item != null ? item.getAppChannelDesc() : null);
        }
        // Mask 0x15 also covers ctx because the lambda captures both ctx and item. Changing either
        // rebuilds the listener, and a null item removes it from the root.
        if ((dirtyFlags & 0x15L) != 0) {
            // the cell opens its service: the adapter sets ctx for this click alone
            this.mboundView0.setOnClickListener(item != null ? v -> com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onGovServiceClick(ctx, item) : null);
        }
        // Mask 0x12 is font plus the all bit. A null font is passed unchanged to setTypeface.
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvTitle.setTypeface(font);
        }
        // Mask 0x18 is skinViewModel plus the all bit. Both calls pass the same view model with a
        // named key, one for the root's press background and one for the title's text color.
        if ((dirtyFlags & 0x18L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_item_press", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvTitle, "tv_normal_grey", skinViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ctx
        flag 1 (0x2L): font
        flag 2 (0x4L): item
        flag 3 (0x8L): skinViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
