/*
 * Binds a news list row with a title and three images to a NewsItem, plus skin, context, font and
 * style values, and passes most of these on to an included info layout. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * the flags under a lock and updates only the views whose inputs changed. invalidateAll sets the
 * full-refresh bit 0x40, so the first pass writes every view and installs the click listener. A
 * click on the root layout comes back through the callback object to _internalCallbackOnClick,
 * which hands the current news and context to the click helper.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrsItemNewsTripleImageBindingImpl extends TrsItemNewsTripleImageBinding implements com.calbedor.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: indices 0 to 5 are views of this layout, and index 6 is the
        // included info layout, which is attached under the root at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"trs_news_item_layout_info"},
            new int[] {6},
            new int[] {com.calbedor.news.R.layout.trs_news_item_layout_info});
        // Every needed view is reached through the bindings array, so no id lookup table is passed
        // to mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    /**
     * Created with source id 1 and set on the root layout as its click listener during a full
     * refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public TrsItemNewsTripleImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 7-entry array using sIncludes,
        // and the private constructor reads those entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TrsItemNewsTripleImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included layoutInfo binding,
        // which onFieldChange handles as localFieldId 0. Indices 5, 1, 6 and 4 become divider,
        // ivNewsImage, layoutInfo and tvNewsTitle.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.divider.setTag(null);
        this.ivNewsImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNewsTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback37 = new com.calbedor.news.generated.callback.OnClickListener(this, 1);
        // 0x40 is part of every mask tested in executeBindings, so the first pass refreshes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because 0x40 alone passes every
                // check in executeBindings.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own dirty state, so it is invalidated separately.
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
        // Work still pending in the included layout also counts as pending here.
        if (layoutInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18, 26, 5, 7 and 27 match the notifyPropertyChanged calls in the setters for news,
        // skinViewModel, ctx, font and style. Any other id changes nothing and returns false.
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
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor. The setters below follow the same pattern with their own bits.
        synchronized(this) {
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
        // Gives the same lifecycle owner to the included binding, so its observations follow the
        // same lifecycle.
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
    private boolean onChangeLayoutInfo(TrsNewsItemLayoutInfoBinding LayoutInfo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x1 and returns true. Other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing it under the lock means a setter that runs during this
            // pass sets bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsSafeImageUrl0 = null;
        java.lang.String newsSafeImageUrl1 = null;
        java.lang.String newsSafeImageUrl2 = null;
        java.lang.String newsIsReadTvReadTvNormalBlack = null;
        // Fields are copied into locals, so one pass works with consistent values.
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        android.text.Spanned newsListTitle = null;
        android.content.Context ctx = mCtx;
        android.graphics.Typeface font = mFont;
        com.calbedor.library.newsStyle.ImageStyle style = mStyle;
        boolean newsIsRead = false;

        // 0x46 covers news (0x2), skin (0x4) and full refresh (0x40), which are the inputs to the
        // title colour.
        if ((dirtyFlags & 0x46L) != 0) {
            // 0x42 is news or full refresh. If news is null, all three URLs and the title stay
            // null and the views are given null.
            if((dirtyFlags & 0x42L) != 0) {
                if(news != null) {
                    // read news.getSafeImageUrl(0)
                    newsSafeImageUrl0 = news.getSafeImageUrl(0);
                    // read news.listTitle
                    newsListTitle = news.getListTitle();
                    // read news.getSafeImageUrl(2)
                    newsSafeImageUrl2 = news.getSafeImageUrl(2);
                    // read news.getSafeImageUrl(1)
                    newsSafeImageUrl1 = news.getSafeImageUrl(1);
                }
            }
                // Stays false when news is null, which picks the unread colour.
                if (news != null) {
                    // read news.isRead
                    newsIsRead = news.isRead();
                }
            if ((dirtyFlags & 0x46L) != 0) {
                if(newsIsRead) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                }

                // read news.isRead ? "tv_read" : "tv_normal_black"
                newsIsReadTvReadTvNormalBlack = ((newsIsRead) ? ("tv_read") : ("tv_normal_black"));
            }

        // 0x44 is skin or full refresh. The divider, the included layout and the root ripple all
        // follow the skin.
        if ((dirtyFlags & 0x44L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
            this.layoutInfo.setSkinViewModel(skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_ripple", skinViewModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // URLs 0, 1 and 2 go to ivNewsImage, mboundView2 and mboundView3 in that order.
            com.calbedor.news.databinding.AppBindingAdapter.setImageUrl(this.ivNewsImage, newsSafeImageUrl0);
            this.layoutInfo.setNews(news);
            com.calbedor.news.databinding.AppBindingAdapter.setImageUrl(this.mboundView2, newsSafeImageUrl1);
            com.calbedor.news.databinding.AppBindingAdapter.setImageUrl(this.mboundView3, newsSafeImageUrl2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, newsListTitle);
        }
        // 0x48 is ctx, 0x50 is font and 0x60 is style, each combined with full refresh. Font is
        // applied to both the included layout and the title.
        if ((dirtyFlags & 0x48L) != 0) {
            this.layoutInfo.setCtx(ctx);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.layoutInfo.setFont(font);
            this.tvNewsTitle.setTypeface(font);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.layoutInfo.setStyle(style);
        }
        // The listener object is fixed after construction, so it is only installed on a full
        // refresh.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvNewsTitle, newsIsReadTvReadTvNormalBlack, skinViewModel);
        }
        // Runs the included layout's pending bindings in the same pass, after its variables were
        // set above.
        executeBindingsOn(layoutInfo);
    }
    /**
     * sourceId is not read. News and context are read when the click happens, so values set after
     * binding are the ones used, null included.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        android.content.Context ctx = mCtx;

        com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onNewsClick(ctx, news);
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
        flag 6 (0x40L): invalidate all
        flag 7 (0x80L): news.isRead ? "tv_read" : "tv_normal_black"
        flag 8 (0x100L): news.isRead ? "tv_read" : "tv_normal_black"
    flag mapping end*/
}
