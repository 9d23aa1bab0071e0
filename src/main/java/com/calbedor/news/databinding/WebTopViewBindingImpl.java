/*
 * Turns the four variables and one observed skin LiveData into view state lazily. Each setter or
 * LiveData change ORs a bit into mDirtyFlags and requests a rebind; executeBindings later takes
 * and clears those bits under the object lock and only touches views whose inputs are marked. Bit
 * 5 means a full rebind and is part of every mask, so invalidateAll refreshes every view. The
 * options icon uses one callback that reads the view model at click time, while the two search
 * icons get listener objects that capture the view model at bind time.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.base.web.WebViewModel;

public class WebTopViewBindingImpl extends WebTopViewBinding implements com.calbedor.news.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    // bit 0: skin LiveData, 1: skinViewModel, 2: ability, 3: hideTop, 4: viewModel, 5: full rebind
    private long mDirtyFlags = -1L;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the voice-play icon is looked up by resource id, into slot 7; the other views are
        // found through their binding tags.
        sViewsWithIds.put(R.id.iv_voice_play, 7);
    }

    /**
     * Held only here, with no public field; its visibility follows the ability's top-option flag
     * together with ivOptions.
     */
    @NonNull
    private final android.widget.LinearLayout layoutOptions;

    /**
     * Single click callback with source id 1, wired to ivOptions; it forwards to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    /**
     * Created on the first bind with a non-null view model and reused afterwards; later binds only
     * change the view model it targets.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOpenNormalSearchAndroidViewViewOnClickListener;

    @Nullable
    private OnClickListenerImpl mViewModelOpenVoiceSearchAndroidViewViewOnClickListener;

    /**
     * Background key applied in the previous pass, handed to the skin adapter beside the new key;
     * null before the first pass.
     */
    @Nullable
    private String mOldSkinBg;

    public WebTopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array: slot 0 is the root bar, slots 1 to 6 are tagged
        // views and slot 7 is the voice-play icon found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WebTopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the skin LiveData, which executeBindings registers under id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags used to find these views; ivVoicePlay was found by id and is
        // left untouched.
        this.ivBack.setTag(null);
        this.ivNormalSearch.setTag(null);
        this.ivOptions.setTag(null);
        this.ivVoiceSearch.setTag(null);
        this.layoutTop.setTag(null);
        this.layoutOptions = (android.widget.LinearLayout) bindings[4];
        this.layoutOptions.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback = new com.calbedor.news.generated.callback.OnClickListener(this, 1);
        // Makes the first pass set every view, including the options listener that is only
        // installed on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with only the full-rebind bit, which every mask in
                // executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or LiveData change has marked work that executeBindings has not
            // yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those passed to notifyPropertyChanged: 26 skin view model, 1 ability, 11
        // hideTop, 32 view model; any other id returns false and stores nothing.
        if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else if (1 == variableId) {
            setAbility((com.calbedor.nmip.common.data.bean.web.WebViewAbility) variable);
        }
        else if (11 == variableId) {
            // Unboxes the Object, so a null value throws NullPointerException and a non-Boolean
            // throws ClassCastException.
            setHideTop((boolean) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.calbedor.nmip.common.ui.base.web.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            // Bit 1 reapplies the text colours (mask 0x22) and re-reads the skin LiveData and
            // background (mask 0x23).
            mDirtyFlags |= 0x2L;
        }
        // Notifies property observers of this binding, then requests a rebind that later runs
        // executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setAbility(@Nullable com.calbedor.nmip.common.data.bean.web.WebViewAbility Ability) {
        this.mAbility = Ability;
        synchronized(this) {
            // Bit 2 refreshes the title text and the options visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setHideTop(boolean HideTop) {
        this.mHideTop = HideTop;
        synchronized(this) {
            // Bit 3 affects only layoutTop's visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.calbedor.nmip.common.ui.base.web.WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 rebuilds the two search click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the skin LiveData registered in executeBindings; other ids are not
        // tracked and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSkinViewModelSkin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkinViewModelSkin(androidx.lifecycle.MutableLiveData<java.lang.String> SkinViewModelSkin, int fieldId) {
        // Only fieldId 0 marks bit 0 and returns true, which asks the base class for a rebind;
        // other ids change nothing.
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
            // Takes and clears the bits in one locked step, so a setter running during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> skinViewModelSkin = null;
        // Variables are read into locals once, so every view in this pass sees the same values.
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        java.lang.String abilityTitle = null;
        java.lang.String oldSkinBgJavaLangObjectNullBgListSkinViewModelSkinGetValue = null;
        com.calbedor.nmip.common.data.bean.web.WebViewAbility ability = mAbility;
        com.calbedor.nmip.common.ui.base.web.WebViewModel viewModel = mViewModel;
        boolean hideTop = mHideTop;
        java.lang.String skinVmSkinGetValue = null;

        // Mask 0x23 covers the skin LiveData, the skin view model and a full rebind.
        if ((dirtyFlags & 0x23L) != 0) {

                    if (skinViewModel != null) {
                        // read skinViewModel.skin
                        skinViewModelSkin = skinViewModel.getSkin();
                    }
                    // Registers whatever LiveData the current skin view model returns as local
                    // field 0, so switching skin view models moves the observation to the new
                    // object.
                    updateLiveDataRegistration(0, skinViewModelSkin);

                    // read skinViewModel.skin.getValue()
                    if (skinViewModelSkin != null) {
                        // With no skin value this stays null, and the concatenation below then
                        // gives bg_list followed by the text null; a skin value of dark gives
                        // bg_listdark.
                        skinVmSkinGetValue = skinViewModelSkin.getValue();
                    }


                    // read ("bg_list") + (skinViewModel.skin.getValue())
                    oldSkinBgJavaLangObjectNullBgListSkinViewModelSkinGetValue = ("bg_list") + (skinVmSkinGetValue);
        }
        android.view.View.OnClickListener viewModelOpenNormalSearchAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOpenVoiceSearchAndroidViewViewOnClickListener = null;
        int ability_showTopOptionLayoutOptionsAndroidViewViewVISIBLELayoutOptionsAndroidViewViewGONE = 0;
        boolean ability_showTopOption = false;
        int hideTopAndroidViewViewGONEAndroidViewViewVISIBLE = 0;

        // Mask 0x30 covers the view model and a full rebind; a null view model leaves both
        // listeners null, so the search icons get null click listeners.
        if ((dirtyFlags & 0x30L) != 0) {



            if (viewModel != null) {
                // read viewModel::onOpenNormalSearch
                viewModelOpenNormalSearchAndroidViewViewOnClickListener = (((mViewModelOpenNormalSearchAndroidViewViewOnClickListener == null) ? (mViewModelOpenNormalSearchAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOpenNormalSearchAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::onOpenVoiceSearch
                viewModelOpenVoiceSearchAndroidViewViewOnClickListener = (((mViewModelOpenVoiceSearchAndroidViewViewOnClickListener == null) ? (mViewModelOpenVoiceSearchAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOpenVoiceSearchAndroidViewViewOnClickListener).setValue(viewModel));
            }
        }
        // Mask 0x24 covers the ability and a full rebind; a null ability leaves the title null and
        // showTopOption false, which hides ivOptions and layoutOptions.
        if ((dirtyFlags & 0x24L) != 0) {



                if (ability != null) {
                    // read ability.title
                    abilityTitle = ability.getTitle();
                    // read ability.showTopOption
                    ability_showTopOption = ability.showTopOption();
                }
            if((dirtyFlags & 0x24L) != 0) {
                if(ability_showTopOption) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                    // read ability.showTopOption ? View.VISIBLE : View.GONE
                    ability_showTopOptionLayoutOptionsAndroidViewViewVISIBLELayoutOptionsAndroidViewViewGONE = ((ability_showTopOption) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // hideTop true gives GONE; false, the default, gives VISIBLE.
        if ((dirtyFlags & 0x28L) != 0) {



                    // read hideTop ? View.GONE : View.VISIBLE
                    hideTopAndroidViewViewGONEAndroidViewViewVISIBLE = ((hideTop) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // ivOptions and layoutOptions always share one visibility value.
        if ((dirtyFlags & 0x24L) != 0) {

            this.ivOptions.setVisibility(ability_showTopOptionLayoutOptionsAndroidViewViewVISIBLELayoutOptionsAndroidViewViewGONE);
            this.layoutOptions.setVisibility(ability_showTopOptionLayoutOptionsAndroidViewViewVISIBLELayoutOptionsAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, abilityTitle);
        }
        // mCallback is final and never replaced, so its listener is set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivOptions.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.ivNormalSearch.setOnClickListener(viewModelOpenNormalSearchAndroidViewViewOnClickListener);
            this.ivVoiceSearch.setOnClickListener(viewModelOpenVoiceSearchAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.layoutTop.setVisibility(hideTopAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        // The text colours receive only the skin view model and fixed colour keys, so a LiveData
        // change alone (bit 0) does not reapply them.
        if ((dirtyFlags & 0x22L) != 0) {

            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.ivBack, "tv_normal_grey", skinViewModel);
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvTitle, "tv_normal_black", skinViewModel);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The adapter receives both the previous and the new key; for example, a skin change
            // from light to dark passes bg_listlight and bg_listdark.
            com.calbedor.library.skin.SkinBindingAdapter.setBackgroundColor(this.layoutTop, mOldSkinBg, oldSkinBgJavaLangObjectNullBgListSkinViewModelSkinGetValue);
        }
        if ((dirtyFlags & 0x23L) != 0) {
                // Saved only after the adapter call, so the next pass hands this key over as the
                // old one.
                mOldSkinBg = oldSkinBgJavaLangObjectNullBgListSkinViewModelSkinGetValue;
        }
    }
    /**
     * Handles clicks arriving through mCallback, without checking sourceId. The view model is read
     * at click time, so a click while none is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.calbedor.nmip.common.ui.base.web.WebViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.showOptionsDialog();
        }
    }
    /**
     * Holds one view model at a time; setValue returns null for a null view model, so no listener
     * is installed, and returns this otherwise.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private WebViewModel value;
        public OnClickListenerImpl1 setValue(WebViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the view model captured by the last setValue, which may differ from mViewModel
            // until the next rebind.
            this.value.onOpenNormalSearch(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl1 but forwards clicks to the voice search handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private WebViewModel value;
        public OnClickListenerImpl setValue(WebViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onOpenVoiceSearch(arg0); 
        }
    }
}
