/*
 * Concrete binding for the comment row, which applies skin resources rather than data. The
 * constructor locates five views through mapBindings, clears their tags and calls invalidateAll,
 * which sets the one dirty bit and schedules a rebind. executeBindings reads and clears that bit
 * under the lock. It then sets backgrounds on the root and on the view at index 3, and text colors
 * on the comment and news-title views. Finally it records the two text-color skins it applied, so
 * a later pass can hand them to SkinBindingAdapter as previous values.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.library.skin.Skin;
import com.calbedor.news.R;

public class ProviderMyCommentItemBindingImpl extends ProviderMyCommentItemBinding {

  /**
   * No included layouts, so mapBindings resolves every view from this layout alone.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // tv_name is found by its id and stored at bindings[4]. executeBindings applies nothing to it.
    sViewsWithIds.put(R.id.tv_name, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View mboundView3;
  private Skin mOldSkinColorJavaLangStringTvNormalBlack;
  private Skin mOldSkinColorJavaLangStringTvNormalGrey;
  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x1, the only
   * bit this class reads.
   */
  private long mDirtyFlags = -1L;

  public ProviderMyCommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the length of the bindings array, which covers indexes 0 to 4 as read by the next
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ProviderMyCommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, so onFieldChange has no field ids to dispatch.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags that mapBindings used to find these views.
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.tvComment.setTag(null);
    this.tvNewsTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, because 0x1 is the only flag and it means bind everything.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero value means invalidateAll ran since the last executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshot and reset under the same lock, so an invalidateAll racing this pass sets the
        // bit again for the next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x1L) != 0) {
    com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView0, Skin.drawable("bg_ripple"));
    com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView3, Skin.color("list_divider"));
    // On the first pass the old-skin field is still null, so the adapter receives no previous
    // color.
    com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvComment, mOldSkinColorJavaLangStringTvNormalBlack, Skin.color("tv_normal_black"));
    com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvNewsTitle, mOldSkinColorJavaLangStringTvNormalGrey, Skin.color("tv_normal_grey"));
    }
    // 상수값들을 oldValue에 대입
    if ((dirtyFlags & 0x1L) != 0) {
      // Stored after the adapter calls, so each call received the value from the pass before. With
      // only bit 0x1 in use, the next pass comes only from another invalidateAll.
      mOldSkinColorJavaLangStringTvNormalBlack = Skin.color("tv_normal_black");
      mOldSkinColorJavaLangStringTvNormalGrey = Skin.color("tv_normal_grey");
    }
  }

}
