/*
 * Concrete banner binding that pushes the image style and news list into the TRSBanner. setStyle
 * and setList store the value, set a dirty bit, notify listeners and request a rebind.
 * executeBindings clears the mask under a lock. It applies the style's aspect ratio only when the
 * style changed, and passes the list and style together to the app binding adapter on any change.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TrsItemNewsBannerBindingImpl extends TrsItemNewsBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; mapBindings finds both views through their binding tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrsItemNewsBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TrsItemNewsBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.calbedor.nmip.common.widget.TRSBanner) bindings[1]
            );
        this.banner.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the lookup tag; the root is kept in mboundView0 but no expression here updates
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass applies the aspect ratio and the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x5 and 0x7 masks, so a full rebind runs every update.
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
        // Id 27 maps to style and 17 to list; the List cast is unchecked, so wrong element types
        // are not caught here.
        boolean variableSet = true;
        // variable ids: 27 style, 17 list
        if (27 == variableId) {
            setStyle((com.calbedor.library.newsStyle.ImageStyle) variable);
        }
        else if (17 == variableId) {
            setList((java.util.List<com.calbedor.nmip.common.data.bean.NewsItem>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStyle(@Nullable com.calbedor.library.newsStyle.ImageStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x1 re-runs both the aspect-ratio update and the adapter call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setList(@Nullable java.util.List<com.calbedor.nmip.common.data.bean.NewsItem> List) {
        this.mList = List;
        synchronized(this) {
            // Bit 0x2 re-runs only the adapter call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under a lock so setter calls during the pass count toward the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0.0f when style is null, and setAspectRadio then receives 0.
        float styleGetImageAspectRadio0 = 0.0f;
        com.calbedor.library.newsStyle.ImageStyle style = mStyle;
        java.util.List<com.calbedor.nmip.common.data.bean.NewsItem> list = mList;

        if ((dirtyFlags & 0x7L) != 0) {

            // The inner 0x5 test limits the style read to style or full-rebind changes; the
            // enclosing 0x7 test adds no further condition.
            if ((dirtyFlags & 0x5L) != 0) {
                if (style != null) {
                    // read style.getImageAspectRadio(0)
                    styleGetImageAspectRadio0 = style.getImageAspectRadio(0);
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after only setList, the mask is 0x2, this test fails and the banner keeps
            // its earlier aspect ratio.
            com.calbedor.library.newsStyle.UISet.setAspectRadio(this.banner, styleGetImageAspectRadio0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for a change to either variable, so the adapter always receives the current
            // list and style as a pair.
            com.calbedor.news.databinding.AppBindingAdapter.setTopicViewListWithStyle(this.banner, list, style);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): style
        flag 1 (0x2L): list
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
