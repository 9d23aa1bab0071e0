/*
 * Binds one video news list item. The setters record each variable and set a dirty bit, and
 * executeBindings later reads those bits to push only the changed values into the views and into
 * the included info layout. The included layoutInfo binding shares the context, font, news and
 * skin model; it is invalidated, bound and given the lifecycle owner together with this one.
 * Clicks on the item container go through a numbered callback to TRSViewClickUtil.onNewsClick with
 * the current context and news, while three views share one wrapper around the caller's pay click
 * listener. Visibility of three sections follows three nullable Boolean flags, with null treated
 * as false.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class TrsItemNewsVideoBindingImpl extends TrsItemNewsVideoBinding implements com.calbedor.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 22 slots cover every view this binding tracks; slot 1 (the LinearLayout) contains
        // the include, whose binding is stored at index 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"trs_news_item_layout_info"},
            new int[] {15},
            new int[] {R.layout.trs_news_item_layout_info});
        // Views that have an id but no binding expression are mapped straight to indices 16 to 21,
        // which the constructor then casts into the public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gsyVideoPlayer, 16);
        sViewsWithIds.put(R.id.iv_play, 17);
        sViewsWithIds.put(R.id.iv_preview_play, 18);
        sViewsWithIds.put(R.id.tv_preview_container, 19);
        sViewsWithIds.put(R.id.holder, 20);
        sViewsWithIds.put(R.id.divider, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The wrapper is reused across binding passes, so a changed pay listener only swaps its
     * delegate instead of allocating a new object.
     */
    private OnClickListenerImpl mPayClickListenerOnClickAndroidViewViewOnClickListener;

    public TrsItemNewsVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 22-element array laid out by
        // sIncludes and sViewsWithIds; the private constructor then unpacks it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private TrsItemNewsVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included layoutInfo binding,
        // whose changes arrive in onFieldChange.
        super(bindingComponent, root, 1
            , (com.calbedor.nmip.common.ui.news.list.provider.view.ClickFrameLayout) bindings[0]
            , (android.view.View) bindings[21]
            , (com.calbedor.nmip.common.util.video.SampleCoverVideo) bindings[16]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.calbedor.nmip.common.ui.news.list.view.MaxLengthTextView) bindings[5]
            );
        // Each bound view has its tag reset to null once it has been mapped.
        this.clickLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDuration.setTag(null);
        this.tvPaymentInfo.setTag(null);
        this.tvPreviewFinishedText.setTag(null);
        this.tvPreviewText.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.calbedor.news.generated.callback.OnClickListener(this, 1);
        // Must come last: it marks everything dirty once all fields are assigned, so the first
        // pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit, and every mask tested in executeBindings includes
                // it, so all blocks run on the next pass; assigning rather than OR-ing drops
                // partial bits, which the full refresh already covers.
                mDirtyFlags = 0x200L;
        }
        // The included layout is refreshed too, since it shares several variables with this item.
        layoutInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set, including 0x1 from a layoutInfo change, or
            // if the included binding reports pending work of its own.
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
        // Dispatches a variable id to its typed setter; an unknown id returns false and changes
        // nothing, and a value of the wrong type for a known id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (23 == variableId) {
            setShowNormal((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setNews((com.calbedor.nmip.common.data.bean.NewsItem) variable);
        }
        else if (25 == variableId) {
            setShowPreviewFinish((java.lang.Boolean) variable);
        }
        else if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else if (5 == variableId) {
            setCtx((android.content.Context) variable);
        }
        else if (19 == variableId) {
            setPayClickListener((android.view.View.OnClickListener) variable);
        }
        else if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        }
        else if (24 == variableId) {
            setShowPreview((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowNormal(@Nullable java.lang.Boolean ShowNormal) {
        // Each setter follows this pattern: store the value, set its own bit under the lock
        // (showNormal 0x2, news 0x4, showPreviewFinish 0x8, skinViewModel 0x10, ctx 0x20,
        // payClickListener 0x40, font 0x80, showPreview 0x100), notify observers of the id, then
        // request a rebind that later runs executeBindings.
        this.mShowNormal = ShowNormal;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setNews(@Nullable com.calbedor.nmip.common.data.bean.NewsItem News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setShowPreviewFinish(@Nullable java.lang.Boolean ShowPreviewFinish) {
        this.mShowPreviewFinish = ShowPreviewFinish;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setPayClickListener(@Nullable android.view.View.OnClickListener PayClickListener) {
        this.mPayClickListener = PayClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setShowPreview(@Nullable java.lang.Boolean ShowPreview) {
        this.mShowPreview = ShowPreview;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so both follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included layoutInfo binding, is observed; any other id is
        // reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInfo((com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInfo(com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding LayoutInfo, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids are ignored and return false,
        // so no rebind is requested for them.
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied into locals once, so the whole pass works on a single consistent
        // set of values.
        java.lang.Boolean showNormal = mShowNormal;
        java.lang.String newsImageUrl = null;
        int showNormalViewVISIBLEViewGONE = 0;
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        android.text.Spanned newsListTitle = null;
        java.lang.Boolean showPreviewFinish = mShowPreviewFinish;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        android.content.Context ctx = mCtx;
        android.view.View.OnClickListener payClickListener = mPayClickListener;
        OnClickListenerImpl payClickListenerOnClickAndroidViewViewOnClickListener = null;
        android.graphics.Typeface font = mFont;
        java.lang.Boolean showPreview = mShowPreview;
        int showPreviewViewVISIBLEViewGONE = 0;
        int showPreviewFinishViewVISIBLEViewGONE = 0;

        // Mask 0x202 matches a showNormal change or a full refresh; safeUnbox turns a null Boolean
        // into false, so null hides the normal section (GONE).
        if ((dirtyFlags & 0x202L) != 0) {



                // read ShowNormal
                boolean ShowNormalJavaLangBooleanFalse = false;
                // read ShowNormal
                ShowNormalJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(showNormal);
            if((dirtyFlags & 0x202L) != 0) {
                if(ShowNormalJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read ShowNormal ? View.VISIBLE : View.GONE
                showNormalViewVISIBLEViewGONE = ((ShowNormalJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Image URL and title are read only when news is present; with null news both stay null
        // and are still passed to the views below.
        if ((dirtyFlags & 0x204L) != 0) {



                // For example, a new NewsItem sets bit 0x4, so this block and the matching apply
                // block below run, while the font and visibility blocks are skipped.
                if (news != null) {
                    // read news.getSafeImageUrl(0)
                    newsImageUrl = news.getSafeImageUrl(0);
                    // read news.getListTitle()
                    newsListTitle = news.getListTitle();
                }
        }
        // The same unboxing rule applies to showPreviewFinish: null or false gives GONE for the
        // preview-finished frame.
        if ((dirtyFlags & 0x208L) != 0) {



                // read ShowPreviewFinish
                boolean ShowPreviewFinishJavaLangBooleanFalse = false;
                // read ShowPreviewFinish
                ShowPreviewFinishJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(showPreviewFinish);
            if((dirtyFlags & 0x208L) != 0) {
                if(ShowPreviewFinishJavaLangBooleanFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read ShowPreviewFinish ? View.VISIBLE : View.GONE
                showPreviewFinishViewVISIBLEViewGONE = ((ShowPreviewFinishJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x240L) != 0) {


                // A null listener leaves the local null, which then clears the click listener on
                // the three pay views below.
                if (payClickListener != null) {
                    // read payClickListener::onClick, reusing the cached wrapper
                    if (mPayClickListenerOnClickAndroidViewViewOnClickListener == null) {
                        mPayClickListenerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the wrapper itself for a non-null delegate, so the views
                    // receive the cached wrapper.
                    payClickListenerOnClickAndroidViewViewOnClickListener = mPayClickListenerOnClickAndroidViewViewOnClickListener.setValue(payClickListener);
                }
        }
        // showPreview true makes the preview RelativeLayout VISIBLE; null or false makes it GONE.
        if ((dirtyFlags & 0x300L) != 0) {



                // read ShowPreview
                boolean ShowPreviewJavaLangBooleanFalse = false;
                // read ShowPreview
                ShowPreviewJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(showPreview);
            if((dirtyFlags & 0x300L) != 0) {
                if(ShowPreviewJavaLangBooleanFalse) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read ShowPreview ? View.VISIBLE : View.GONE
                showPreviewViewVISIBLEViewGONE = ((ShowPreviewJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The context is only forwarded to the included layout; no view here uses it directly.
        if ((dirtyFlags & 0x220L) != 0) {

            this.layoutInfo.setCtx(ctx);
        }
        // Example: calling setFont alone leaves flags at 0x80, which matches mask 0x280, so the
        // typeface goes to the include and eight text views while every other block is skipped.
        if ((dirtyFlags & 0x280L) != 0) {

            this.layoutInfo.setFont(font);
            this.mboundView11.setTypeface(font);
            this.mboundView13.setTypeface(font);
            this.mboundView9.setTypeface(font);
            this.tvDuration.setTypeface(font);
            this.tvPaymentInfo.setTypeface(font);
            this.tvPreviewFinishedText.setTypeface(font);
            this.tvPreviewText.setTypeface(font);
            this.tvTitle.setTypeface(font);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.layoutInfo.setNews(news);
            // Both image views show the news item's image URL at index 0.
            AppBindingAdapter.setImageUrl(this.mboundView3, newsImageUrl);
            AppBindingAdapter.setImageUrl(this.mboundView7, newsImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsListTitle);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            this.layoutInfo.setSkinViewModel(skinViewModel);
            // Applies the "bg_ripple" press drawable from the skin model to the clickable
            // container.
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView1, "bg_ripple", skinViewModel);
        }
        // Runs only on a full refresh, because mCallback6 is created once in the constructor and
        // never changes.
        if ((dirtyFlags & 0x200L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            // All three views share one wrapper, so they always forward to the same pay listener.
            this.mboundView10.setOnClickListener(payClickListenerOnClickAndroidViewViewOnClickListener);
            this.mboundView13.setOnClickListener(payClickListenerOnClickAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(payClickListenerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            this.mboundView10.setVisibility(showPreviewFinishViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.mboundView2.setVisibility(showNormalViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView6.setVisibility(showPreviewViewVISIBLEViewGONE);
        }
        // The new values are pushed into layoutInfo above before this call, so the included layout
        // binds with them in the same pass.
        executeBindingsOn(layoutInfo);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The delegate that receives the click; each setValue call replaces it.
         */
        private android.view.View.OnClickListener value;
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            // Returning null for a null delegate lets the caller clear the click listener instead
            // of attaching a wrapper with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // news
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        // ctx
        android.content.Context ctx = mCtx;

        // The source id is not checked because only mCallback6 (id 1) routes here; news and ctx
        // are read from the fields at click time, so the latest values set are used.
        com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onNewsClick(ctx, news);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
