/*
 * Binds the activity_news_detail layout and stores a skin view model for it. The public
 * constructor maps the inflated tree into a two-slot array, passes the content FrameLayout to the
 * base class and keeps the root. setSkinViewModel, called directly or through setVariable with id
 * 26, stores the model, sets flag 0x1, notifies observers and asks for a rebind; invalidateAll
 * sets flag 0x2 instead. executeBindings later reads and clears those flags under the same lock
 * the setters use, and hasPendingBindings reports true while any flag is still set.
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
 * Binding for activity_news_detail. Its views with ids are reached through sViewsWithIds. The
 * variables are stored and announced to observers; no view shows them.
 */
public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0; each view with an id takes the next one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityNewsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 2 covers the root in slot 0 and content in slot 1. mapBindings fills the
        // array using sViewsWithIds, so the private constructor can cast each view by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared here. setRootTag then stores this binding on the root, so a
        // later lookup on that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the dirty flag and schedules the first pass. It replaces the all-ones start
        // value that mDirtyFlags has after field initialisation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 bit with 0x2 alone. In the flag
                // mapping below, 0x2 is the bit that belongs to invalidateAll.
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
        // Only id 26 is accepted. A value that is not a SkinViewModel makes the cast throw
        // ClassCastException, and any other id returns false without storing anything.
        if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so both bits remain until the next
            // pass clears them.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 26 are told of the change before the rebind is requested.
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
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // pass sets a fresh bit, which leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skinViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
