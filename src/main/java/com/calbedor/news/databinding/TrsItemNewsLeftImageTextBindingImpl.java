/*
 * Implements the left-image item binding: each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * updates only the views whose inputs changed. The news item drives the image URL, the title text
 * and the read-state title color, and the skin view model drives the divider, ripple and title
 * colors. Every value is also forwarded to the included info-row binding, whose bindings run at
 * the end of each pass. Clicking the root layout hands the current context and news item to the
 * news click handler.
 */
package com.calbedor.news.databinding;

import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class TrsItemNewsLeftImageTextBindingImpl extends TrsItemNewsLeftImageTextBinding implements com.calbedor.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; slot 0, the root, includes the info-row layout, whose binding lands
        // in slot 4, and the barrier is mapped by its id into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"trs_news_item_layout_info"},
            new int[] {4},
            new int[] {com.calbedor.news.R.layout.trs_news_item_layout_info});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout clItem;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TrsItemNewsLeftImageTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated views and returns a 6-entry array indexed by the slot
        // numbers the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrsItemNewsLeftImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included layoutInfo binding, watched as field 0 (see
        // onFieldChange).
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.divider.setTag(null);
        this.ivNewsImage.setTag(null);
        this.clItem = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clItem.setTag(null);
        this.tvNewsTitle.setTag(null);
        // Tags used to locate views are cleared once resolved, and the root is tagged with this
        // binding so bind() can find it again.
        setRootTag(root);
        // listeners
        mCallback1 = new com.calbedor.news.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with the refresh bit, so the first pass
        // writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; every mask tested in executeBindings includes it,
                // so all blocks run.
                mDirtyFlags = 0x40L;
        }
        // The included binding is refreshed too, since all its values come from this one.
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
        if (layoutInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids match the numbers each setter passes to notifyPropertyChanged; an unknown id
            // returns false and changes nothing, and a value of the wrong type throws
            // ClassCastException at the cast.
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
            // Bit 0x2 marks the news item; the setters below use 0x4, 0x8, 0x10 and 0x20 for skin,
            // context, font and style.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setStyle(@Nullable com.calbedor.library.newsStyle.ImageStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInfo((com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInfo(com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding LayoutInfo, int fieldId) {
        // A change in the included binding with field id 0 sets bit 0x1 and is reported as
        // handled; other field ids return false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter called while views update sets
            // its bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        java.lang.String tvNewsTitleColorStyleValue = null;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        android.content.Context ctx = mCtx;
        android.graphics.Typeface font = mFont;
        Spanned newsTitle = null;
        java.lang.String ivNewsImageImageUrl = null;
        com.calbedor.library.newsStyle.ImageStyle style = mStyle;
        boolean newsIsRead = false;

        // 0x42 means news changed or a full refresh; with news null, the URL and title stay null
        // and are still passed to the adapters below.
        if ((dirtyFlags & 0x42L) != 0) {
                if (news != null) {
                    // read news.safeImageUrl
                    ivNewsImageImageUrl = news.getSafeImageUrl(0);
                    // read news.listTitle
                    newsTitle = news.getListTitle();
                }
        }
        // The title color depends on both the read state and the skin, so it is recomputed when
        // bit 0x2, 0x4 or the refresh bit is set; a null news counts as unread and gets
        // "tv_normal_black".
        if ((dirtyFlags & 0x46L) != 0) {


                if (news != null) {
                    // read news.isRead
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
                // title color key depends on the read state
                tvNewsTitleColorStyleValue = newsIsRead ? "tv_read" : "tv_normal_black";
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // A skin-only change (0x4) restyles the divider, the item ripple and the info row
            // without touching the news views.
            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
            this.layoutInfo.setSkinViewModel(skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.clItem, "bg_ripple", skinViewModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            AppBindingAdapter.setImageUrl(this.ivNewsImage, ivNewsImageImageUrl);
            // The info row receives the same news item; its own views update in the
            // executeBindingsOn call at the end.
            this.layoutInfo.setNews(news);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, newsTitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            this.layoutInfo.setCtx(ctx);
        }
        // Example: after only setFont, dirtyFlags is 0x10, so only this block runs, applying the
        // typeface to the title and the info row.
        if ((dirtyFlags & 0x50L) != 0) {

            this.layoutInfo.setFont(font);
            this.tvNewsTitle.setTypeface(font);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutInfo.setStyle(style);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener is set only on a full refresh; it reads current values on each click,
            // so value changes need no new listener.
            this.clItem.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvNewsTitle, tvNewsTitleColorStyleValue, skinViewModel);
        }
        // Runs the included binding's pending updates now, after every value has been forwarded to
        // it.
        executeBindingsOn(layoutInfo);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        android.content.Context ctx = mCtx;



        // sourceId is not checked; mCallback1, with id 1, is the only callback. News and context
        // are read at click time, so a click uses the latest set values even before a rebind.
        com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onNewsClick(ctx, news);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
