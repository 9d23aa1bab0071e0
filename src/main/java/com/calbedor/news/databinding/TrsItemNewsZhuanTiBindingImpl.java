/*
 * Binds a topic news item: it shows the item's image and title, colours the title by read state
 * through the skin adapters, and opens the item when the root is clicked. Each setter stores its
 * variable, sets its own dirty bit, notifies observers and requests a rebind. executeBindings then
 * takes and clears the bits under lock and refreshes only the views whose inputs changed. The bits
 * are 0x1 news, 0x2 skin view model, 0x4 context, 0x8 font, 0x10 style and 0x20 full invalidation,
 * and every mask includes 0x20.
 */
package com.calbedor.news.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.Transformation;
import com.calbedor.news.R;

public class TrsItemNewsZhuanTiBindingImpl extends TrsItemNewsZhuanTiBinding implements com.calbedor.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only holder is found by ID; the image and title fill slots 1 and 2 without entries here,
        // and slot 0 is the root, so mapBindings uses four slots.
        sViewsWithIds.put(R.id.holder, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback34;

    public TrsItemNewsZhuanTiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TrsItemNewsZhuanTiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivNewsImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new com.calbedor.news.generated.callback.OnClickListener(this, 1);
        // The click callback is created before invalidateAll, so the first binding pass, which
        // sees flag 0x20, can attach it to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because every mask in executeBindings includes it, so the
                // next pass refreshes every view.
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

    /**
     * Returns false for any ID it does not know; each known ID goes to a setter that triggers a
     * rebind.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * Sets bit 0x1, which masks 0x31, 0x23 and 0x21 cover, so a new news item reloads the image,
     * the read colour and the title but leaves the aspect ratio, font and ripple untouched.
     */
    public void setNews(@Nullable com.calbedor.nmip.common.data.bean.NewsItem News) {
        this.mNews = News;
        synchronized(this) {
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
    /**
     * Bit 0x4 is in no mask, so a new context requests a rebind that updates no view; the click
     * handler reads mCtx when it fires.
     */
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Bit 0x10 falls in masks 0x31 and 0x30, so a new style redoes both the aspect ratio and the
     * image load.
     */
    public void setStyle(@Nullable com.calbedor.library.newsStyle.ImageStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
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
            // Copy and clear happen under the lock, so a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals take one snapshot of the variables, so the whole pass uses a consistent set even
        // if a setter replaces a field meanwhile.
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        android.content.Context ctx = mCtx;
        android.graphics.Typeface font = mFont;
        com.calbedor.library.newsStyle.ImageStyle style = mStyle;

        // Defaults stand when a source is null: a null news gives no URL, no title and the unread
        // colour key, and a null style gives ratio 0f and no transform.
        java.lang.String colorRes = null;
        boolean newsIsRead = false;
        java.lang.String newsSafeImageUrl0 = null;
        Spanned newsListTitle = null;
        float styleImageAspectRadioNew0 = 0f;
        Transformation styleImageTransform0 = null;

        // The URL is read under 0x31 rather than 0x21, so a style-only change still has the
        // current URL for the reload below.
        if ((dirtyFlags & 0x31L) != 0) {



                if (news != null) {
                    // read news.safeImageUrl
                    newsSafeImageUrl0 = news.getSafeImageUrl(0);
                }
        }
        if ((dirtyFlags & 0x23L) != 0) {



                if (news != null) {
                    // read news.isRead
                    newsIsRead = news.isRead();
                }
            if((dirtyFlags & 0x23L) != 0) {
                if(newsIsRead) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // For example, a read item under flags 0x1 yields "tv_read", and an unread or null
                // item yields "tv_normal_black".
                colorRes = newsIsRead ? "tv_read" : "tv_normal_black";
        }
        if ((dirtyFlags & 0x21L) != 0) {



                if (news != null) {
                    // read news.listTitle
                    newsListTitle = news.getListTitle();
                }
        }
        if ((dirtyFlags & 0x31L) != 0) {



                if (style != null) {
                    // read style.getImageTransform(0)
                    styleImageTransform0 = style.getImageTransform(0);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {



                if (style != null) {
                    // read style.getImageAspectRadioNew(0)
                    styleImageAspectRadioNew0 = style.getImageAspectRadioNew(0);
                }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            // The style's ratio is applied to the image before the image load below.
            com.calbedor.library.newsStyle.UISet.setAspectRadio(this.ivNewsImage, styleImageAspectRadioNew0);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The URL and the transform are passed together, so a change to either news or style
            // reloads the image with both current values.
            com.calbedor.news.databinding.AppBindingAdapter.setImageUrlWithStyle(this.ivNewsImage, newsSafeImageUrl0, styleImageTransform0);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener is attached only on a full invalidation because the same callback
            // object is used for the binding's whole life.
            this.mboundView0.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The ripple background key is fixed, so this reruns only when the skin view model
            // changes or on a full invalidation.
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_ripple", skinViewModel);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, newsListTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.tvNewsTitle.setTypeface(font);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The colour depends on both the read state and the skin, hence mask 0x23.
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvNewsTitle, colorRes, skinViewModel);
        }
    }
    /**
     * sourceId is ignored because mCallback34 is the only callback here; reading mNews and mCtx at
     * click time means the latest values are used even before a rebind.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onNewsClick(mCtx, news);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
