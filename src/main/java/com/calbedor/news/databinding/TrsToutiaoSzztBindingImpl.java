/*
 * Binds a news-list row (a root ConstraintLayout, a title TextView and a divider View) to four
 * variables: a news item, a Context, a Typeface and a skin view model. Each setter stores its
 * value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose inputs changed. The row click goes through a
 * single callback that reads the current news item and Context at click time and hands them to
 * TRSViewClickUtil.onNewsClick.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.generated.callback.OnClickListener;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;

public class TrsToutiaoSzztBindingImpl extends TrsToutiaoSzztBinding implements com.calbedor.news.generated.callback.OnClickListener.Listener {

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
    private final View.OnClickListener mCallback35;
    // dirty flag
    private long mDirtyFlags = -1L;

    public TrsToutiaoSzztBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views into an array: index 0 the root
        // ConstraintLayout, 1 the title TextView and 2 the divider, as the casts in the private
        // constructor read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrsToutiaoSzztBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because none of the variables is observed for field
        // changes, which is why onFieldChange has no cases.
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
        mCallback35 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with 0x10, a bit that every check in
                // executeBindings includes (0x19, 0x18, 0x10, 0x14), so a full pass runs every
                // block, including attaching the click listener.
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
        // Each id here is the one its setter passes to notifyPropertyChanged; any other id stores
        // nothing and returns false, so the caller can tell the layout lacks that variable.
        boolean variableSet = true;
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
            // Bit 0x2 is in none of executeBindings' masks, so a new Context changes no view; it
            // matters only on click, when the callback reads mCtx.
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
            // Bit 0x8 falls in masks 0x18 and 0x19, so a new skin view model repaints the divider,
            // the press background and the title color.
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
        // Flags are copied and zeroed under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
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



                // With a null news item newsIsRead stays false, so the title gets the
                // "tv_normal_black" color name; for example, dirty bits 0x1 with an item whose
                // isRead() is true pick "tv_read".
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
        if ((dirtyFlags & 0x18L) != 0) {

            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_item_press", skinViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.tvNewsTitle.setTypeface(font);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both the news and skin bits trigger this call, since the color name depends on the
            // read state and the resolved color on the skin view model.
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvNewsTitle, newsIsReadTvReadTvNormalBlack, skinViewModel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // News
        com.calbedor.nmip.common.data.bean.NewsItem News = mNews;

        // sourceId is not checked because the one callback is created with id 1; News and mCtx are
        // read as they stand at click time, and either may be null.
        TRSViewClickUtil.onNewsClick(mCtx, News);

    }
}
