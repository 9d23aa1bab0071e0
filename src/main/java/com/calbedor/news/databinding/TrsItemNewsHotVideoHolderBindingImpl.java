/*
 * Concrete binding for the hot-video holder: it finds the NestedScrollableHost root and the video
 * list, and binds no data to them. All four setters store their values without setting dirty bits.
 * The rebind that the constructor's invalidateAll requests therefore just clears the 0x10 flag and
 * leaves the views untouched.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class TrsItemNewsHotVideoHolderBindingImpl extends TrsItemNewsHotVideoHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings fills a 2-slot array, with the root in slot 0 and the list, found by its
        // rv_hot_videos id, in slot 1.
        sViewsWithIds.put(R.id.rv_hot_videos, 1);
    }
    // views
    @NonNull
    private final com.calbedor.v6.news.ui.view.NestedScrollableHost mboundView0;

    public TrsItemNewsHotVideoHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TrsItemNewsHotVideoHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calbedor.v7.home.view.CustomFlingSpeedRecyclerView) bindings[1]
            );
        this.mboundView0 = (com.calbedor.v6.news.ui.view.NestedScrollableHost) bindings[0];
        // The root's tag is reset, then setRootTag records this binding on the root so bind(view)
        // can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is never tested here; any nonzero value just makes hasPendingBindings
                // report true until executeBindings runs.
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
        // Accepts ids 7, 18, 26 and 5; none of the setters they reach requests a rebind, so
        // passing a variable here changes no view.
        if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        }
        else if (18 == variableId) {
            setNews((com.calbedor.nmip.common.data.bean.NewsItem) variable);
        }
        else if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else if (5 == variableId) {
            setCtx((android.content.Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFont(@Nullable android.graphics.Typeface Font) {
        // Only stored for getFont; this layout applies no typeface.
        this.mFont = Font;
    }
    @Override
    public void setNews(@Nullable com.calbedor.nmip.common.data.bean.NewsItem News) {
        this.mNews = News;
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
    }
    @Override
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable is registered and this never
        // reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing in this layout is bound; only clear the pending flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
