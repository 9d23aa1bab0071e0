/*
 * Drives the trs_toutiao_zjh news row, binding its root ConstraintLayout, title TextView and
 * divider View to a NewsItem, a Context, a Typeface and a SkinViewModel. Setters record which
 * input changed as a bit in mDirtyFlags and request a rebind. executeBindings takes the bits under
 * the lock, clears them and reruns only the updates tied to those bits. Clicking the row calls
 * TRSViewClickUtil.onNewsClick with the Context and news item held at that moment.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.generated.callback.OnClickListener;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;

/**
 * Implements the callback listener interface, so the OnClickListener held in mCallback49 routes
 * the row's click back to _internalCallbackOnClick.
 */
public class TrsToutiaoZjhBindingImpl extends TrsToutiaoZjhBinding implements com.calbedor.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback49;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TrsToutiaoZjhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 3 for the three tagged views; the private constructor reads index 0 as the root,
        // 1 as the title and 2 as the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrsToutiaoZjhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new OnClickListener(this, 1);
        // Runs last, after the views and mCallback49 exist, because the first bind attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so the pass after this touches
                // all views.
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
        // Ids 18, 5, 7 and 26 route to setNews, setCtx, setFont and setSkinViewModel; an unknown
        // id is ignored and reported with false, and a value of the wrong type throws
        // ClassCastException from the cast.
        if (18 == variableId) {
            setNews((com.calbedor.nmip.common.data.bean.NewsItem) variable);
        }
        else if (5 == variableId) {
            setCtx((android.content.Context) variable);
        }
        else if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        }
        else if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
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
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
        synchronized(this) {
            // Only the click handler reads the Context, and no executeBindings mask contains 0x2,
            // so this bit causes a rebind pass that changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting then zeroing inside synchronized keeps bits set by a concurrent setter for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.data.bean.NewsItem News = mNews;
        android.content.Context Ctx = mCtx;
        android.graphics.Typeface font = mFont;
        boolean newsIsRead = false;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        java.lang.String newsIsReadTvReadTvNormalBlack = null;

        if (((dirtyFlags & 0x19L) != 0)) {



                // The read state defaults to false for a null item; for example, a NewsItem whose
                // isRead() is true gives "tv_read", and otherwise the result is "tv_normal_black".
                if (News != null) {
                    // read News.isRead()
                    newsIsRead = News.isRead();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(newsIsRead) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read News.isRead() ? "tv_read" : "tv_normal_black"
                newsIsReadTvReadTvNormalBlack = ((newsIsRead) ? ("tv_read") : ("tv_normal_black"));
        }
        // Mask 0x18 covers the skin bit and the full refresh, so a news or font change leaves the
        // divider and press background untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_item_press", skinViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The font bit 0x4 is the only setter bit that reaches here; a null Typeface is passed
            // straight to setTypeface.
            this.tvNewsTitle.setTypeface(font);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvNewsTitle, newsIsReadTvReadTvNormalBlack, skinViewModel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // News
        com.calbedor.nmip.common.data.bean.NewsItem News = mNews;

        // Any source id leads here since only one callback exists; a click before setNews passes a
        // null item.
        TRSViewClickUtil.onNewsClick(mCtx, News);

    }
}
