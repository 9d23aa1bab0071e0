/*
 * Fills the CardView-rooted banner item from a news item and an image style: the news gives the
 * title and the first image URL, and the style gives the image's aspect ratio and a Glide
 * transformation. Bit 0x1 marks news, 0x2 marks style and 0x4 is the full refresh set by
 * invalidateAll. executeBindings reads and clears the flags, then runs only the view updates whose
 * mask matches.
 */
package com.calbedor.news.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.Transformation;
import com.calbedor.library.newsStyle.ImageStyle;
import com.calbedor.nmip.common.data.bean.NewsItem;

public class LayoutTrsBannerItemWenduBindingImpl extends LayoutTrsBannerItemWenduBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final CardView mboundView0;

  @NonNull
  private final ImageView mboundView1;

  public LayoutTrsBannerItemWenduBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the CardView root, slot 1 the image view and slot 2 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutTrsBannerItemWenduBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The full-refresh bit; each mask tested in executeBindings (0x5, 0x6, 0x7) contains it.
      mDirtyFlags = 0x4L;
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
    // Id 18 is routed to setNews and 27 to setStyle; any other id returns false.
    if (18 == variableId) {
      setNews((com.calbedor.nmip.common.data.bean.NewsItem) variable);
    }
    else if (27 == variableId) {
      setStyle((com.calbedor.library.newsStyle.ImageStyle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNews(@Nullable NewsItem News) {
    this.mNews = News;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setStyle(@Nullable ImageStyle Style) {
    this.mStyle = Style;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshotting and resetting under the lock means a change made mid-pass sets its bit again
      // and gets its own rebind.
      mDirtyFlags = 0;
    }
    com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
    float styleImageAspectRadio0 = 0f;
    Spanned newsGetListTitleJavaLangObjectNull = null;
    java.lang.String newsSafeImageUrlInt0 = null;
    Transformation styleGetImageTransformImage0 = null;
    com.calbedor.library.newsStyle.ImageStyle style = mStyle;

    if ((dirtyFlags & 0x7L) != 0) {


            // A null news leaves both the title and the URL null, so the title is cleared and the
            // image loads with a null URL.
            if (news != null) {
                    // Skipped when only the style changed: flags 0x2 give 0x2 & 0x5 = 0, so the
                    // title view is left alone.
                    if ((dirtyFlags & 0x5L) != 0) {
                        newsGetListTitleJavaLangObjectNull = news.getListTitle();
                    }
                    // Always re-read inside this block, because the image adapter needs the URL
                    // even when only the transformation changed.
                    newsSafeImageUrlInt0 = news.getSafeImageUrl(0);
            }
            if (style != null) {
                    styleGetImageTransformImage0 = style.getImageTransform(0);
            }
    }
    // A null style keeps the ratio at 0f and the transformation at null.
    if ((dirtyFlags & 0x6L) != 0) {



            if (style != null) {
                    styleImageAspectRadio0 = style.getImageAspectRadio(0);
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        com.calbedor.library.newsStyle.UISet.setAspectRadio(this.mboundView1, styleImageAspectRadio0);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs for any set bit: a news-only change (flags 0x1) loads the new URL with the current
        // style's transformation.
        com.calbedor.news.databinding.AppBindingAdapter.setImageUrlWithStyle(this.mboundView1, newsSafeImageUrlInt0, styleGetImageTransformImage0);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, (java.lang.CharSequence) newsGetListTitleJavaLangObjectNull);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
