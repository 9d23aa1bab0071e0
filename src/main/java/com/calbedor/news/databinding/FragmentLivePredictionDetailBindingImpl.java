/*
 * Binds the live prediction detail layout to a typeface, a handler fragment and a skin view model.
 * Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose masks match. The skin
 * view model's skin LiveData is observed as local field 0, so a new skin value arrives through
 * onFieldChange as bit 0x1 and rebuilds the root background key. oldBgSkin carries the previous
 * key from one pass to the next, so the background adapter receives both the old and the new key.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class FragmentLivePredictionDetailBindingImpl extends FragmentLivePredictionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry no binding expression to their slots in the bindings array, so the
     * constructor can still hand layout_top, v_line and iv_thumb (slots 5, 6 and 7) to the base
     * class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.iv_thumb, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Nullable
    private String oldBgSkin;
    // listeners
    private FragmentLivePredictionDetailBindingImpl.OnClickListenerImpl btnBackClickListener;

    /**
     * Starts with every bit set; the constructor's call to invalidateAll then narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentLivePredictionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7: the root, four tagged views at 1 to 4, and the three
        // id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentLivePredictionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which the skin LiveData uses. The
        // casts decide which array index becomes which base-class view field, so their order must
        // match the base constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvContent.setTag(null);
        this.tvIntro.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every mask tested in executeBindings contains
                // it, so this one bit makes the next pass rerun every view update.
                mDirtyFlags = 0x10L;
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
        // Ids 7, 10 and 26 select font, handlers and skinViewModel. Any other id leaves state
        // untouched and returns false, so the caller knows the variable is not part of this
        // layout.
        boolean variableSet = true;
        if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        }
        else if (10 == variableId) {
            setHandlers((com.calbedor.nmip.common.ui.live.prediction.TRSLivePredictionDetailFragment) variable);
        }
        else if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFont(@Nullable android.graphics.Typeface font) {
        this.mFont = font;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setHandlers(@Nullable com.calbedor.nmip.common.ui.live.prediction.TRSLivePredictionDetailFragment handlers) {
        this.mHandlers = handlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            // Bit 0x8 reruns both the text color block (mask 0x18) and the skin LiveData block
            // (mask 0x19), because a new view model may hold a different skin LiveData to observe.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the skin LiveData registered by updateLiveDataRegistration in
        // executeBindings; no other local field exists.
        switch (localFieldId) {
            case 0 :
                return onChangeSkinViewModelSkin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkinViewModelSkin(androidx.lifecycle.MutableLiveData<java.lang.String> SkinViewModelSkin, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which lets the base class schedule a
        // rebind; any other id returns false and schedules nothing.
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
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SkinViewModelSkinGetValue1 = null;
        android.graphics.Typeface font = mFont;
        androidx.lifecycle.MutableLiveData<java.lang.String> SkinViewModelSkin = null;
        com.calbedor.nmip.common.ui.live.prediction.TRSLivePredictionDetailFragment handlers = mHandlers;
        com.calbedor.library.skin.SkinViewModel SkinViewModel = mSkinViewModel;
        java.lang.String SkinViewModelSkinGetValue = null;
        com.calbedor.news.databinding.FragmentLivePredictionDetailBindingImpl.OnClickListenerImpl btnBackClickListenerAndroidViewViewOnClickListenerFalseHandlersOnBtnBackClickAndroidViewView = null;

        // Mask 0x14 is the handlers bit or invalidate-all. With null handlers the listener
        // variable stays null, so the click handler on ivBack is removed rather than left pointing
        // at an old fragment.
        if ((dirtyFlags & 0x14L) != 0 && handlers != null) {
            // One listener instance is reused across passes and only its target is swapped.
            btnBackClickListenerAndroidViewViewOnClickListenerFalseHandlersOnBtnBackClickAndroidViewView = ((btnBackClickListener == null) ? (btnBackClickListener = new OnClickListenerImpl()) : btnBackClickListener).setValue(handlers);
        }
        // Mask 0x19 covers a new skin value, a new view model, or invalidate-all.
        if ((dirtyFlags & 0x19L) != 0) {
            if(SkinViewModel != null) {
                SkinViewModelSkin = SkinViewModel.getSkin();
            }
            // This is called even with null, so observation moves from any earlier LiveData to the
            // current one, or is dropped when there is none.
            updateLiveDataRegistration(0, SkinViewModelSkin);

            if (SkinViewModelSkin != null) {
                SkinViewModelSkinGetValue1 = SkinViewModelSkin.getValue();
            }
            // Java string concatenation turns a null skin value into the text null, so a missing
            // view model or value yields "bg_listnull", while a skin value "A" yields "bg_listA".
            SkinViewModelSkinGetValue = "bg_list" + SkinViewModelSkinGetValue1;
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.ivBack.setOnClickListener(btnBackClickListenerAndroidViewViewOnClickListenerFalseHandlersOnBtnBackClickAndroidViewView);
        }
        // Mask 0x18 depends on the view model object, not on its skin value, so a skin LiveData
        // change alone (bit 0x1) does not rerun these color calls.
        if ((dirtyFlags & 0x18L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.ivBack,
                    "tv_normal_grey", SkinViewModel);

            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvContent,
                    "tv_normal_grey", SkinViewModel);

            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvIntro,
                    "tv_normal_black", SkinViewModel);

            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvTitle,
                    "tv_normal_black", SkinViewModel);

        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The adapter is given both the key applied last time and the new key.
            com.calbedor.library.skin.SkinBindingAdapter.setBackgroundColor(this.rootLayout, this.oldBgSkin, SkinViewModelSkinGetValue);
        }
        // Mask 0x12 applies the typeface on a font change or on invalidate-all; a null font is
        // passed through unchanged.
        if ((dirtyFlags & 0x12L) != 0) {
            this.tvContent.setTypeface(font);
            this.tvIntro.setTypeface(font);
            this.tvTitle.setTypeface(font);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // This is stored only after setBackgroundColor has used the old value, so the next
            // pass sees this pass's key as the previous one.
            this.oldBgSkin = SkinViewModelSkinGetValue;
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.live.prediction.TRSLivePredictionDetailFragment value;
        /**
         * Returns null for a null target, so the caller installs no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.calbedor.nmip.common.ui.live.prediction.TRSLivePredictionDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // for a null target.
            this.value.onBtnBackClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): skinViewModel.skin
        flag 1 (0x2L): font
        flag 2 (0x4L): handlers
        flag 3 (0x8L): skinViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
