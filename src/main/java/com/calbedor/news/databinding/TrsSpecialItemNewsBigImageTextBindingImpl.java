/*
 * Binds one big-image news list item. It maps the inflated views, keeps a bit mask of the
 * variables that changed, and on each binding pass pushes only the affected values into its own
 * views and into the included info layout. Each setter stores its variable, sets its bit and
 * requests a rebind. executeBindings later snapshots and clears the mask, reads news and style
 * values with null guards, applies them through binding adapters and then runs the included
 * binding. A click on the root hands the current context and news item to the shared click helper.
 */
package com.calbedor.news.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;
import com.calbedor.news.generated.callback.OnClickListener;

public class TrsSpecialItemNewsBigImageTextBindingImpl extends TrsSpecialItemNewsBigImageTextBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the casts in the private constructor: 0 is the root LinearLayout, 1
        // the title, 2 the image, 3 the divider, 4 the included info binding and 5 the holder
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits under the root view (index 0), and its binding lands in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"trs_news_item_layout_info"},
            new int[] {4},
            new int[] {com.calbedor.news.R.layout.trs_news_item_layout_info});
        sViewsWithIds = new SparseIntArray();
        // holder has no binding expression, so it is found by its id and placed in slot 5.
        sViewsWithIds.put(R.id.holder, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public TrsSpecialItemNewsBigImageTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrsSpecialItemNewsBigImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers layoutInfo, which onFieldChange observes as local field
        // 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags left on the bound views now that they have been mapped.
        this.divider.setTag(null);
        this.ivNewsImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewsTitle.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback38 = new OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x40. Every block in executeBindings tests that
        // bit, so the first pass binds everything, including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because bit 0x40 already reaches
                // every block and any older bits would add nothing.
                mDirtyFlags = 0x40L;
        }
        // The included layout is fully invalidated as well, so both rebind from scratch.
        layoutInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this item.
        if (layoutInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each recognised id goes to its typed setter, and an unknown id returns false so the
        // caller knows this layout has no such variable. A value of the wrong type fails the cast
        // with ClassCastException.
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

    public void setNews(@Nullable com.calbedor.nmip.common.data.bean.NewsItem News) {
        this.mNews = News;
        synchronized(this) {
            // Bit 0x2 drives the image URL, the read-state colour, the title and the news passed
            // to the include. For example, setNews on its own runs the 0x62, 0x46 and 0x42 blocks
            // and leaves the aspect ratio and click listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        // This only schedules a pass; the views change when executeBindings runs.
        super.requestRebind();
    }
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            // Bit 0x4 re-applies the divider colour, the ripple, the title colour and the
            // include's skin model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
        synchronized(this) {
            // Bit 0x8 only reaches layoutInfo.setCtx, because the click handler reads mCtx
            // directly when the item is tapped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            // Bit 0x10 sets the title typeface and the include's font.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setStyle(@Nullable com.calbedor.library.newsStyle.ImageStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // Bit 0x20 re-reads the aspect ratio and the image transform, so the image is also
            // reloaded with the current URL.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so its observed data follows this item's
        // lifecycle.
        layoutInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is layoutInfo, the only observed field.
                return onChangeLayoutInfo((com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInfo(com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding LayoutInfo, int fieldId) {
        // Only field id 0 sets bit 0x1. No block in executeBindings tests that bit, so its only
        // effect is to make hasPendingBindings report true until the next pass clears the mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared under the lock, so a setter called during binding sets a
        // fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, and the pass works from those copies.
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        java.lang.String newsRead = null;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        android.content.Context ctx = mCtx;
        java.lang.String newsGetSafeImageUrlNewsInt0 = null;
        Spanned newsGetListTitle = null;
        boolean newsIsRead = false;
        android.graphics.Typeface font = mFont;
        com.calbedor.library.newsStyle.ImageStyle style = mStyle;
        float styleGetImageAspectRadioNew = 0;
        com.bumptech.glide.load.Transformation styleGetImageTransformStyleInt0 = null;

        if ((dirtyFlags & 0x62L) != 0) {

                // With a null news item, the URL stays null.
                if (news != null) {
                    // read news.safeImageUrl[0]
                    newsGetSafeImageUrlNewsInt0 = news.getSafeImageUrl(0);
                }
        }
        // A null news item counts as unread and selects "tv_normal_black", while a read item
        // selects "tv_read".
        if ((dirtyFlags & 0x46L) != 0) {

                if (news != null) {
                    // read news.isRead()
                    newsIsRead = news.isRead();
                }
            if((dirtyFlags & 0x46L) != 0) {
                if(newsIsRead) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read news.isRead() ? "tv_read" : "tv_normal_black"
                newsRead = newsIsRead ? "tv_read" : "tv_normal_black";
        }
        if ((dirtyFlags & 0x42L) != 0) {

                if (news != null) {
                    // read news.listTitle
                    newsGetListTitle = news.getListTitle();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {

                // A null style passes a null transform on to the image adapter.
                if (style != null) {
                    // read style.getImageTransform(0)
                    styleGetImageTransformStyleInt0 = style.getImageTransform(0);
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // A null style leaves the ratio at 0, and that 0 is still passed to
                // setAspectRadio.
                if (style != null) {
                    // read style.getImageAspectRadioNew(0)
                    styleGetImageAspectRadioNew = style.getImageAspectRadioNew(0);
                }
        }

        if ((dirtyFlags & 0x44L) != 0) {

            // The skin keys are string literals, and a null skin model is passed through to the
            // adapters unchanged.
            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
            this.layoutInfo.setSkinViewModel(skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_ripple", skinViewModel);
        }
        // When both run in the same pass, the aspect ratio is applied before the image load block
        // below.
        if ((dirtyFlags & 0x60L) != 0) {

            com.calbedor.library.newsStyle.UISet.setAspectRadio(this.ivNewsImage, styleGetImageAspectRadioNew);
            this.layoutInfo.setStyle(style);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // This block runs when either news or style changed, because the load needs both the
            // URL and the transform.
            com.calbedor.news.databinding.AppBindingAdapter.setImageUrlWithStyle(this.ivNewsImage, newsGetSafeImageUrlNewsInt0, styleGetImageTransformStyleInt0);
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // The context goes only to the include; this layout's own views never read it.
                this.layoutInfo.setCtx(ctx);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                this.layoutInfo.setFont(font);
            this.tvNewsTitle.setTypeface(font);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.layoutInfo.setNews(news);
            // A null news item sets a null title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, newsGetListTitle);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is set only on a full invalidation. It reads mNews and mCtx at click
            // time, so later news changes do not require binding it again.
            this.mboundView0.setOnClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // The colour depends on both the read state from news and the skin model, hence the
            // combined mask.
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvNewsTitle, newsRead, skinViewModel);
        }
        // The include runs after its variables were pushed above, so it shows this pass's values.
        executeBindingsOn(layoutInfo);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // news
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;

        // Both values are read at click time and may be null if they were never set; sourceId is
        // not consulted because only one callback exists.
        com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onNewsClick(mCtx, news);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInfo
        flag 1 (0x2L): news
        flag 2 (0x4L): skinViewModel
        flag 3 (0x8L): ctx
        flag 4 (0x10L): font
        flag 5 (0x20L): style
        flag 6 (0x40L): null
        flag 7 (0x80L): news.isRead() ? "tv_read" : "tv_normal_black"
        flag 8 (0x100L): news.isRead() ? "tv_read" : "tv_normal_black"
    flag mapping end*/
}
