/*
 * Binds the top block of an audio channel list: up to three channels from a list fill three image
 * slots and three captions, a skin view model colors the divider and the pressed background, and a
 * tap on each image opens the matching channel. Each setter stores a value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and reapplies only the view groups whose mask matches. The click handler reads the current
 * list and context at tap time rather than values captured at bind time.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.util.ListImageGetUtil;

public class TrsAudioListTopBindingImpl extends TrsAudioListTopBinding implements com.calbedor.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the two views that have ids but no bound expression into slots 9 and 10 of the
        // array that mapBindings fills; the private constructor reads those slots back by index.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_triple, 9);
        sViewsWithIds.put(R.id.holder, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;

    public TrsAudioListTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into an 11-slot array, and the private constructor picks
        // each view out by a fixed index, so these indexes must keep matching the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TrsAudioListTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        // Clears the view tags that were used to find these views during mapping.
        this.divider.setTag(null);
        this.ivNewsImage1.setTag(null);
        this.ivNewsImage2.setTag(null);
        this.ivNewsImage3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Each listener carries a source id from 1 to 3 that _internalCallbackOnClick switches on;
        // executeBindings attaches ids 1, 2 and 3 to the first, second and third image.
        mCallback27 = new com.calbedor.news.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.calbedor.news.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.calbedor.news.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit, so the first executeBindings applies every view group,
        // including the click listeners that only this bit attaches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them, because 0x20 alone already
                // passes every mask in executeBindings, so other pending bits add nothing.
                mDirtyFlags = 0x20L;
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
        // The ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false, which tells the caller that this layout has no such variable.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setList(@Nullable java.util.List<com.calbedor.nmip.common.data.bean.TRSChannel> List) {
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
        synchronized(this) {
            // Sets bit 0x4, but no mask in executeBindings includes it, so a new context changes
            // no view; taps pick it up from mCtx when they happen.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
    }
    @Override
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (the local field count is 0), so there is
        // no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during binding
        // leaves its bit for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        java.util.List<com.calbedor.nmip.common.data.bean.TRSChannel> list = mList;
        android.content.Context ctx = mCtx;
        String imageUrl = null;
        String imageUrl1 = null;
        String imageUrl2 = null;
        String appChannelDesc = null;
        String appChannelDesc1 = null;
        String appChannelDesc2 = null;

        // Mask 0x22 runs on a list change or a full rebind. Slots past the end of a shorter list
        // are left empty.
        if ((dirtyFlags & 0x22L) != 0) {
                // Slots line up by index: the first image uses index 0, the second index 1 and the
                // third index 2. The captions follow the same order, so mboundView5 gets index 0
                // through appChannelDesc2, mboundView6 gets index 1 through appChannelDesc, and
                // mboundView7 gets index 2 through appChannelDesc1.
                imageUrl1 = ListImageGetUtil.getUrl(list, 1);
                imageUrl2 = ListImageGetUtil.getUrl(list, 2);
                imageUrl = ListImageGetUtil.getUrl(list, 0);
                TRSChannel trsChannel = null;
                TRSChannel trsChannel1 = null;
                TRSChannel trsChannel2 = null;

                if (list != null) {
                    // read list.get(1)
                    trsChannel2 = list.size() > 1 ? list.get(1) : null;
                    // read list.get(2)
                    trsChannel = list.size() > 2 ? list.get(2) : null;
                    // read list.get(0)
                    trsChannel1 = list.size() > 0 ? list.get(0) : null;
                }

                if (trsChannel2 != null) {
                    // read list.get(1).appChannelDesc
                    appChannelDesc = trsChannel2.getAppChannelDesc();
                }
                if (trsChannel != null) {
                    // read list.get(2).appChannelDesc
                    appChannelDesc1 = trsChannel.getAppChannelDesc();
                }
                if (trsChannel1 != null) {
                    // read list.get(0).appChannelDesc
                    appChannelDesc2 = trsChannel1.getAppChannelDesc();
                }
        }
        // Example: setList alone leaves the flags at 0x2, which passes the 0x22 masks but not 0x21
        // or 0x20, so the skin colors and click listeners stay as they were.
        if ((dirtyFlags & 0x21L) != 0) {
                com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
                com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView1, "bg_item_press", skinViewModel);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                AppBindingAdapter.setImageUrl(this.ivNewsImage1, imageUrl);
                AppBindingAdapter.setImageUrl(this.ivNewsImage2, imageUrl1);
                AppBindingAdapter.setImageUrl(this.ivNewsImage3, imageUrl2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, appChannelDesc2);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, appChannelDesc);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, appChannelDesc1);
        }
        // The listeners are attached only on a full rebind; because they read mList at tap time, a
        // list change needs no re-attachment.
        if ((dirtyFlags & 0x20L) != 0) {
                this.ivNewsImage1.setOnClickListener(mCallback25);
                this.ivNewsImage2.setOnClickListener(mCallback26);
                this.ivNewsImage3.setOnClickListener(mCallback27);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields directly, so a tap reflects the latest setList and setCtx even before a
        // pending rebind has run.
        java.util.List<com.calbedor.nmip.common.data.bean.TRSChannel> list = mList;
        android.content.Context ctx = mCtx;
        boolean listJavaUtilListNull = false;

        switch(sourceId) {
            case 1: {
                // A null list, or one without this slot, makes the click do nothing.
                listJavaUtilListNull = (list) != (null) && list.size() > 0;

                // The flag is true only when the list has an element at this case's index; for
                // example, a two-element list passes cases 1 and 2 but not case 3.
                if (listJavaUtilListNull) {
                    com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onChannelClick(ctx, list.get(0));
                }
                break;
            }
            case 2: {
                listJavaUtilListNull = (list) != (null) && list.size() > 1;

                if (listJavaUtilListNull) {
                    com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onChannelClick(ctx, list.get(1));
                }
                break;
            }
            case 3: {
                listJavaUtilListNull = (list) != (null) && list.size() > 2;

                if (listJavaUtilListNull) {
                    com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onChannelClick(ctx, list.get(2));
                }
                break;
            }
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x20 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: skinViewModel
        0x2L: list
        0x4L: ctx
        0x20L: full rebind
    flag mapping end*/
}
