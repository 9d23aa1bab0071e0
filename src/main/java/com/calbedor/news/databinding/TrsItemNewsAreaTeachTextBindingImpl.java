/*
 * Concrete binding for the news teach-text item, which turns variable changes into view updates.
 * Setters for news, skin view model and font store the value, set a bit in mDirtyFlags, notify
 * listeners and request a rebind. setCtx only stores its value. executeBindings takes and clears
 * the dirty mask under a lock, then updates only the views whose mask tests match. The news item
 * supplies date, title and source text, and its read state picks the skin colour key for the
 * title. The skin view model colours the divider, the row background and the grey text.
 */
package com.calbedor.news.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class TrsItemNewsAreaTeachTextBindingImpl extends TrsItemNewsAreaTeachTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the holder view is located by id, into slot 5 of the bindings array; the other
        // slots are filled from the binding tags in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.holder, 5);
    }
    /**
     * Root ConstraintLayout from slot 0; it receives the pressed-state background in
     * executeBindings.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrsItemNewsAreaTeachTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: 0 root, 1 title, 2 date, 3 source, 4 divider, 5
        // holder, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TrsItemNewsAreaTeachTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.divider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewsDate.setTag(null);
        this.tvNewsTitle.setTag(null);
        this.tvSrc.setTag(null);
        // Stores this binding on the root view so a later bind or getBinding call on that view
        // finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; every mask tested in executeBindings (0x11,
                // 0x12, 0x13, 0x18) contains it, so assigning instead of OR-ing still rebinds
                // everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the invalidate-all bit set by the constructor
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 18 news, 26 skinViewModel, 5 ctx, 7 font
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNews(@Nullable com.calbedor.nmip.common.data.bean.NewsItem News) {
        this.mNews = News;
        synchronized(this) {
            // Bit 0x1 selects the date, title and source updates and the title colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            // Bit 0x2 selects the skin colours and also the title colour, which depends on the
            // skin as well as on read state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setCtx(@Nullable android.content.Context Ctx) {
        // No bit is set and no rebind requested; executeBindings never reads mCtx, so a new
        // context has no effect on the views.
        this.mCtx = Ctx;
    }
    @Override
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            // Bit 0x8 selects only the typeface updates.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding has no observable fields, so it never reports a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step; a setter called while bindings run sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsPubTime = null;
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        Spanned newsListTitle = null;
        java.lang.String newsSource = null;
        android.graphics.Typeface font = mFont;
        java.lang.String stringValueNewsIsReadTvReadTvNormalBlack = null;
        boolean newsIsRead = false;

        // 0x11 means the news item changed or everything is invalid.
        if ((dirtyFlags & 0x11L) != 0) {


                if (news != null) {
                    // read news.pubTime
                    newsPubTime = news.getPubTime();
                    // read news.listTitle
                    newsListTitle = news.getListTitle();
                    // read news.source
                    newsSource = news.getSource();
                }
                // read TimeFormatUtil.getFriendlyTimeSpanByNow(news.pubTime)
                newsPubTime = com.calbedor.library.util.TimeFormatUtil.getFriendlyTimeSpanByNow(newsPubTime);
        }
        // 0x13 also covers a skin-only change, because the title colour needs the current read
        // state as well as the skin.
        if ((dirtyFlags & 0x13L) != 0) {


                if (news != null) {
                    // read news.isRead
                    newsIsRead = news.isRead();
                }
            // The 0x40 and 0x20 bits go only into the local copy; mDirtyFlags was already cleared
            // above.
            if((dirtyFlags & 0x13L) != 0) {
                if(newsIsRead) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read news.isRead ? "tv_read" : "tv_normal_black"
                stringValueNewsIsReadTvReadTvNormalBlack = newsIsRead ? "tv_read" : "tv_normal_black";
        }
        // 0x12: a skin change recolours the divider, the press drawable on the root and the grey
        // date and source text.
        if ((dirtyFlags & 0x12L) != 0) {

            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_item_press", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvNewsDate, "tv_normal_grey", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvSrc, "tv_normal_grey", skinViewModel);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The text updates run only after all values are read, so a null news item clears all
            // three text views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsDate, newsPubTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewsTitle, newsListTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSrc, newsSource);
        }
        // 0x18: a font change or full rebind applies the same typeface, possibly null, to all
        // three text views.
        if ((dirtyFlags & 0x18L) != 0) {

            this.tvNewsDate.setTypeface(font);
            this.tvNewsTitle.setTypeface(font);
            this.tvSrc.setTypeface(font);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Example: with only setSkinViewModel called, the mask is 0x2; the 0x13 test passes,
            // the read state is taken from the current mNews, and the title gets the new skin's
            // colour for that state.
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvNewsTitle, stringValueNewsIsReadTvReadTvNormalBlack, skinViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): skinViewModel
        flag 3 (0x8L): font
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): news.isRead is false
        flag 6 (0x40L): news.isRead is true
    flag mapping end*/
}
