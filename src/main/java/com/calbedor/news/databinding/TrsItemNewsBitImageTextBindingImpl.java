/*
 * Binds a news list row (a title, one image, a divider and an included info layout) to a NewsItem
 * and to skin, context, font and style variables. Each setter stores its value, sets its own bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under a
 * lock, then pushes only the affected values onto the views and into the included layoutInfo
 * binding. A tap on the row goes through mCallback51 to _internalCallbackOnClick, which reads the
 * news and context current at tap time.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TrsItemNewsBitImageTextBindingImpl extends TrsItemNewsBitImageTextBinding implements com.calbedor.news.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in total; the info layout is included under the root (view index 0),
        // and its binding is placed at slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"trs_news_item_layout_info"},
            new int[] {4},
            new int[] {com.calbedor.news.R.layout.trs_news_item_layout_info});
        // With no id map, every view in bindings is located through its binding tag, which the
        // constructor then clears with setTag(null).
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback51;

    public TrsItemNewsBitImageTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns a 5-entry array ordered by binding
        // index, which the private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrsItemNewsBitImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One locally observed field: slot 0 is the included layoutInfo binding, whose changes
        // arrive in onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.divider.setTag(null);
        this.ivNewsImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.calbedor.news.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings applies every value, including the
        // click listener that is only set under bit 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 replaces any pending bits; that is enough because every branch in
                // executeBindings tests a mask that contains 0x40.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so it redraws in the same pass as this row.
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
        // The row still counts as pending while the included info layout has unapplied changes,
        // even when this binding's own flags are zero.
        if (layoutInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match the notifyPropertyChanged calls in the setters: 18 news, 26 skinViewModel, 5
        // ctx, 7 font, 27 style. Any other id returns false, and a value of the wrong type fails
        // at the cast.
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
            // Setter bits: news 0x2, skin 0x4, ctx 0x8, font 0x10, style 0x20. They are set under
            // the same lock that executeBindings uses to read and clear them.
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
        // Forwarding the owner ties the included binding's LiveData observation to the same
        // lifecycle as this row.
        layoutInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks this binding dirty and schedules a rebind; any other local field id
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInfo((com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInfo(com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding LayoutInfo, int fieldId) {
        // Field id 0 stands for a change to the whole included binding; changes to individual
        // properties do not set bit 0x1.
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
            // Snapshotting and clearing under the lock means a setter running during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        android.content.Context ctx = mCtx;
        android.graphics.Typeface font = mFont;
        com.calbedor.library.newsStyle.ImageStyle style = mStyle;
        java.lang.String tvNewsTitleColorRes = null;
        java.lang.String newsNewsImageUrl0 = null;
        android.text.Spanned newsListTitle = null;
        boolean newsRead = false;

        // 0x46 covers invalidate-all, news and skin. The title color depends on news.isRead() and
        // on the skin, so it is recomputed when either changes. Image URL and title, under 0x42,
        // are recomputed only when news changes.
        if ((dirtyFlags & 0x46L) != 0) {
            if ((dirtyFlags & 0x42L) != 0) {
                // A null news leaves the URL and title null and newsRead false, so the title gets
                // the unread key "tv_normal_black".
                if (news != null) {
                    // read news.getSafeImageUrl(0)
                    newsNewsImageUrl0 = news.getSafeImageUrl(0);
                    // read news.listTitle
                    newsListTitle = news.getListTitle();
                }
            }

            if (news != null) {
                // read news.read
                newsRead = news.isRead();
            }
            if((dirtyFlags & 0x46L) != 0) {
                // Example: a read item set with flags 0x2 gives flags 0x102 and the color key
                // "tv_read".
                if(newsRead) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read news.read ? "tv_read" : "tv_normal_black"
                tvNewsTitleColorRes = newsRead ? "tv_read" : "tv_normal_black";
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // On a skin change, the divider color and the row's ripple are resolved again from
            // their skin keys, and the skin is passed down to the info layout.
            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
            this.layoutInfo.setSkinViewModel(skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_ripple", skinViewModel);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Image index 0 of the item, its list title and the item itself are updated together,
            // so image, title and info line always describe the same news.
            AppBindingAdapter.setImageUrl(this.ivNewsImage, newsNewsImageUrl0);
            this.layoutInfo.setNews(news);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, newsListTitle);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.layoutInfo.setCtx(ctx);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.layoutInfo.setFont(font);
            // One font drives both the title and the info layout.
            this.tvNewsTitle.setTypeface(font);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.layoutInfo.setStyle(style);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Attached only on full invalidation. The callback reads mNews and mCtx when tapped,
            // so it does not need reattaching when they change.
            this.mboundView0.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // Runs under the same mask that computed tvNewsTitleColorRes, so the key and the skin
            // are always applied together.
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvNewsTitle, tvNewsTitleColorRes, skinViewModel);
        }
        // Applies the included binding's pending changes right away, so the info line is updated
        // in the same frame as the row.
        executeBindingsOn(layoutInfo);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        android.content.Context ctx = mCtx;

        // news and ctx are passed to onNewsClick as they are, null included.
        com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onNewsClick(ctx,news);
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
