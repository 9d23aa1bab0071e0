/*
 * Binds the right-image news row. Each setter stores its variable, sets one bit in mDirtyFlags and
 * requests a rebind; executeBindings snapshots and clears those bits, then refreshes only the view
 * groups whose mask overlaps them. The news item drives the image, title, source, date, date
 * visibility, comment count and title color. The skin model drives the divider, the pressed
 * background, the grey labels and the title color, and the font drives all five text views. A
 * click on the root reaches _internalCallbackOnClick, which hands the current context and news
 * item to TRSViewClickUtil.onNewsClick.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class TrsItemNewsRightImageTextBindingImpl extends TrsItemNewsRightImageTextBinding implements com.calbedor.news.generated.callback.OnClickListener.Listener {

    /**
     * Only the holder view is found by id, at index 8. The other eight slots are filled from
     * binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.holder, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single click listener, created once in the constructor and attached to the root on a full
     * rebind.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback32;

    public TrsItemNewsRightImageTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 9 slots: root 0, image 1, title 2, tag 3, date 4, source 5, count 6,
        // divider 7, holder 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrsItemNewsRightImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags of the located views. The holder is left alone because it was
        // found by id.
        this.divider.setTag(null);
        this.ivNewsImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewsDate.setTag(null);
        this.tvNewsTitle.setTag(null);
        this.tvReadNumber.setTag(null);
        this.tvSrc.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Created with this instance as its listener and source id 1. It is created before
        // invalidateAll, so the first bind pass can attach it.
        mCallback32 = new com.calbedor.news.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x10, which every mask in executeBindings includes, so all
     * views and the click listener are refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones starting value before the first pass.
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
     * Returns false for any id other than 18, 26, 5 and 7, and changes nothing in that case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // news
        if (18 == variableId) {
            setNews((com.calbedor.nmip.common.data.bean.NewsItem) variable);
        }
        // skinViewModel
        else if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        // ctx
        else if (5 == variableId) {
            setCtx((android.content.Context) variable);
        }
        // font
        else if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 feeds mask 0x11 (content views) and mask 0x13 (title color).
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
     * Bit 0x2 feeds mask 0x12 (skin colors and drawable) and mask 0x13 (title color).
     */
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears in no mask in executeBindings, so this rebind changes no view. The context
     * is only used when the row is clicked.
     */
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Bit 0x8 pairs with the full-rebind bit in mask 0x18 to re-apply typefaces to all five text
     * views.
     */
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * The locals start empty, so a null news item binds as no image, no title, no source, a
     * comment count of 0 and a hidden date.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        android.content.Context ctx = mCtx;
        android.graphics.Typeface font = mFont;
        java.lang.String tvNewsDateSetTextNewsDate4 = null;
        java.lang.String tvSrcSetTextNewsSource5 = null;
        java.lang.String tvReadNumberSetTextNewsDocComment3 = null;
        java.lang.String newsGetSafeImageUrl0 = null;
        java.lang.String tvNewsTitleColorGet = null;
        int tvNewsDateVisibility1 = 0;
        boolean newsIsRead2 = false;
        long newsDocRelTime6 = 0;
        java.lang.CharSequence newsListTitle7 = null;

        // Example: with only the skin changed the flags are 0x2. Since 0x2 & 0x13 is nonzero this
        // block runs to recompute the title color, but 0x2 & 0x11 is zero, so the image and texts
        // are not rebound.
        if ((dirtyFlags & 0x13L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                int newsComments = 0;
                if (news != null) {
                    newsGetSafeImageUrl0 = news.getSafeImageUrl(0);
                    newsComments = news.getComments();
                    newsDocRelTime6 = news.getDocRelTime();
                    newsListTitle7 = news.getListTitle();
                    tvSrcSetTextNewsSource5 = news.getSource();
                }
                // Example: 12 comments give the string "12", and a null item gives "0".
                tvReadNumberSetTextNewsDocComment3 = "" + newsComments;
                // Formats the release time relative to now. A zero time is still formatted, even
                // though the date view is then hidden.
                tvNewsDateSetTextNewsDate4 = com.calbedor.library.util.TimeFormatUtil.getFriendlyTimeSpanByNow(newsDocRelTime6);
                // Records the visibility branch as bit 0x100 or 0x80, in the local copy only.
                if(newsDocRelTime6 > 0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // the date is hidden when no release time is set
                tvNewsDateVisibility1 = ((newsDocRelTime6 > 0) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // A null news item counts as unread.
            if (news != null) {
                newsIsRead2 = news.isRead();
            }
            if((dirtyFlags & 0x13L) != 0) {
                if(newsIsRead2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                tvNewsTitleColorGet = newsIsRead2 ? "tv_read" : "tv_normal_black";
        }
        // Skin-only colors and the bg_item_press drawable use fixed keys, so they need no news
        // data.
        if ((dirtyFlags & 0x12L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_item_press", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvNewsDate, "tv_normal_grey", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvReadNumber, "tv_normal_grey", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvSrc, "tv_normal_grey", skinViewModel);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Every content view is refreshed together whenever the news item changed or a full
            // rebind is pending.
            com.calbedor.news.databinding.AppBindingAdapter.setImageUrl(this.ivNewsImage, newsGetSafeImageUrl0);
            this.tvNewsDate.setVisibility(tvNewsDateVisibility1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsDate, tvNewsDateSetTextNewsDate4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, newsListTitle7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReadNumber, tvReadNumberSetTextNewsDocComment3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSrc, tvSrcSetTextNewsSource5);
            // The source view gets its text first, then the same string is passed to
            // AppBindingAdapter.setViewGone.
            com.calbedor.news.databinding.AppBindingAdapter.setViewGone(this.tvSrc, tvSrcSetTextNewsSource5);
        }
        // The listener is attached only on a full rebind. It reads mCtx and mNews when the row is
        // clicked, so later setter calls don't need to re-attach it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView0.setOnClickListener(mCallback32);
        }
        // tvTag gets the font too, although its text is not set in this class.
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvNewsDate.setTypeface(font);
            this.tvNewsTitle.setTypeface(font);
            this.tvReadNumber.setTypeface(font);
            this.tvSrc.setTypeface(font);
            this.tvTag.setTypeface(font);
        }
        // Only the title is colored by read state. The other labels keep the fixed tv_normal_grey
        // key.
        if ((dirtyFlags & 0x13L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvNewsTitle, tvNewsTitleColorGet, skinViewModel);
        }
    }

    /**
     * sourceId is not checked, since the row has a single callback. The context and news item are
     * read from the fields at click time, so a click uses the latest values set, and either of
     * them may be null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        android.content.Context ctx = mCtx;
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onNewsClick(ctx, news);
    }
    /* dirty flags:
        0x1L: news
        0x2L: skinViewModel
        0x4L: ctx
        0x8L: font
        0x10L: full rebind
        0x20L / 0x40L: news.isRead false / true
        0x80L / 0x100L: news.docRelTime > 0 false / true
    */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
