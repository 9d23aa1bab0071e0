/*
 * Concrete binding for the nine-rect news row. It displays nothing itself and passes its five
 * inputs into the included trs_news_item_layout_info binding. Each setter stores its value, ORs
 * one dirty bit (news 0x2, ctx 0x4, font 0x8, style 0x10, skinViewModel 0x20), notifies listeners
 * and requests a rebind. executeBindings snapshots and clears the bits under the lock. It forwards
 * each input whose bit, or the invalidate-all bit 0x40, is set, then runs the included binding's
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner each cover both this
 * binding and layoutInfo.
 */
package com.calbedor.news.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.library.newsStyle.ImageStyle;
import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.NewsItem;

public class ProviderNewsNineRectBindingImpl extends ProviderNewsNineRectBinding {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
    // The ll_info container at index 1 holds one include of trs_news_item_layout_info, whose
    // binding is stored at index 2.
    sIncludes.setIncludes(1, 
      new String[] {"trs_news_item_layout_info"},
      new int[] {2},
      new int[] {R.layout.trs_news_item_layout_info});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_time, 3);
    sViewsWithIds.put(R.id.tv_day, 4);
    sViewsWithIds.put(R.id.tv_month, 5);
    sViewsWithIds.put(R.id.rv_item, 6);
    sViewsWithIds.put(R.id.tv_title, 7);
    sViewsWithIds.put(R.id.tv_author, 8);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ProviderNewsNineRectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 matches the IncludedLayouts size, covering indexes 0 to 8 read in the next constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ProviderNewsNineRectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field: the included binding, tracked as local field 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    // Clears the tags that mapBindings used to find ll_info and the root.
    this.llInfo.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the bit that each mask in executeBindings includes, so this forces all five
        // inputs to be forwarded.
        mDirtyFlags = 0x40L;
    }
    // Invalidating only this binding would leave the included layout's own state unchanged, so
    // both are reset.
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
    // Pending work in the include counts too, because executeBindings finishes by running it.
    if (layoutInfo.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  // variable ids are the generated binding variable ids
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An id outside these five returns false and stores nothing. A value of the wrong type for a
    // matched id fails the cast.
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

  @Override
  public void setNews(@Nullable NewsItem News) {
    this.mNews = News;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Same id as in setVariable, so listeners watching property 18 see the change.
    notifyPropertyChanged(18);
    // Only schedules a pass. layoutInfo does not see the new news until executeBindings runs.
    super.requestRebind();
  }
  @Override
  public void setCtx(@Nullable Context Ctx) {
    this.mCtx = Ctx;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setFont(@Nullable Typeface Font) {
    this.mFont = Font;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setStyle(@Nullable ImageStyle Style) {
    this.mStyle = Style;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setSkinViewModel(@Nullable SkinViewModel SkinViewModel) {
    this.mSkinViewModel = SkinViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  // the included layout gets the same lifecycle owner
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is layoutInfo, as registered by the one-field constructor call.
        return onChangeLayoutInfo((com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutInfo(com.calbedor.news.databinding.TrsNewsItemLayoutInfoBinding LayoutInfo, int fieldId) {
    // 0: the whole included binding changed
    if (fieldId == 0) {
      synchronized(this) {
              // Bit 0x1 is in no executeBindings mask, so it forwards no input. It only makes the
              // next pass run, which still calls executeBindingsOn.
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
        // Resetting inside the lock means a setter racing this pass leaves its bit set for the
        // next pass instead of losing it.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Fields are read into locals once, so every forward in this pass uses the same values.
    com.calbedor.nmip.common.data.bean.NewsItem news = mNews;
    android.content.Context ctx = mCtx;
    android.graphics.Typeface font = mFont;
    com.calbedor.library.newsStyle.ImageStyle style = mStyle;
    com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
    // 0x48 is font 0x8 or all 0x40. For example, setFont alone leaves 0x8, and 0x8 & 0x48 = 0x8,
    // so only this forward runs.
    if ((dirtyFlags & 0x48L) != 0) {
        layoutInfo.setFont(font);
    }
    if ((dirtyFlags & 0x60L) != 0) {
        layoutInfo.setSkinViewModel(skinViewModel);
    }
    // 0x42 is news 0x2 or all 0x40.
    if ((dirtyFlags & 0x42L) != 0) {
        layoutInfo.setNews(news);
    }
    if ((dirtyFlags & 0x50L) != 0) {
        layoutInfo.setStyle(style);
    }
    // 0x44 is ctx 0x4 or all 0x40.
    if ((dirtyFlags & 0x44L) != 0) {
        layoutInfo.setCtx(ctx);
    }
    // Runs the include's own pending bindings now, after its inputs are set, rather than on its
    // own later schedule.
    executeBindingsOn(layoutInfo);
  }

}
