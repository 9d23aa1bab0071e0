/*
 * Concrete binding that paints layout_gloading_list_status_view with colours named after the
 * current skin. Setting the SkinViewModel, directly or through setVariable, marks it dirty and
 * requests a rebind. executeBindings then reads the model's skin LiveData and registers it as
 * observed field 0, so later value changes mark flag 0x1 through onFieldChange. It passes
 * "bg_list" plus the skin value to SkinBindingAdapter.setBackgroundColorNoAnim for the root, and
 * "bg_skeleton" plus the skin value for each of the twenty-one plain views. The image, text and
 * rlSkeleton views are only looked up, never bound. Dirty flags are guarded by synchronizing on
 * the binding.
 */
package com.calbedor.library.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.calbedor.library.BR;
import com.calbedor.library.R;
import com.calbedor.library.skin.SkinBindingAdapter;
import com.calbedor.library.skin.SkinViewModel;

public class LayoutGloadingListStatusViewBindingImpl extends LayoutGloadingListStatusViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the three views that have ids but no bindings are listed. They take slots 22 to 24,
    // after the root at 0 and the bound views at 1 to 21, which is why mapBindings asks for 25
    // slots.
    sViewsWithIds.put(R.id.image, 22);
    sViewsWithIds.put(R.id.text, 23);
    sViewsWithIds.put(R.id.rl_skeleton, 24);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public LayoutGloadingListStatusViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private LayoutGloadingListStatusViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // There is one observed field, the skin LiveData. Array slots are cast into the parent's
    // parameter order; for example, slot 5 becomes vImage and slot 1 becomes vTopic.
    super(bindingComponent, root, 1
        , (ImageView) bindings[22]
        , (LinearLayout) bindings[24]
        , (TextView) bindings[23]
        , (View) bindings[5]
        , (View) bindings[9]
        , (View) bindings[13]
        , (View) bindings[17]
        , (View) bindings[21]
        , (View) bindings[2]
        , (View) bindings[6]
        , (View) bindings[7]
        , (View) bindings[8]
        , (View) bindings[3]
        , (View) bindings[10]
        , (View) bindings[11]
        , (View) bindings[12]
        , (View) bindings[4]
        , (View) bindings[14]
        , (View) bindings[15]
        , (View) bindings[16]
        , (View) bindings[18]
        , (View) bindings[19]
        , (View) bindings[20]
        , (View) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Tags are cleared on the root and the twenty-one bound views once mapping has read them.
    this.mboundView0.setTag(null);
    this.vImage.setTag(null);
    this.vImage1.setTag(null);
    this.vImage2.setTag(null);
    this.vImage3.setTag(null);
    this.vImage4.setTag(null);
    this.vTitle1.setTag(null);
    this.vTitle11.setTag(null);
    this.vTitle12.setTag(null);
    this.vTitle13.setTag(null);
    this.vTitle2.setTag(null);
    this.vTitle21.setTag(null);
    this.vTitle22.setTag(null);
    this.vTitle23.setTag(null);
    this.vTitle3.setTag(null);
    this.vTitle31.setTag(null);
    this.vTitle32.setTag(null);
    this.vTitle33.setTag(null);
    this.vTitle41.setTag(null);
    this.vTitle42.setTag(null);
    this.vTitle43.setTag(null);
    this.vTopic.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is a flag tied to no value. Since executeBindings tests 0x7, it forces a full pass
        // just as the other two flags do.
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
    // Only the skinViewModel id is accepted; any other id returns false and changes nothing.
    if (BR.skinViewModel == variableId) {
      setSkinViewModel((SkinViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSkinViewModel(@Nullable SkinViewModel SkinViewModel) {
    this.mSkinViewModel = SkinViewModel;
    synchronized(this) {
      // Flag 0x2 marks a new model. Its skin LiveData is registered on the next executeBindings,
      // not here.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.skinViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the skin LiveData registered in executeBindings; there is no other local field.
    switch (localFieldId) {
      case 0 :
        return onChangeSkinViewModelSkin((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSkinViewModelSkin(MutableLiveData<String> SkinViewModelSkin, int fieldId) {
    // Only the catch-all id marks flag 0x1, and returning true reports the change; other ids are
    // ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so a change arriving during the update sets
    // fresh flags for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SkinViewModel skinViewModel = mSkinViewModel;
    String skinViewModelSkinGetValue = null;
    String skinViewModelSkinGetValueBgSkeleton = null;
    String skinViewModelSkinGetValueBgList = null;
    MutableLiveData<String> skinViewModelSkin = null;

    // Every output depends on the model and its skin, so any of the three flags recomputes
    // everything.
    if ((dirtyFlags & 0x7L) != 0) {

        if (skinViewModel != null) {
          // read skinViewModel.skin
          skinViewModelSkin = skinViewModel.getSkin();
        }
        // Called even with null, so observed field 0 follows the current LiveData, or stops
        // observing when there is none.
        updateLiveDataRegistration(0, skinViewModelSkin);

        if (skinViewModelSkin != null) {
          // read skinViewModel.skin.getValue()
          skinViewModelSkinGetValue = skinViewModelSkin.getValue();
        }

        // read ("bg_skeleton") + (skinViewModel.skin.getValue())
        skinViewModelSkinGetValueBgSkeleton = ("bg_skeleton") + (skinViewModelSkinGetValue);

        // read ("bg_list") + (skinViewModel.skin.getValue())
        skinViewModelSkinGetValueBgList = ("bg_list") + (skinViewModelSkinGetValue);
    }
    // The root gets bg_list plus the skin, and each plain view gets bg_skeleton plus the skin. A
    // skin value "A" gives "bg_listA", while a null model or value gives "bg_listnull" through
    // string concatenation.
    if ((dirtyFlags & 0x7L) != 0) {
      SkinBindingAdapter.setBackgroundColorNoAnim(this.mboundView0, skinViewModelSkinGetValueBgList);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vImage, skinViewModelSkinGetValueBgSkeleton);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vImage1, skinViewModelSkinGetValueBgSkeleton);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vImage2, skinViewModelSkinGetValueBgSkeleton);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vImage3, skinViewModelSkinGetValueBgSkeleton);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vImage4, skinViewModelSkinGetValueBgSkeleton);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vTitle1, skinViewModelSkinGetValueBgSkeleton);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vTitle11, skinViewModelSkinGetValueBgSkeleton);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vTitle12, skinViewModelSkinGetValueBgSkeleton);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vTitle13, skinViewModelSkinGetValueBgSkeleton);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vTitle2, skinViewModelSkinGetValueBgSkeleton);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vTitle21, skinViewModelSkinGetValueBgSkeleton);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vTitle22, skinViewModelSkinGetValueBgSkeleton);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vTitle23, skinViewModelSkinGetValueBgSkeleton);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vTitle3, skinViewModelSkinGetValueBgSkeleton);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vTitle31, skinViewModelSkinGetValueBgSkeleton);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vTitle32, skinViewModelSkinGetValueBgSkeleton);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vTitle33, skinViewModelSkinGetValueBgSkeleton);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vTitle41, skinViewModelSkinGetValueBgSkeleton);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vTitle42, skinViewModelSkinGetValueBgSkeleton);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vTitle43, skinViewModelSkinGetValueBgSkeleton);
      SkinBindingAdapter.setBackgroundColorNoAnim(this.vTopic, skinViewModelSkinGetValueBgSkeleton);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): skinViewModel.skin
      flag 1 (0x2L): skinViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
