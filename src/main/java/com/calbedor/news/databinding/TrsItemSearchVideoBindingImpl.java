/*
 * Implements the search-video item binding. mapBindings turns the inflated tree into an array of
 * views. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind;
 * executeBindings then reads and clears the bits under the lock and updates only the views whose
 * inputs changed. The news item feeds two images and the title, the show flags toggle sections
 * between VISIBLE and GONE, and the font reaches every text view and the included info binding. A
 * row click goes through callback id 1 to TRSViewClickUtil.onNewsClick with the current context
 * and news.
 */
package com.calbedor.news.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.nmip.common.data.bean.NewsItem;

public class TrsItemSearchVideoBindingImpl extends TrsItemSearchVideoBinding implements com.calbedor.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 1, the row container, hosts the include of trs_news_item_layout_info, and its
        // binding is placed in slot 15 of the 22-slot bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"trs_news_item_layout_info"},
            new int[] {15},
            new int[] {com.calbedor.news.R.layout.trs_news_item_layout_info});
        // Views that have ids but no bound expressions are placed by id into slots 16 to 21; the
        // lower slots hold the views that carry bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.calbedor.news.R.id.gsyVideoPlayer, 16);
        sViewsWithIds.put(com.calbedor.news.R.id.iv_play, 17);
        sViewsWithIds.put(com.calbedor.news.R.id.iv_preview_play, 18);
        sViewsWithIds.put(com.calbedor.news.R.id.tv_preview_container, 19);
        sViewsWithIds.put(com.calbedor.news.R.id.holder, 20);
        sViewsWithIds.put(com.calbedor.news.R.id.divider, 21);
    }
    /**
     * Views that receive bound values but have no id, so they are private and reached only through
     * their slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    /**
     * Click listener for the row container (mboundView1); a click reaches _internalCallbackOnClick
     * with source id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback50;
    /**
     * A wrapper around the current pay listener. It is created lazily in executeBindings and then
     * reused, so a new listener value does not allocate a new wrapper.
     */
    private OnClickListenerImpl mPayClickListenerOnClickAndroidViewViewOnClickListener;

    public TrsItemSearchVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills the 22-entry array, and the private
        // constructor then picks views out of it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TrsItemSearchVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed slot 0 for layoutInfo, which is the case
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.calbedor.nmip.common.ui.news.list.provider.view.ClickFrameLayout) bindings[0]
            , (android.view.View) bindings[21]
            , (com.calbedor.nmip.common.util.video.SampleCoverVideo) bindings[16]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.calbedor.nmip.common.ui.news.list.view.MaxLengthTextView) bindings[14]
            );
        // Clearing the tags used during mapping frees the views for other tags. setRootTag then
        // stores this binding on the root so it can be found from that view again.
        this.clickLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDuration.setTag(null);
        this.tvPaymentInfo.setTag(null);
        this.tvPreviewFinishedText.setTag(null);
        this.tvPreviewText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first executeBindings can attach it to
        // mboundView1.
        mCallback50 = new com.calbedor.news.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any pending bits with 0x200, and every mask
                // checked in executeBindings includes 0x200, so all view updates run.
                mDirtyFlags = 0x200L;
        }
        // Invalidating the included binding as well makes both bindings rebind fully together.
        layoutInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setShowNormal((Boolean) variable);
        }
        else if (18 == variableId) {
            setNews((NewsItem) variable);
        }
        else if (25 == variableId) {
            setShowPreviewFinish((Boolean) variable);
        }
        else if (26 == variableId) {
            setSkinViewModel((SkinViewModel) variable);
        }
        else if (5 == variableId) {
            setCtx((Context) variable);
        }
        else if (19 == variableId) {
            setPayClickListener((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setFont((Typeface) variable);
        }
        else if (24 == variableId) {
            setShowPreview((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the value, set its own dirty bit under the lock,
     * notify observers of the property id, then request a rebind. For example, setNews sets 0x4,
     * so the next pass runs the 0x204-masked blocks plus any others that are already dirty.
     */
    public void setShowNormal(@Nullable Boolean ShowNormal) {
        this.mShowNormal = ShowNormal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setNews(@Nullable NewsItem News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setShowPreviewFinish(@Nullable Boolean ShowPreviewFinish) {
        this.mShowPreviewFinish = ShowPreviewFinish;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setSkinViewModel(@Nullable SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setCtx(@Nullable Context Ctx) {
        this.mCtx = Ctx;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setPayClickListener(@Nullable android.view.View.OnClickListener PayClickListener) {
        this.mPayClickListener = PayClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setFont(@Nullable Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setShowPreview(@Nullable Boolean ShowPreview) {
        this.mShowPreview = ShowPreview;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInfo((com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInfo(com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding LayoutInfo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and resets them inside the lock, so a setter running
        // during this pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is copied into a local once, so every view in this pass sees the same
        // values even if a setter runs meanwhile.
        java.lang.Boolean showNormal = mShowNormal;
        int showNormalViewVISIBLEViewGONE = 0;
        java.lang.Boolean showPreviewFinish = mShowPreviewFinish;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        android.content.Context ctx = mCtx;
        android.view.View.OnClickListener payClickListener = mPayClickListener;
        android.graphics.Typeface font = mFont;
        NewsItem news = mNews;
        int showPreviewFinishViewVISIBLEViewGONE = 0;
        java.lang.String newsImageUrlSafe0 = null;
        java.lang.Boolean showPreview = mShowPreview;
        int showPreviewViewVISIBLEViewGONE = 0;
        OnClickListenerImpl payClickListenerOnClickAndroidViewViewOnClickListener = null;
        Spanned newsListTitle = null;

        // safeUnbox turns a null showNormal into false. For example, a null or false value yields
        // GONE for mboundView2, and true yields VISIBLE.
        if ((dirtyFlags & 0x202L) != 0) {
            // read showNormal
            showNormal = mShowNormal;
            boolean safeUnboxShowNormal = ViewDataBinding.safeUnbox(showNormal);

            if((dirtyFlags & 0x202L) != 0) {
                if(safeUnboxShowNormal) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read showNormal ? View.VISIBLE : View.GONE
                showNormalViewVISIBLEViewGONE = ((safeUnboxShowNormal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With a null news item, the URL and title stay null and are still passed to the image and
        // text adapters below.
        if ((dirtyFlags & 0x204L) != 0) {

                if (news != null) {
                    // read News.imageUrlSafe
                    newsImageUrlSafe0 = news.getSafeImageUrl(0);
                    // read News.listTitle
                    newsListTitle = news.getListTitle();
                }
        }
        // showPreviewFinish decides the visibility of mboundView9, and safeUnbox treats null as
        // false, which gives GONE.
        if ((dirtyFlags & 0x208L) != 0) {
            // read showPreviewFinish
            showPreviewFinish = mShowPreviewFinish;
            boolean safeUnboxShowPreviewFinish = ViewDataBinding.safeUnbox(showPreviewFinish);

            if((dirtyFlags & 0x208L) != 0) {
                if(safeUnboxShowPreviewFinish) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read showPreviewFinish ? View.VISIBLE : View.GONE
                showPreviewFinishViewVISIBLEViewGONE = ((safeUnboxShowPreviewFinish) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // If payClickListener is null, the wrapper local stays null and the three pay views get a
        // null listener. Otherwise the cached OnClickListenerImpl is pointed at the new listener
        // and reused.
        if ((dirtyFlags & 0x240L) != 0) {

                if (payClickListener != null) {
                    // read payClickListener::onClick
                    OnClickListenerImpl setPayClickListenerOnClickAndroidViewViewOnClickListener = mPayClickListenerOnClickAndroidViewViewOnClickListener;
                    if (setPayClickListenerOnClickAndroidViewViewOnClickListener == null) {
                        setPayClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mPayClickListenerOnClickAndroidViewViewOnClickListener = setPayClickListenerOnClickAndroidViewViewOnClickListener;
                    }
                    payClickListenerOnClickAndroidViewViewOnClickListener = setPayClickListenerOnClickAndroidViewViewOnClickListener.setValue(payClickListener);
                }
        }
        // showPreview drives the visibility of the mboundView5 container in the same way: null or
        // false gives GONE, true gives VISIBLE.
        if ((dirtyFlags & 0x300L) != 0) {
            // read showPreview
            showPreview = mShowPreview;
            boolean safeUnboxShowPreview = ViewDataBinding.safeUnbox(showPreview);

            if((dirtyFlags & 0x300L) != 0) {
                if(safeUnboxShowPreview) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read showPreview ? View.VISIBLE : View.GONE
                showPreviewViewVISIBLEViewGONE = ((safeUnboxShowPreview) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.mboundView5.setVisibility(showPreviewViewVISIBLEViewGONE);
        }
        // The context is passed on to the included info binding whenever ctx changes or on a full
        // rebind.
        if ((dirtyFlags & 0x220L) != 0) {
            this.layoutInfo.setCtx(ctx);
        }
        if ((dirtyFlags & 0x202L) != 0) {
            this.mboundView2.setVisibility(showNormalViewVISIBLEViewGONE);
        }
        // The row callback is attached only on a full rebind. It reads mCtx and mNews when the
        // click happens, so later changes to them need no re-attach.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView1.setOnClickListener(mCallback50);
        }
        // Both image views receive the same URL, the news item's safe image URL at index 0, and
        // the title gets the list title as a Spanned.
        if ((dirtyFlags & 0x204L) != 0) {
            this.layoutInfo.setNews(news);
                AppBindingAdapter.setImageUrl(this.mboundView3, newsImageUrlSafe0);
                AppBindingAdapter.setImageUrl(this.mboundView6, newsImageUrlSafe0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsListTitle);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.layoutInfo.setSkinViewModel(skinViewModel);
                // Applies the skin's press drawable named bg_ripple to the row, and reapplies it
                // whenever the skin view model changes.
                com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView1, "bg_ripple", skinViewModel);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.mboundView9.setVisibility(showPreviewFinishViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // One shared wrapper serves all three pay views, so swapping the listener updates all
            // of them together.
            this.mboundView12.setOnClickListener(((android.view.View.OnClickListener) payClickListenerOnClickAndroidViewViewOnClickListener));
            this.mboundView8.setOnClickListener(((android.view.View.OnClickListener) payClickListenerOnClickAndroidViewViewOnClickListener));
            this.mboundView9.setOnClickListener(((android.view.View.OnClickListener) payClickListenerOnClickAndroidViewViewOnClickListener));
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // The font is applied to the included binding and to every text view listed here in a
            // single pass.
            this.layoutInfo.setFont(font);
            this.mboundView10.setTypeface(font);
            this.mboundView12.setTypeface(font);
            this.mboundView8.setTypeface(font);
            this.tvDuration.setTypeface(font);
            this.tvPaymentInfo.setTypeface(font);
            this.tvPreviewFinishedText.setTypeface(font);
            this.tvPreviewText.setTypeface(font);
            this.tvTitle.setTypeface(font);
        }
        // Runs the included binding's pending work now, after its variables were set above, so it
        // updates in the same pass as this binding.
        executeBindingsOn(layoutInfo);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ctx
        android.content.Context ctx = mCtx;
        // news
        NewsItem news = mNews;

        com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onNewsClick(ctx, news);
    }
    /**
     * A forwarding listener whose target can be swapped. setValue returns null for a null target,
     * so no listener gets attached; otherwise it returns itself.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Only attached after setValue returned this, which happens only for a non-null value,
            // so the call has a target.
            this.value.onClick(arg0);
        }
    }
    // one bit per variable and the included layout; 0x200 forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
