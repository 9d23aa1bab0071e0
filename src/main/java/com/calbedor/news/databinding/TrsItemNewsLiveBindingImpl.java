/*
 * Implements the live item binding: setters store values, set a bit in mDirtyFlags and request a
 * rebind, and executeBindings applies only the parts whose inputs changed. The news item fills the
 * cover image, title, relative date, read count and source. The show flag toggles the play
 * container between VISIBLE and GONE, and the skin view model sets that container's ripple. The
 * typeface goes to all four text views, and no field changes are observed because the layout
 * includes no other binding.
 */
package com.calbedor.news.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class TrsItemNewsLiveBindingImpl extends TrsItemNewsLiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the video player, play icon and live icon are found by id into slots 7, 8 and
        // 9, while slots 0 to 6 hold the tagged views cleared in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gsyVideoPlayer, 7);
        sViewsWithIds.put(R.id.iv_play, 8);
        sViewsWithIds.put(R.id.iv_live_status, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout flRoot;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clPlayContainer;
    @NonNull
    private final android.widget.ImageView ivCover;

    public TrsItemNewsLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrsItemNewsLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.calbedor.nmip.common.util.video.SampleCoverVideo) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.flRoot = (android.widget.FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.clPlayContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clPlayContainer.setTag(null);
        this.ivCover = (android.widget.ImageView) bindings[2];
        this.ivCover.setTag(null);
        this.tvNewsDate.setTag(null);
        this.tvReadNumber.setTag(null);
        this.tvSrc.setTag(null);
        this.tvTitle.setTag(null);
        // Resolved views have their lookup tags cleared, and the root is tagged with this binding
        // so bind() can find it.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the refresh bit, so the first pass
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; every mask tested in executeBindings includes it.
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
        // With no included binding, only this binding's own bits count as pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids match the numbers each setter passes to notifyPropertyChanged; an unknown id
            // returns false and changes nothing.
            if (18 == variableId) {
                setNews((com.calbedor.nmip.common.data.bean.NewsItem) variable);
            }
            else if (26 == variableId) {
                setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
            }
            else if (5 == variableId) {
                setCtx((android.content.Context) variable);
            }
            else if (7 == variableId) {
                setFont((android.graphics.Typeface) variable);
            }
            else if (22 == variableId) {
                setShow((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setNews(@Nullable com.calbedor.nmip.common.data.bean.NewsItem News) {
        this.mNews = News;
        synchronized(this) {
            // Bit use: 0x1 news, 0x2 skin, 0x8 font, 0x10 show, 0x20 full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
    }
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setShow(@Nullable java.lang.Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so setter calls made during the pass are kept for
            // the next one.
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        java.lang.String tvNewsDateStringTime = null;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        java.lang.String newsGetSource = null;
        android.graphics.Typeface font = mFont;
        java.lang.Boolean show = mShow;
        int clPlayContainerVisibleShowViewVISIBLEViewGONE = 0;
        java.lang.String tvReadNumberJavaLangObjectNewsReads = null;
        Spanned tvTitleNewsGetListTitle = null;
        java.lang.String ivCoverImageUrl = null;
        long newsDocRelTime = 0L;
        int newsReads = 0;
        boolean showValue;

        // On a news change or full refresh, all news-derived text is rebuilt together. With news
        // null, the URL, title and source stay null, 0 is passed to the time formatter and the
        // read count text becomes "0".
        if ((dirtyFlags & 0x21L) != 0) {
                if (news != null) {
                    // read news.safeImageUrl
                    ivCoverImageUrl = news.getSafeImageUrl(0);
                    // read news.listTitle
                    tvTitleNewsGetListTitle = news.getListTitle();
                    // read news.docRelTime
                    newsDocRelTime = news.getDocRelTime();
                    // read news.reads
                    newsReads = news.getReads();
                    // read news.source
                    newsGetSource = news.getSource();
                }


                // read TimeFormatUtil.getFriendlyTimeSpanByNow(news.docRelTime)
                tvNewsDateStringTime = com.calbedor.library.util.TimeFormatUtil.getFriendlyTimeSpanByNow(newsDocRelTime);

                // String concatenation turns the int count into text, e.g. 1523 becomes "1523".
                tvReadNumberJavaLangObjectNewsReads = ("" + newsReads);
        }
        // safeUnbox maps a null Boolean to false, so an unset show leaves the play container GONE.
        if ((dirtyFlags & 0x30L) != 0) {
                // read ViewDataBinding.safeUnbox(show)
                showValue = ViewDataBinding.safeUnbox(show);
            if ((dirtyFlags & 0x30L) != 0) {
                if(showValue) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
                // Example: setShow(true) sets 0x10, the 0x30 mask matches, and the container
                // becomes VISIBLE; setShow(false) or setShow(null) gives GONE.
                clPlayContainerVisibleShowViewVISIBLEViewGONE = showValue ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.clPlayContainer.setVisibility(clPlayContainerVisibleShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // A skin change only affects the play container's press ripple.
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.clPlayContainer, "bg_ripple", skinViewModel);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            AppBindingAdapter.setImageUrl(this.ivCover, ivCoverImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsDate, tvNewsDateStringTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadNumber, tvReadNumberJavaLangObjectNewsReads);
            // The same source string goes both to setViewInvisible and to the text view's content.
            AppBindingAdapter.setViewInvisible(this.tvSrc, newsGetSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSrc, newsGetSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleNewsGetListTitle);
        }
        // A font change (0x8) restyles all four text views without recomputing any news text.
        if ((dirtyFlags & 0x28L) != 0) {

            this.tvNewsDate.setTypeface(font);
            this.tvReadNumber.setTypeface(font);
            this.tvSrc.setTypeface(font);
            this.tvTitle.setTypeface(font);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
