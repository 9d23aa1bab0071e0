/*
 * Binds one news list row: the image, the title and the included info layout, with a click on the
 * row opening the news. Each setter stores its value, sets its dirty bit and asks for a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * inputs changed. The news, context, font, style and skin view model are also passed to the
 * included info binding, whose own pending bindings run at the end of each pass.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.generated.callback.OnClickListener;

/**
 * The Listener interface sends the row's click callback to _internalCallbackOnClick.
 */
public class RdwzNewsProviderBindingImpl extends RdwzNewsProviderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The bindings array has five slots: root 0, image 1, title 2, included info layout 3,
        // divider 4; the include inside the root (index 0) fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"trs_news_item_layout_info"},
            new int[] {3},
            new int[] {com.calbedor.news.R.layout.trs_news_item_layout_info});
        // The divider has an id but no bound value, so it only takes slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calbedor.news.R.id.divider, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Made once in the constructor with source id 1 and set on the root only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // 0x1: layoutInfo, 0x2: news, 0x4: ctx, 0x8: font, 0x10: style, 0x20: skinViewModel,
    // 0x40: full rebind, 0x80/0x100: news read state false/true
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RdwzNewsProviderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RdwzNewsProviderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; layoutInfo is field 0, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that were used to find the views leaves them free for other uses.
        this.ivNewsImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewsTitle.setTag(null);
        setRootTag(root);
        mCallback29 = new OnClickListener(this, 1);
        // Marks everything dirty so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x40, so this one bit selects
                // every branch.
                mDirtyFlags = 0x40L;
        }
        // The include is marked dirty as well, so it also rebinds fully.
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
        // A row counts as pending while its include still has work, even when its own bits are
        // clear.
        if (layoutInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18 news, 5 ctx, 7 font, 27 style and 26 skinViewModel belong to this layout; any
        // other id returns false so the caller knows the variable is not bound here.
        if (18 == variableId) {
            setNews((com.calbedor.nmip.common.data.bean.NewsItem) variable);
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        // requestRebind schedules executeBindings, so several setters called together share one
        // pass.
        super.requestRebind();
    }
    @Override
    public void setCtx(@Nullable android.content.Context Ctx) {
        this.mCtx = Ctx;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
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
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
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
        // Field id 0 is a change of the whole included binding; setting 0x1 makes
        // hasPendingBindings true.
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
            // Taking and clearing the bits inside the lock means a setter called during the pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals give one consistent snapshot even if setters run during the pass.
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        android.content.Context ctx = mCtx;
        android.graphics.Typeface font = mFont;
        com.calbedor.library.newsStyle.ImageStyle style = mStyle;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        java.lang.CharSequence newsTitle = null;
        java.lang.String readViewKey = null;
        boolean newsIsRead = false;
        java.lang.String newsSafeImageUrl = null;

        // 0x62 is news, skin or full rebind: the read state feeds the title colour, which depends
        // on the news and on the skin.
        if ((dirtyFlags & 0x62L) != 0) {

                // If only the skin changed (0x20), the title and image stay null here, but the
                // 0x42 branch below is skipped, so they are never applied.
                if ((dirtyFlags & 0x42L) != 0 && news != null) {
                    newsTitle = news.getListTitle();
                    newsSafeImageUrl = news.getSafeImageUrl(0);
                }
                if (news != null) {
                    // A null news item counts as unread.
                    newsIsRead = news.isRead();
                }
            if((dirtyFlags & 0x62L) != 0) {
                if(newsIsRead) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read news use a dimmed title color
                readViewKey = newsIsRead ? "tv_read" : "tv_normal_black";
        }

        // For example, after setNews alone the bits are 0x2: this branch and the 0x62 colour
        // branch run, and the font, ctx, style and ripple branches are skipped.
        if ((dirtyFlags & 0x42L) != 0) {
            com.calbedor.news.databinding.AppBindingAdapter.setImageUrl(this.ivNewsImage, newsSafeImageUrl);
            this.layoutInfo.setNews(news);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, newsTitle);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            this.layoutInfo.setCtx(ctx);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.layoutInfo.setFont(font);
            // One font is applied to both the title and the include, so the row keeps a single
            // typeface.
            this.tvNewsTitle.setTypeface(font);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.layoutInfo.setSkinViewModel(skinViewModel);
            // The press background comes from the skin under the "bg_ripple" key, so it changes
            // when the skin view model changes.
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_ripple", skinViewModel);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.layoutInfo.setStyle(style);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView0.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The colour key switches between read and normal and is resolved through the skin
            // view model.
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvNewsTitle, readViewKey, skinViewModel);
        }
        // Runs after all of the include's variables are set in this pass.
        executeBindingsOn(layoutInfo);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because the row has one callback; mNews and mCtx are read at
        // click time, so the current item is opened even before a pending rebind.
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil.onNewsClick(mCtx, news);
    }
}
