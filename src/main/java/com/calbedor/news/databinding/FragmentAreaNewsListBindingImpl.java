/*
 * Keeps the news RecyclerView's background in step with the current skin. Dirty bits track what
 * changed: 0x1 the skin LiveData's value, 0x2 the SkinViewModel itself, 0x4 a full invalidation.
 * executeBindings re-registers the LiveData in local field slot 0 and builds the key "bg_list"
 * plus the skin value. It then hands the old and new keys to SkinBindingAdapter.setBackgroundColor
 * before remembering the new one. LiveData updates arrive through onFieldChange, which sets 0x1 so
 * the next pass repeats this.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

public class FragmentAreaNewsListBindingImpl extends FragmentAreaNewsListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.fl_list_root, 2);
    sViewsWithIds.put(R.id.ptr, 3);
    sViewsWithIds.put(R.id.rv_tags, 4);
    sViewsWithIds.put(R.id.tv_tag_mine, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  /**
   * Key applied on the previous pass; null until the first pass.
   */
  private String mOldBgListSkin;

  public FragmentAreaNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: 0 is the root, 1 the tagged recyclerView, and 2 to 5 come from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentAreaNewsListBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (android.widget.FrameLayout) bindings[2], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[4], (android.widget.TextView) bindings[5]);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 26 is the SkinViewModel variable id, also passed to notifyPropertyChanged in the setter.
    if (26 == variableId) {
      setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
    this.mSkinViewModel = SkinViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the slot executeBindings fills with updateLiveDataRegistration(0, ...).
        return onChangeSkinViewModelSkin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSkinViewModelSkin(androidx.lifecycle.MutableLiveData<java.lang.String> SkinViewModelSkin, int fieldId) {
    // LiveData changes are reported with field id 0. Returning true lets the base class schedule a
    // rebind.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> skinViewModelSkin = null;
    java.lang.String skinViewModelSkinBgList = null;
    java.lang.String skinViewModelSkinGetValue = null;

    // 0x7 covers all three bits, so any change recomputes the key.
    if ((dirtyFlags & 0x7L) != 0) {

            if (skinViewModel != null) {
              // read skinViewModel.skin
              skinViewModelSkin = skinViewModel.getSkin();
            }
            // Re-registered on each pass so the observed LiveData follows the current view model.
            // A null here drops the old observation.
            updateLiveDataRegistration(0, skinViewModelSkin);

            if (skinViewModelSkin != null) {
              // read skinViewModel.skin.value
              skinViewModelSkinGetValue = skinViewModelSkin.getValue();
            }

        // read ("bg_list") + (skinViewModel.skin.value)
        skinViewModelSkinBgList = ("bg_list") + (skinViewModelSkinGetValue);
    }
    // The adapter gets both keys, for example old null and new "bg_listdark" on a first pass with
    // skin "dark". With no view model or no value, the key is "bg_listnull".
    if ((dirtyFlags & 0x7L) != 0) {
      com.calbedor.library.skin.SkinBindingAdapter.setBackgroundColor(this.recyclerView, mOldBgListSkin, skinViewModelSkinBgList);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // Saved after the adapter call, so the next pass passes this key as the old one.
        this.mOldBgListSkin = skinViewModelSkinBgList;
    }
  }
}
