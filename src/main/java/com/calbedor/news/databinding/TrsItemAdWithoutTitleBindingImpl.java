/*
 * Binds a news row that shows only an image and a divider. setNews, setCtx and setSkinViewModel
 * each set a bit and schedule a rebind. executeBindings then applies the skin to the divider and
 * to the row's press background, and loads the item's first image URL. A tap on the row sends the
 * current context and news to TRSViewClickUtil.onNewsClick. setFont only stores its value, and no
 * view here reads it.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrsItemAdWithoutTitleBindingImpl extends TrsItemAdWithoutTitleBinding implements com.calbedor.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No includes and no views located only by id, so every bound view carries a binding tag
        // in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback52;

    public TrsItemAdWithoutTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root row 0, image 1 and divider 2, in the order the private constructor
        // unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TrsItemAdWithoutTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[1]
        );
        this.divider.setTag(null);
        this.ivNewsImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.calbedor.news.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so assigning it alone redraws
            // everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The font id is accepted even though setFont triggers no redraw, so setVariable still
        // returns true for it.
        if (18 == variableId) {
            setNews((com.calbedor.nmip.common.data.bean.NewsItem) variable);
        } else if (5 == variableId) {
            setCtx((android.content.Context) variable);
        } else if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        } else if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is checked through mask 0x11, the only place the image URL is read.
     */
    public void setNews(@Nullable com.calbedor.nmip.common.data.bean.NewsItem News) {
        this.mNews = News;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is in no mask below; the context is read only when the row is tapped.
     */
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Stores the value without setting a dirty bit or notifying, so changing it after binding
     * changes nothing on screen.
     */
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
    }

    /**
     * Bit 0x8 is matched by mask 0x18, which repaints the divider and the press background.
     */
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized (this) {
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
        // The flags are read and cleared together under the lock, as the other bindings here do.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        android.content.Context ctx = mCtx;
        java.lang.String mnewsGetSafeImageUrl0 = null;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;

        // Worked case: after setNews(null), dirtyFlags is 0x1, the URL stays null, and setImageUrl
        // below receives null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (news != null) {
                // read news.getSafeImageUrl(0)
                mnewsGetSafeImageUrl0 = news.getSafeImageUrl(0);
            }
        }
        // A skin-only change, 0x8, runs this block but skips the image block, because 0x8 & 0x11
        // is zero.
        if ((dirtyFlags & 0x18L) != 0) {

            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_item_press", skinViewModel);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.calbedor.news.databinding.AppBindingAdapter.setImageUrl(this.ivNewsImage, mnewsGetSafeImageUrl0);
        }
        // The listener is attached only when everything is rebound, which happens once after
        // construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback52);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // news
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;

        // Uses the values stored at tap time, so a context or news set after the last bind still
        // takes effect.
        com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onNewsClick(mCtx, news);
    }
    // dirty flag
    // bits: 0x1 news, 0x2 ctx, 0x8 skinViewModel, 0x10 rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
