/*
 * Concrete binding for one hot-video item: it collects the FrameLayout root and seven views. It
 * writes the news item's list title into tvNewsTitle and the font into the duration, time and
 * title texts. setNews and setFont each set their own dirty bit (0x1 and 0x2) and request a
 * rebind, and the constructor's invalidateAll sets 0x8. executeBindings clears the bits under the
 * lock and updates only the views whose bits are present, while setSkinViewModel only stores its
 * value.
 */
package com.calbedor.news.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.calbedor.news.R;

public class TrsItemNewsHotVideoItemBindingImpl extends TrsItemNewsHotVideoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The 8-slot array gets its image and cover views in slots 4 to 7 by view id, and the
        // constructor reads the title, time and duration texts from slots 1 to 3.
        sViewsWithIds.put(R.id.iv_video_thumi_bg, 4);
        sViewsWithIds.put(R.id.iv_video_thumi, 5);
        sViewsWithIds.put(R.id.iv_video_play, 6);
        sViewsWithIds.put(R.id.iv_more_cover, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TrsItemNewsHotVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TrsItemNewsHotVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewsDur.setTag(null);
        this.tvNewsTime.setTag(null);
        this.tvNewsTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit shared by both masks in executeBindings, so the
                // first pass sets the text and the typefaces.
                mDirtyFlags = 0x8L;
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
        if (18 == variableId) {
            setNews((com.calbedor.nmip.common.data.bean.NewsItem) variable);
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
            // Bit 0x1 marks the news item, and notifyPropertyChanged(18) uses the same id that
            // setVariable routes to this setter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        android.graphics.Typeface font = mFont;
        Spanned newsListTitle = null;

        // 0x9 is the news bit 0x1 plus the refresh bit 0x8; a null item leaves newsListTitle null,
        // and that null is then written to tvNewsTitle.
        if ((dirtyFlags & 0x9L) != 0) {
                if (news != null) {
                    newsListTitle = news.getListTitle();
                }
        }
        // 0xa is the font bit 0x2 plus the refresh bit 0x8; after setFont alone the flags are 0x2,
        // so 0x2 & 0x9 = 0 skips the title text while 0x2 & 0xa = 0x2 resets the three typefaces.
        if ((dirtyFlags & 0xaL) != 0) {
            this.tvNewsDur.setTypeface(font);
            this.tvNewsTime.setTypeface(font);
            this.tvNewsTitle.setTypeface(font);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The title is set after the typefaces, using the value read in the first 0x9 block.
            TextViewBindingAdapter.setText(this.tvNewsTitle, newsListTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
