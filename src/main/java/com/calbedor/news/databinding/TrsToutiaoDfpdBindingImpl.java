/*
 * Binds a title-only news row that has a ConstraintLayout root. It maps three views, tracks
 * changed variables in a bit mask and on each pass applies only what changed. The news item's read
 * state and the skin model set the title colour, the skin model also styles the divider and the
 * press background, and the font sets the title typeface. A click on the root hands the current
 * context and news item to the shared click helper.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.generated.callback.OnClickListener;

public class TrsToutiaoDfpdBindingImpl extends TrsToutiaoDfpdBinding implements OnClickListener.Listener {

    /**
     * There are no includes and no id-only views, so mapBindings finds all three views through
     * their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public TrsToutiaoDfpdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the title and 2 the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrsToutiaoDfpdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, so onFieldChange
        // always returns false.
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
        mCallback28 = new OnClickListener(this, 1);
        // Sets bit 0x10, which every block tests, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Known ids go to their typed setters and any other id returns false; this layout has no
        // style variable, so id 27 is rejected here.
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

    public void setNews(@Nullable com.calbedor.nmip.common.data.bean.NewsItem News) {
        this.mNews = News;
        synchronized(this) {
            // Bit 0x1 recomputes the title's read-state colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2; the context is used only when the row is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            // Bit 0x4 re-applies the title typeface.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            // Bit 0x8 re-applies the divider colour, the press background and the title colour.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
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
            // The mask is read and cleared under the lock, so setters called during binding mark
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        java.lang.String newsRead = null;
        android.graphics.Typeface font = mFont;
        boolean newsIsRead = false;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;

        // Mask 0x19 covers news, skin and a full invalidation. A null news item counts as unread
        // and selects "tv_normal_black".
        if ((dirtyFlags & 0x19L) != 0) {

                if (news != null) {
                    // read news.isRead()
                    newsIsRead = news.isRead();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(newsIsRead) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read news.isRead() ? "tv_read" : "tv_normal_black"
                newsRead = ((newsIsRead) ? ("tv_read") : ("tv_normal_black"));
        }

        if ((dirtyFlags & 0x18L) != 0) {

            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
            // Uses the "bg_item_press" key, not the "bg_ripple" key that the big-image item uses.
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_item_press", skinViewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is set once per full invalidation and reads its variables at click
            // time.
            this.mboundView0.setOnClickListener(mCallback28);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The title text is not set in this pass; only its typeface and colour are applied.
            this.tvNewsTitle.setTypeface(font);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // For example, setSkinViewModel on its own sets 0x8, so the 0x18 and 0x19 blocks run
            // while the typeface block (0x14) is skipped.
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvNewsTitle, newsRead, skinViewModel);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // news
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;

        // mCtx and news are passed as they are at click time, and either may be null.
        com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onNewsClick(mCtx, news);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): ctx
        flag 2 (0x4L): font
        flag 3 (0x8L): skinViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): news.isRead() ? "tv_read" : "tv_normal_black"
        flag 6 (0x40L): news.isRead() ? "tv_read" : "tv_normal_black"
    flag mapping end*/
}
