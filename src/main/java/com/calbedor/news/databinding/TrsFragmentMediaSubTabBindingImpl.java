/*
 * Connects the media sub-tab fragment layout to its fragment and to a skin view model: the back
 * view forwards taps to the fragment, and two text views and the root background take their colors
 * from the skin. The binding observes the view model's skin LiveData as local field 0, so a skin
 * change sets bit 0x1 through onFieldChange and schedules a rebind of the root background. Setters
 * and LiveData events only set bits in mDirtyFlags; executeBindings takes and clears them and
 * reapplies each view group whose mask matches.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.discovery.media_sub.tab.TRSMediaSubTabFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TrsFragmentMediaSubTabBindingImpl extends TrsFragmentMediaSubTabBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_top, 3);
    sViewsWithIds.put(R.id.iv_options, 4);
    sViewsWithIds.put(R.id.v_line, 5);
    sViewsWithIds.put(R.id.mi, 6);
    sViewsWithIds.put(R.id.viewPager, 7);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Kept across rebinds, so one listener object is reused and setValue only swaps its target
   * fragment.
   */
  @Nullable
  private OnClickListenerImpl mHandlersOnBtnBackClickAndroidViewViewOnClickListener;

  // previously applied background key, passed along to the skin adapter
  private String mOldJavaLangStringBgListSkinViewModelSkin;

  // dirty flag
  private long mDirtyFlags = -1L;

  public TrsFragmentMediaSubTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TrsFragmentMediaSubTabBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable field slot, which executeBindings uses for the skin LiveData.
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[3]
        , (MagicIndicator) bindings[6]
        , (TextView) bindings[2]
        , (View) bindings[5]
        , (ViewPager) bindings[7]
        );
    this.ivBack.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts at -1L, with every bit set; this call narrows it to the full-rebind bit
    // 0x8, which passes every mask in executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Ids 10 and 26 match the ids each setter passes to notifyPropertyChanged; any other id
    // returns false.
    if (10 == variableId) {
      setHandlers((TRSMediaSubTabFragment) variable);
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
  public void setHandlers(@Nullable TRSMediaSubTabFragment Handlers) {
    this.mHandlers = Handlers;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setSkinViewModel(@Nullable SkinViewModel SkinViewModel) {
    this.mSkinViewModel = SkinViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSkinViewModelSkin((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSkinViewModelSkin(MutableLiveData<String> SkinViewModelSkin, int fieldId) {
    // Only field id 0 sets bit 0x1. Returning true tells the base class that a rebind is needed,
    // and any other id is ignored.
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
    TRSMediaSubTabFragment handlers = mHandlers;
    OnClickListenerImpl handlersOnBtnBackClickAndroidViewViewOnClickListener = null;
    MutableLiveData<String> skinViewModelSkin = null;
    String skinViewModelSkinGetValue = null;
    String javaLangStringBgListSkinViewModelSkin = null;
    SkinViewModel skinViewModel = mSkinViewModel;

    // Mask 0xa covers handlers or a full rebind. If handlers is null the local listener stays
    // null, so the back view gets no click listener.
    if ((dirtyFlags & 0xaL) != 0) {

      if (handlers != null) {
          // read handlers::onBtnBackClick
        handlersOnBtnBackClickAndroidViewViewOnClickListener = (((mHandlersOnBtnBackClickAndroidViewViewOnClickListener == null) ? (mHandlersOnBtnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnBtnBackClickAndroidViewViewOnClickListener).setValue(handlers));
      }
    }
    // Mask 0xd covers the LiveData value, the view model or a full rebind. The key built below is
    // "bg_list" followed by the skin value: for example, "night" gives "bg_listnight", and a null
    // value appends the text "null".
    if ((dirtyFlags & 0xdL) != 0) {

      if (skinViewModel != null) {
          // read skinViewModel.skin
        skinViewModelSkin = skinViewModel.getSkin();
      }
      // Moves the observer to the current LiveData, or drops it when the view model is null, so
      // later skin changes reach onChangeSkinViewModelSkin.
      updateLiveDataRegistration(0, skinViewModelSkin);

      if (skinViewModelSkin != null) {
          // read skinViewModel.skin.getValue()
        skinViewModelSkinGetValue = skinViewModelSkin.getValue();
      }

        // read ("bg_list") + (skinViewModel.skin.getValue())
        javaLangStringBgListSkinViewModelSkin = ("bg_list") + (skinViewModelSkinGetValue);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.ivBack.setOnClickListener(handlersOnBtnBackClickAndroidViewViewOnClickListener);
    }
    // Mask 0xc leaves out the LiveData bit 0x1, so a skin change alone redraws the root background
    // but not these text colors; the colors follow only a new view model or a full rebind.
    if ((dirtyFlags & 0xcL) != 0) {
      com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.ivBack, "tv_normal_grey", skinViewModel);
      com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvTitle, "tv_normal_black", skinViewModel);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // The adapter receives both the previous key and the new one; the previous key is
      // overwritten only afterwards, in the next step.
      com.calbedor.library.skin.SkinBindingAdapter.setBackgroundColor(this.mboundView0, this.mOldJavaLangStringBgListSkinViewModelSkin, javaLangStringBgListSkinViewModelSkin);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      this.mOldJavaLangStringBgListSkinViewModelSkin = javaLangStringBgListSkinViewModelSkin;
    }
  }

  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private TRSMediaSubTabFragment value;
    public OnClickListenerImpl setValue(TRSMediaSubTabFragment value) {
      this.value = value;
      // Returns null when given null, so a listener is handed out only when it has a target set.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onBtnBackClick(arg0); 
    }
  }

  /* flag mapping
      0x1L: skinViewModel.skin
      0x2L: handlers
      0x4L: skinViewModel
      0x8L: full rebind
  flag mapping end*/
}
