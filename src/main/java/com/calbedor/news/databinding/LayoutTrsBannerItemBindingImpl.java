/*
 * Fills the banner item views from a news item and an image style. The title text comes from the
 * news, and the image view gets an aspect ratio from the style plus an image URL from the news
 * loaded with a Glide transformation from the style. setNews sets bit 0x1, setStyle sets 0x2 and
 * invalidateAll sets 0x4. executeBindings clears the flags and updates only the views whose inputs
 * changed.
 */
package com.calbedor.news.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.Transformation;
import com.calbedor.library.newsStyle.ImageStyle;
import com.calbedor.nmip.common.data.bean.NewsItem;

public class LayoutTrsBannerItemBindingImpl extends LayoutTrsBannerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView1;

  public LayoutTrsBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: 0 is the ConstraintLayout root, 1 the image view and 2 the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutTrsBannerItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
      // 0x4 is the full-refresh bit; the masks 0x5, 0x6 and 0x7 each include it.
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
    // Id 18 goes to setNews and 27 to setStyle; any other id returns false and changes nothing.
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
      // Taking and clearing the flags under the lock keeps a setter called during this pass from
      // being lost, because its bit is set again for the next pass.
      mDirtyFlags = 0;
    }
    com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
    float styleImageAspectRadio0 = 0f;
    Spanned newsGetListTitleJavaLangObjectNull = null;
    java.lang.String newsSafeImageUrlInt0 = null;
    Transformation styleGetImageTransformImage0 = null;
    com.calbedor.library.newsStyle.ImageStyle style = mStyle;

    if ((dirtyFlags & 0x7L) != 0) {


            // A null news leaves the title and URL null, so the title view is cleared and the
            // image adapter receives a null URL.
            if (news != null) {
                    // The title is read only when news changed or a full refresh is pending; a
                    // style-only change (flags 0x2) skips it because 0x2 & 0x5 is 0.
                    if ((dirtyFlags & 0x5L) != 0) {
                        newsGetListTitleJavaLangObjectNull = news.getListTitle();
                    }
                    // The URL at index 0 is re-read on any change because the image adapter takes
                    // the URL and the transformation together.
                    newsSafeImageUrlInt0 = news.getSafeImageUrl(0);
            }
            if (style != null) {
                    styleGetImageTransformImage0 = style.getImageTransform(0);
            }
    }
    // A null style leaves the ratio at 0f and the transformation null.
    if ((dirtyFlags & 0x6L) != 0) {



            if (style != null) {
                    styleImageAspectRadio0 = style.getImageAspectRadio(0);
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

        com.calbedor.library.newsStyle.UISet.setAspectRadio(this.mboundView1, styleImageAspectRadio0);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Runs whenever any bit is set: flags 0x2 reload the unchanged URL with the new
        // transformation.
        com.calbedor.news.databinding.AppBindingAdapter.setImageUrlWithStyle(this.mboundView1, newsSafeImageUrlInt0, styleGetImageTransformImage0);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, (java.lang.CharSequence) newsGetListTitleJavaLangObjectNull);
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
