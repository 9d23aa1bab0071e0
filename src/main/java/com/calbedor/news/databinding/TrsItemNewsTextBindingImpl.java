/*
 * Binds a news item to a text-only list row: title text, title typeface and read-state colour, a
 * skinned divider and ripple background, and the same news, context, font, style and skin values
 * forwarded to the included info layout. Each setter stores its value, ORs a dirty bit under the
 * lock, notifies observers and requests a rebind. executeBindings later swaps the bits out and
 * updates only the views whose masks overlap them; flag 0x40, set by invalidateAll, appears in
 * every mask, so a full invalidate refreshes everything. A click on the root row passes the
 * current context and news to TRSViewClickUtil.onNewsClick.
 */
package com.calbedor.news.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.calbedor.library.newsStyle.ImageStyle;
import com.calbedor.library.skin.SkinBindingAdapter;
import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.news.generated.callback.OnClickListener;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.news.list.provider.TRSViewClickUtil;

public class TrsItemNewsTextBindingImpl extends TrsItemNewsTextBinding implements OnClickListener.Listener {

    /**
     * Sized for the five binding slots; the include nested under the root (index 0) is placed in
     * slot 3 and typed by R.layout.trs_news_item_layout_info.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"trs_news_item_layout_info"},
            new int[] {3},
            new int[] {R.layout.trs_news_item_layout_info});
        sViewsWithIds = new SparseIntArray();
        // holder has an id but no binding expression, so it is looked up by id into slot 4.
        sViewsWithIds.put(R.id.holder, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback53;

    public TrsItemNewsTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 title, 2 divider, 3 included info binding, 4 holder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrsItemNewsTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the included binding, so its changes arrive at
        // onFieldChange with localFieldId 0.
        super(bindingComponent, root, 1
            , (View) bindings[2]
            , (View) bindings[4]
            , (TrsNewsItemLayoutInfoBinding) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.divider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNewsTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback53 = new OnClickListener(this, 1);
        // Called last so that every view and the listener exist before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough, because 0x40 is contained in every mask
                // that executeBindings tests.
                mDirtyFlags = 0x40L;
        }
        // Also invalidates the included binding, so a full refresh reaches it as well.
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
        // The row also counts as pending while the included binding still has updates of its own.
        if (layoutInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids map as 18 news, 5 context, 7 font, 27 style and 26 skin view model; any other id
        // returns false.
        if (18 == variableId) {
            setNews((NewsItem) variable);
        }
        else if (5 == variableId) {
            setCtx((Context) variable);
        }
        else if (7 == variableId) {
            setFont((Typeface) variable);
        }
        else if (27 == variableId) {
            setStyle((ImageStyle) variable);
        }
        else if (26 == variableId) {
            setSkinViewModel((SkinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the value, set its bit under the lock, notify
     * property observers, then schedule executeBindings.
     */
    public void setNews(@Nullable NewsItem News) {
        this.mNews = News;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setCtx(@Nullable Context Ctx) {
        this.mCtx = Ctx;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setFont(@Nullable Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setStyle(@Nullable ImageStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setSkinViewModel(@Nullable SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included binding follows the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInfo((TrsNewsItemLayoutInfoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled: it sets bit 0x1 and returns true to report the change as handled;
     * other field ids return false.
     */
    private boolean onChangeLayoutInfo(TrsNewsItemLayoutInfoBinding LayoutInfo, int fieldId) {
        switch (fieldId) {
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
        // Reads and resets the flags in one locked step, so a setter called during this pass sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tvNewsTitleAndroidStringTextColor = null;
        // Copies the fields into locals so that a single pass works from one consistent set of
        // values.
        NewsItem news = mNews;
        Context ctx = mCtx;
        Typeface font = mFont;
        ImageStyle style = mStyle;
        SkinViewModel skinViewModel = mSkinViewModel;
        Spanned newsListTitle = null;
        boolean newsIsRead = false;

        // 0x62 is news 0x2, skin 0x20 and full refresh 0x40, because the title colour depends on
        // both the read state and the skin.
        if ((dirtyFlags & 0x62L) != 0) {


                // A null news item counts as unread and therefore gets the normal title colour
                // key.
                if (news != null) {
                    // read news.isRead()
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


                // skin color key for the title, depending on the read state
                tvNewsTitleAndroidStringTextColor = ((newsIsRead) ? ("tv_read") : ("tv_normal_black"));
        }
        // 0x42 means the title text is recomputed only when the news item changes or on a full
        // refresh.
        if ((dirtyFlags & 0x42L) != 0) {



                if (news != null) {
                    // read news.getListTitle()
                    newsListTitle = news.getListTitle();
                }
        }

        // On a skin change or a full refresh, the divider colour, the child's skin and the row
        // ripple are all reapplied together.
        if ((dirtyFlags & 0x60L) != 0) {
                SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
                layoutInfo.setSkinViewModel(skinViewModel);
                SkinBindingAdapter.setItemPressDrawable(this.mboundView0, "bg_ripple", skinViewModel);
        }
        // 0x48 is font 0x8 or full refresh; the same typeface goes to the title and to the child.
        if ((dirtyFlags & 0x48L) != 0) {
                layoutInfo.setFont(font);
                this.tvNewsTitle.setTypeface(font);
        }
        // Example: setNews sets 0x2, which overlaps 0x62 and 0x42, so the read state, title text,
        // child news and title colour are redone, while font, style, context and the listener are
        // left as they were.
        if ((dirtyFlags & 0x42L) != 0) {
                layoutInfo.setNews(news);
            TextViewBindingAdapter.setText(this.tvNewsTitle, newsListTitle);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                layoutInfo.setStyle(style);
        }
        if ((dirtyFlags & 0x44L) != 0) {
                layoutInfo.setCtx(ctx);
        }
        // The click listener never changes, so it is set only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {
                this.mboundView0.setOnClickListener(mCallback53);
        }
        // Applies the colour key chosen above, for example "tv_read" for a read item, through the
        // current skin.
        if ((dirtyFlags & 0x62L) != 0) {
                SkinBindingAdapter.setItemTextViewColor(this.tvNewsTitle, tvNewsTitleAndroidStringTextColor, skinViewModel);
        }
        // Runs the child's pending bindings now, after its variables were set above, so the whole
        // row updates in a single pass.
        executeBindingsOn(layoutInfo);
    }

    /**
     * sourceId is ignored; news and context are read at click time, so the click uses the latest
     * values even while a rebind is still pending.
     */
    public final void _internalCallbackOnClick(int sourceId , View instance) {
        // localize variables for thread safety
        NewsItem news = mNews;
        Context ctx = mCtx;

        TRSViewClickUtil.onNewsClick(ctx, news);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutInfo
        flag 1 (0x2L): news
        flag 2 (0x4L): ctx
        flag 3 (0x8L): font
        flag 4 (0x10L): style
        flag 5 (0x20L): skinViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): news.isRead() == false
        flag 8 (0x100L): news.isRead() == true
    flag mapping end*/
}
