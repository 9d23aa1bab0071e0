/*
 * Shows or hides the WebBottomView inside a FrameLayout root according to a WebViewAbility.
 * setAbility stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings reacts to either bit and sets the view to VISIBLE when the ability's
 * showBottom() is true. It sets the view to GONE otherwise, including when no ability is set.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WebBottomViewBindingImpl extends WebBottomViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public WebBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two tagged views: index 0 the root FrameLayout and 1 the WebBottomView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private WebBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calbedor.nmip.common.util.web.view.WebBottomView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webBottomView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside mask 0x3, so the pass triggered from the constructor applies
                // visibility even before any ability is set, hiding the view.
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
        // Id 1 is the one setAbility passes to notifyPropertyChanged; any other id is rejected
        // with false.
        if (1 == variableId) {
            setAbility((com.calbedor.nmip.common.data.bean.web.WebViewAbility) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAbility(@Nullable com.calbedor.nmip.common.data.bean.web.WebViewAbility Ability) {
        this.mAbility = Ability;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a setAbility during this pass
        // sets 0x1 again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.data.bean.web.WebViewAbility Ability = mAbility;
        int AbilityShowBottomVISIBLEGONE = 0;

        if (((dirtyFlags & 0x3L) != 0)) {


                    // read Ability != null
                    boolean ability = (Ability) != (null);
                    // read Ability.showBottom()
                    boolean abilityShowBottom = false;
                    // A null ability leaves abilityShowBottom false, so the view becomes GONE; for
                    // example, an ability whose showBottom() returns true yields View.VISIBLE.
                    if (ability) {


                        abilityShowBottom = Ability.showBottom();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(abilityShowBottom) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // read Ability.showBottom() ? View.VISIBLE : View.GONE
                    AbilityShowBottomVISIBLEGONE = ((abilityShowBottom) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.webBottomView.setVisibility(AbilityShowBottomVISIBLEGONE);
        }
    }
}
