/*
 * Concrete binding for a live prediction item. It keeps one dirty bit per bindable value plus an
 * all-values bit, and on each pass pushes news, style, skin and font data into the thumbnail,
 * title, divider and root. News and style both feed the image load, and each also has its own
 * field: the title from news, the aspect ratio from style. Each setter except setCtx stores its
 * value, ORs in its bit, notifies observers and requests a rebind. executeBindings takes and
 * clears the mask and runs only the matching groups.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

public class TrsItemLivePredictionBindingImpl extends TrsItemLivePredictionBinding  {

    /**
     * There are no included layouts. Four views without binding expressions are found by id
     * instead and placed in slots 4 to 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_time_down, 4);
        sViewsWithIds.put(R.id.tv_prediction, 5);
        sViewsWithIds.put(R.id.iv_no_interested, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TrsItemLivePredictionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Mapping fills eight slots: 0 root, 1 thumbnail, 2 title, 3 divider, 4 to 7 the id-only
        // views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TrsItemLivePredictionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.divider.setTag(null);
        this.ivThumb.setTag(null);
        // Only views that carry binding expressions had mapping markers, so only the divider,
        // thumbnail, root and title have their tags cleared.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // A full first pass applies every value, including nulls, so the item never shows stale
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-values bit. Each mask in executeBindings includes it, so every
                // update runs on the next pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18, 26, 5, 7 and 27 map to news, skin model, context, font and style. Any other id
        // returns false.
        if (18 == variableId) {
            setNews((com.calbedor.nmip.common.data.bean.NewsItem) variable);
        }
        else if (26 == variableId) {
            setSkinViewModel((SkinViewModel) variable);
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
            // 0x1 marks the news item; it feeds both the image group and the title group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            // 0x2 marks the skin model, which controls the divider and pressed-state drawables.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setCtx(@Nullable android.content.Context Ctx) {
        // Only stores the context. It sets no dirty bit and requests no rebind, so the views do
        // not change until some other change causes a pass.
        this.mCtx = Ctx;
    }
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            // 0x8 marks the font. Bit 0x4 is never set by any setter here.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setStyle(@Nullable com.calbedor.library.newsStyle.ImageStyle Style) {
        this.mStyle = Style;
        synchronized(this) {
            // 0x10 marks the style, which feeds the thumbnail transform and aspect ratio.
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
            // Snapshots and clears the mask under the lock, so a setter racing with this pass sets
            // a new bit instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
        // Defaults used when the source object is null: ratio 0, and null URL, title and
        // transform.
        float imageAspectRatio = 0.0f;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        android.graphics.Typeface font = mFont;
        com.calbedor.library.newsStyle.ImageStyle style = mStyle;
        java.lang.CharSequence newsListTitle = null;
        java.lang.String imageUrl = null;
        com.bumptech.glide.load.Transformation imageTransform = null;

        // 0x31 is news, style or all. The image URL and transform are both read when either source
        // changes, because the image load needs them together.
        if ((dirtyFlags & 0x31L) != 0) {

            if (news != null) {
                // Index 0 is passed to the item's image URL getter; a null item leaves imageUrl
                // null.
                imageUrl = news.getSafeImageUrl(0);
            }
            if (style != null) {
                // read style.imageTransform
                imageTransform = style.getImageTransform(0);
            }
            // 0x21 is news or all. A style-only change skips reading the title.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (news != null) {
                        // read news.listTitle
                        newsListTitle = news.getListTitle();
                    }
            }
            // 0x30 is style or all. A news-only change keeps the ratio at its default, but that
            // value is also not applied below.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (style != null) {
                        // read style.imageAspectRadio
                        imageAspectRatio = style.getImageAspectRadio(0);
                    }
            }
        }
        // 0x22 is skin or all. Both the divider background and the root's pressed drawable use the
        // same skin model.
        if ((dirtyFlags & 0x22L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemBackgroundColor(this.divider, "list_divider", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemPressDrawable(this.rootLayout, "bg_item_press", skinViewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.calbedor.library.newsStyle.UISet.setAspectRadio(this.ivThumb, imageAspectRatio);
        }
        // Example: only setStyle pending gives 0x10; 0x10 & 0x31 is non-zero, so the image is
        // reloaded with the current URL, and 0x10 & 0x21 is zero, so the title is left alone.
        if ((dirtyFlags & 0x31L) != 0) {
            AppBindingAdapter.setImageUrlWithStyle(this.ivThumb, imageUrl, imageTransform);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, newsListTitle);
        }
        // 0x28 is font or all. Only the title view gets the typeface.
        if ((dirtyFlags & 0x28L) != 0) {
            this.tvTitle.setTypeface(font);
        }
    }
    /**
     * Every bit starts set, so hasPendingBindings is true before the first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
