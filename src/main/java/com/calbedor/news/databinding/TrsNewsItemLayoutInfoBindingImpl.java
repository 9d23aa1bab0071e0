/*
 * Binds a NewsItem, a SkinViewModel and a Typeface onto a small info row under a RelativeLayout:
 * the row holds a channel-name text, a relative date text that is hidden when the item has no
 * positive time, and two more text views that only get the font here. Each setter stores its
 * value, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes the flags
 * under the lock, clears them and updates only the views whose masks match. Ctx and Style are
 * accepted but feed no view.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

public class TrsNewsItemLayoutInfoBindingImpl extends TrsNewsItemLayoutInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_no_interested gets slot 5 of the bindings array. The slot only hands back a reference
        // to the view; no expression ever updates it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_no_interested, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TrsNewsItemLayoutInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array with the root in slot 0 and the tagged views in slots
        // 1 to 4. The private constructor then casts each slot to its expected widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrsNewsItemLayoutInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so onFieldChange is never given anything to track. The
        // indices are passed in the parent's parameter order, which is not slot order: slot 5
        // comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's layout tag is cleared after mapping so that it no longer looks like an
        // unmapped binding tag.
        this.mboundView0.setTag(null);
        this.tvChannelName.setTag(null);
        this.tvNewsDate.setTag(null);
        this.tvReadNumber.setTag(null);
        this.tvTag.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x21, 0x28, 0x22), so setting
                // only this bit rebinds every view. It also replaces the all-ones start value.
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
        // The ids are matched against the variable constants the binding uses. An unknown id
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
        else if (27 == variableId) {
            setStyle((com.calbedor.library.newsStyle.ImageStyle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.calbedor.nmip.common.data.bean.NewsItem News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCtx(@Nullable android.content.Context Ctx) {
        // Stores the value without setting a dirty bit or requesting a rebind, because
        // executeBindings never reads mCtx. setStyle below works the same way for mStyle.
        this.mCtx = Ctx;
    }
    @Override
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setStyle(@Nullable com.calbedor.library.newsStyle.ImageStyle Style) {
        this.mStyle = Style;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can ever dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one synchronized step. A setter that runs during
            // binding then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        android.graphics.Typeface font = mFont;
        java.lang.String newsSource = null;
        java.lang.String newsCurrentTime = null;
        long newsDocRelTime = 0;
        int newsDocRelTimeIntegerZero = 0;
        boolean newsDocRelTimeBoolean = false;

        if ((dirtyFlags & 0x21L) != 0) {

                // A null news leaves the source null and the time 0. The formatter is still called
                // with 0, and the date view is hidden below.
                if (news != null) {
                    // read news.docRelTime
                    newsDocRelTime = news.getDocRelTime();
                    // read news.source
                    newsSource = news.getSource();
                }

                // read TimeFormatUtil.getFriendlyTimeSpanByNow(news.docRelTime)
                newsCurrentTime = com.calbedor.library.util.TimeFormatUtil.getFriendlyTimeSpanByNow(newsDocRelTime);

            // For example, docRelTime 1700 gives true and the date is VISIBLE, while 0 or a
            // negative value gives GONE.
            newsDocRelTimeBoolean = newsDocRelTime > 0;
            if((dirtyFlags & 0x21L) != 0) {
                if(newsDocRelTimeBoolean) {
                        // These branch bits are set only in the local copy, after the instance
                        // field has already been cleared.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // read news.docRelTime > 0 ? View.VISIBLE : View.GONE
            newsDocRelTimeIntegerZero = newsDocRelTimeBoolean ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChannelName, newsSource);
            AppBindingAdapter.setViewGone(this.tvChannelName, newsSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsDate, newsCurrentTime);
            this.tvNewsDate.setVisibility(newsDocRelTimeIntegerZero);
        }
        // 0x28 fires on a font change (0x8) or a full invalidation (0x20). All four text views get
        // the same typeface, which may be null.
        if ((dirtyFlags & 0x28L) != 0) {
            this.tvChannelName.setTypeface(font);
            this.tvNewsDate.setTypeface(font);
            this.tvReadNumber.setTypeface(font);
            this.tvTag.setTypeface(font);
        }
        // Only three of the views receive the grey skin color key; tvTag is left with its own
        // color.
        if ((dirtyFlags & 0x22L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvChannelName, "tv_normal_grey", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvNewsDate, "tv_normal_grey", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvReadNumber, "tv_normal_grey", skinViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): skinViewModel
        flag 2 (0x4L): ctx
        flag 3 (0x8L): font
        flag 4 (0x10L): style
        flag 5 (0x20L): null
        flag 6 (0x40L): news.docRelTime > 0 is false
        flag 7 (0x80L): news.docRelTime > 0 is true
    flag mapping end*/
}
