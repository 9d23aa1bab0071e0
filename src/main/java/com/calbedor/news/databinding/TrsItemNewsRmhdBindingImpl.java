/*
 * Builds the binding for a row whose root LinearLayout holds a RecyclerView, and accepts font,
 * news, skin view model and context variables. The constructor maps the two views and then calls
 * invalidateAll, which sets the refresh flag and requests a rebind. executeBindings only clears
 * the flags, so none of the four variables reaches a view here, and the RecyclerView is only
 * handed to the base constructor.
 */
package com.calbedor.news.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;

public class TrsItemNewsRmhdBindingImpl extends TrsItemNewsRmhdBinding {

    /**
     * No included layouts, so mapBindings has no child bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the RecyclerView id to binding slot 1, so mapBindings stores it at bindings[1];
        // slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_hot_videos, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TrsItemNewsRmhdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are allocated: the root LinearLayout and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TrsItemNewsRmhdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned; it replaces the all-ones initial flags
        // with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only flag this class ever sets; any nonzero value makes
                // hasPendingBindings return true.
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
        // Variable ids 7, 18, 26 and 5 map to font, news, skin view model and context; any other
        // id returns false so callers can tell the variable isn't declared for this layout.
        if (7 == variableId) {
            setFont((Typeface) variable);
        }
        else if (18 == variableId) {
            setNews((NewsItem) variable);
        }
        else if (26 == variableId) {
            setSkinViewModel((SkinViewModel) variable);
        }
        else if (5 == variableId) {
            setCtx((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter only stores the field; none of them marks a dirty flag or requests a rebind.
     */
    public void setFont(@Nullable Typeface Font) {
        this.mFont = Font;
    }
    public void setNews(@Nullable NewsItem News) {
        this.mNews = News;
    }
    public void setSkinViewModel(@Nullable SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
    }
    public void setCtx(@Nullable Context Ctx) {
        this.mCtx = Ctx;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: hasPendingBindings becomes false and no view
            // is changed.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
