/*
 * Concrete binding for provider_score_rules_item that applies skin values instead of data. The
 * constructor maps five slots, clears the mapping tags and sets the single dirty bit.
 * executeBindings copies and clears that bit under a lock, and when it was set, calls
 * SkinBindingAdapter to give the root and the slot-3 view skinned backgrounds and two text views
 * skinned text colours. Each text-colour call also receives the skin used the time before, kept in
 * two cache fields that are refreshed after each pass.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class ProviderScoreRulesItemBindingImpl extends ProviderScoreRulesItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only tv_current_score is found by id, in slot 4. Slots 1 to 3 are views whose tags are
    // cleared below, and slot 0 is the root.
    sViewsWithIds.put(R.id.tv_current_score, 4);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final View mboundView3;

  public ProviderScoreRulesItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0, tvDetail at 1, tvAllScore at 2, the plain view at 3 and
    // tvCurrentScore at 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ProviderScoreRulesItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.tvAllScore.setTag(null);
    this.tvDetail.setTag(null);
    setRootTag(root);
    // invalidateAll sets bit 0x1, the only bit executeBindings tests, so the first pass applies
    // all four skin values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing inside the lock means an invalidateAll that arrives during the pass
      // sets the bit again for the next pass instead of being erased.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      // On the first pass dirtyFlags is 0x1, so all four adapter calls run, and both cache fields
      // are still null as the old values.
      if ((dirtyFlags & 0x1L) != 0) {
        com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView0, com.calbedor.library.skin.Skin.drawable("bg_ripple"));
        com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView3, com.calbedor.library.skin.Skin.color("list_divider"));
        com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvAllScore, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
        com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvDetail, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
      }
      // The caches are refreshed only after the adapter calls, so each call sees the skin from the
      // previous pass.
      if ((dirtyFlags & 0x1L) != 0) {
        mOldSkinColorJavaLangStringTvNormalGrey = com.calbedor.library.skin.Skin.color("tv_normal_grey");
        mOldSkinColorJavaLangStringTvNormalBlack = com.calbedor.library.skin.Skin.color("tv_normal_black");
      }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
   // Skin Values Cache Fields
  private com.calbedor.library.skin.Skin mOldSkinColorJavaLangStringTvNormalGrey;
  /**
   * Like the grey cache, this stays null until the first pass, and that null is the old value the
   * first pass hands to setSkinTextColor.
   */
  private com.calbedor.library.skin.Skin mOldSkinColorJavaLangStringTvNormalBlack;
}
