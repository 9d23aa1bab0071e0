/*
 * Binds the live-preview row. A setter stores its variable, sets a bit in mDirtyFlags and requests
 * a rebind; executeBindings later copies and clears those bits under the instance lock and
 * refreshes only the views whose inputs changed. The row shows the news title and a date relative
 * to now built from the release time. Both texts are colored by read state through the skin model
 * and get the same font, and the root gets a pressed drawable from the skin model. The context and
 * the show flag are only stored.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class TrsItemNewsLivePreviewBindingImpl extends TrsItemNewsLivePreviewBinding {

    /**
     * There are no included layouts. The only view found by id is the status icon, which is stored
     * at index 3 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_live_status, 3);
    }
    /**
     * Root ConstraintLayout at index 0. It is kept so the skin pressed drawable can be applied to
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrsItemNewsLivePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 4-slot array: root at 0, title at 1, date at 2,
        // and the id-mapped status icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrsItemNewsLivePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Binding tags are cleared once the views have been located, and setRootTag ties this
        // binding to the root view. invalidateAll then queues the first full bind.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewsDate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all bits with the full-rebind bit 0x20. Every mask in executeBindings includes that
     * bit, so the next pass refreshes every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reads under the same lock the setters and executeBindings use. It returns true while any bit
     * is set, including the all-ones starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps variable ids to setters. An unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // news
        if (18 == variableId) {
            setNews((com.calbedor.nmip.common.data.bean.NewsItem) variable);
        }
        // ctx
        else if (5 == variableId) {
            setCtx((android.content.Context) variable);
        }
        // font
        else if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        }
        // skinViewModel
        else if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        // show
        else if (22 == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which feeds the text mask 0x21 and the color mask 0x29. It then notifies
     * listeners of property 18 and schedules a rebind.
     */
    public void setNews(@Nullable com.calbedor.nmip.common.data.bean.NewsItem News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    /**
     * Stores the context only. No bit is set, no rebind is requested, and executeBindings never
     * reads it.
     */
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
    }
    /**
     * Bit 0x4 reaches only the font mask 0x24, so a font change re-applies typefaces without
     * touching text or colors.
     */
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is in masks 0x28 and 0x29, so a skin change redoes the pressed drawable and both
     * text colors.
     */
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Stored without a dirty bit or a rebind, and no bind step reads it.
     */
    public void setShow(@Nullable java.lang.Boolean Show) {
        this.mShow = Show;
    }

    /**
     * Snapshots and clears the flags under the lock. A setter that arrives during this pass marks
     * a fresh rebind instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        java.lang.CharSequence newsListTitle3 = null;
        android.graphics.Typeface font = mFont;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        java.lang.String tvReadColorGet = null;
        long newsDocRelTime4 = 0;
        java.lang.String newsDate2 = null;
        boolean newsIsRead5 = false;

        // Example: after setNews alone the flags are 0x1. Both 0x1 & 0x29 and 0x1 & 0x21 are
        // nonzero, so the title, date and color are recomputed, while the 0x28 and 0x24 checks
        // fail and the drawable and font are left alone.
        if ((dirtyFlags & 0x29L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                if (news != null) {
                    newsListTitle3 = news.getListTitle();
                    newsDocRelTime4 = news.getDocRelTime();
                }
                // Runs even when the news item is null, in which case it formats a release time of
                // 0.
                newsDate2 = com.calbedor.library.util.TimeFormatUtil.getFriendlyTimeSpanByNow(newsDocRelTime4);
            }
            // Read state is fetched whenever the news item or the skin changed, because the color
            // key depends on it. A null item counts as unread.
            if (news != null) {
                newsIsRead5 = news.isRead();
            }
            if((dirtyFlags & 0x29L) != 0) {
                // Records which read branch was taken as bit 0x80 or 0x40, in the local copy only.
                if(newsIsRead5) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // title and date share the read / unread text color
                tvReadColorGet = newsIsRead5 ? "tv_read" : "tv_normal_black";
        }
        // The pressed background uses the fixed key bg_ripple, looked up through the current skin
        // model.
        if ((dirtyFlags & 0x28L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_ripple", skinViewModel);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsDate, newsDate2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsListTitle3);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The same typeface, which may be null, goes to both text views.
            this.tvNewsDate.setTypeface(font);
            this.tvTitle.setTypeface(font);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The key tv_read or tv_normal_black is resolved through the skin model, so either a
            // new item or a new skin re-runs this step.
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvNewsDate, tvReadColorGet, skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvTitle, tvReadColorGet, skinViewModel);
        }
    }
    /* dirty flags:
        0x1L: news
        0x4L: font
        0x8L: skinViewModel
        0x20L: full rebind
        0x40L / 0x80L: news.isRead false / true
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
