/*
 * Binds a row of three channel thumbnails and their descriptions to a list of TRSChannel items. It
 * also colours the divider and row background from a SkinViewModel, and opens a channel when a
 * thumbnail is tapped. Each setter records its bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits and refreshes only the views whose masks
 * match. Taps go through three OnClickListener objects that call back into
 * _internalCallbackOnClick with ids 1 to 3, which read mCtx and mList at tap time. List entries 0,
 * 1 and 2 feed the first, second and third slot.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;
import com.calbedor.nmip.common.util.ListImageGetUtil;

/**
 * Implements the listener interface so that each per-thumbnail OnClickListener can hand its source
 * id back to this object.
 */
public class TrsItemTripleImageBindingImpl extends TrsItemTripleImageBinding implements com.calbedor.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id and put at fixed slots in the bindings
        // array: the ll_triple container at 8 and holder at 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_triple, 8);
        sViewsWithIds.put(R.id.holder, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    public TrsItemTripleImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the root's view tree; slots 8 and 9 come from
        // sViewsWithIds, the rest from the tree itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrsItemTripleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view each field receives: 7 is the divider, 1 to 3 the three
        // thumbnails, 0 the root layout and 4 to 6 the three description TextViews, so these
        // indices must match the layout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clears the tags once the views are captured, then tags the root so the binding can later
        // be found from that view.
        this.divider.setTag(null);
        this.ivNewsImage1.setTag(null);
        this.ivNewsImage2.setTag(null);
        this.ivNewsImage3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.calbedor.news.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.calbedor.news.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.calbedor.news.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings pass binds everything, including
        // the click listeners that only that bit attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone already satisfies every mask tested
                // in executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a new binding reports pending work until its first
            // executeBindings pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by numeric variable id, and each cast throws ClassCastException on a value of
        // the wrong type. Any id not listed returns false and changes nothing, which tells the
        // caller the variable is not part of this layout.
        if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else if (17 == variableId) {
            setList((java.util.List<com.calbedor.nmip.common.data.bean.TRSChannel>) variable);
        }
        else if (5 == variableId) {
            setCtx((android.content.Context) variable);
        }
        else if (16 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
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
            // Bit 0x1 makes the next pass rerun only the skin styling (mask 0x21), leaving images
            // and text as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setList(@Nullable java.util.List<com.calbedor.nmip.common.data.bean.TRSChannel> List) {
        this.mList = List;
        synchronized(this) {
            // Bit 0x2 reruns the images and descriptions (mask 0x22). With setList alone,
            // dirtyFlags is 0x2: 0x22 matches, while 0x21 and 0x20 do not, so skin colours and
            // listeners stay as they were.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests, so a new context triggers a
            // rebind that changes no view; the context is used only when a thumbnail is tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        // Stores the label only: no dirty bit, no notification and no rebind, and executeBindings
        // never reads it.
        this.mLabel = Label;
    }
    @Override
    public void setFont(@Nullable android.graphics.Typeface Font) {
        // Same as setLabel: the font is kept but never applied to a view here.
        this.mFont = Font;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable field is tracked and
        // there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass sets its bit
        // for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        java.util.List<com.calbedor.nmip.common.data.bean.TRSChannel> list = mList;
        android.content.Context ctx = mCtx;

        // URLs are computed only when the list bit or the full-rebind bit is set; otherwise they
        // stay null and are not applied, since the block that uses them checks the same 0x22 mask.
        java.lang.String url1    = (dirtyFlags & 0x22L) != 0 ? ListImageGetUtil.getUrl(list,1) : null;
        java.lang.String url2    = (dirtyFlags & 0x22L) != 0 ? ListImageGetUtil.getUrl(list,2) : null;
        java.lang.String url0    = (dirtyFlags & 0x22L) != 0 ? ListImageGetUtil.getUrl(list,0) : null;
        // Entries 0 to 2 are read by index whenever the list is non-null, so a non-null list must
        // hold at least three channels or get throws IndexOutOfBoundsException.
        com.calbedor.nmip.common.data.bean.TRSChannel channel1 = (dirtyFlags & 0x22L) != 0 && list != null ? list.get(1) : null;
        com.calbedor.nmip.common.data.bean.TRSChannel channel2 = (dirtyFlags & 0x22L) != 0 && list != null ? list.get(2) : null;
        com.calbedor.nmip.common.data.bean.TRSChannel channel0 = (dirtyFlags & 0x22L) != 0 && list != null ? list.get(0) : null;
        // A null list or null channel gives a null description, which the text adapter then sets
        // on the TextView as is.
        java.lang.String desc1 = channel1 != null ? channel1.getAppChannelDesc() : null;
        java.lang.String desc2 = channel2 != null ? channel2.getAppChannelDesc() : null;
        java.lang.String desc0 = channel0 != null ? channel0.getAppChannelDesc() : null;

        // Skin colours depend only on the view model, so they run on bit 0x1 or a full rebind.
        if ((dirtyFlags & 0x21L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_item_press", skinViewModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            AppBindingAdapter.setImageUrl(this.ivNewsImage1, url0);
            AppBindingAdapter.setImageUrl(this.ivNewsImage2, url1);
            AppBindingAdapter.setImageUrl(this.ivNewsImage3, url2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, desc0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, desc1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, desc2);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full rebind (0x20), as at construction; the handlers read mCtx
            // and mList when tapped, so later list changes need no reattaching.
            this.ivNewsImage1.setOnClickListener(mCallback1);
            this.ivNewsImage2.setOnClickListener(mCallback2);
            this.ivNewsImage3.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                android.content.Context ctx2 = mCtx;
                java.util.List<com.calbedor.nmip.common.data.bean.TRSChannel> list2 = mList;
                // list != null
                boolean listJavaLangObjectNull2 = (list2) != (null);
                // While no list is set the tap does nothing; otherwise entry 1, shown in the
                // second thumbnail, is opened with the context current at tap time.
                if (listJavaLangObjectNull2) {
                    com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onChannelClick(ctx2, list2.get(1));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                android.content.Context ctx3 = mCtx;
                java.util.List<com.calbedor.nmip.common.data.bean.TRSChannel> list3 = mList;
                // list != null
                boolean listJavaLangObjectNull3 = (list3) != (null);
                // Same pattern for the third thumbnail, which opens entry 2.
                if (listJavaLangObjectNull3) {
                    com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onChannelClick(ctx3, list3.get(2));
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                android.content.Context ctx1 = mCtx;
                java.util.List<com.calbedor.nmip.common.data.bean.TRSChannel> list1 = mList;
                // list != null
                boolean listJavaLangObjectNull1 = (list1) != (null);
                // Same pattern for the first thumbnail, which opens entry 0.
                if (listJavaLangObjectNull1) {
                    com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onChannelClick(ctx1, list1.get(0));
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skinViewModel
        flag 1 (0x2L): list
        flag 2 (0x4L): ctx
        flag 3 (0x8L): label
        flag 4 (0x10L): font
        flag 5 (0x20L): null
    flag mapping end*/
}
