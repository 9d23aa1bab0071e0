/*
 * Binds the voice search fragment layout to a VoiceSearchFragment handler object and to skin text
 * colors. The constructor maps the inflated view tree into an 8-slot array and hands the bound
 * views to the superclass. Every setter and invalidation sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later reads and clears those bits under the object lock. It then wires
 * three click listeners to the handler methods and applies the search field's text and hint
 * colors, keeping the previous Skin values between passes.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.Skin;
import com.calbedor.library.skin.SkinBindingAdapter;
import com.calbedor.news.R;

public class TrsFragmentVoiceSearchBindingImpl extends TrsFragmentVoiceSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, stored in slots 4 to 7 of the bindings
     * array. Slots 0 to 3 hold the root, tvGiveUp, etcSearch and flBottom.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.tv_voice_status, 5);
        sViewsWithIds.put(R.id.voice_wave_view, 6);
        sViewsWithIds.put(R.id.tv_voice_complete, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlersOnVoiceCompleteAndroidViewViewOnClickListener;
    /**
     * Each listener field is created on the first pass that has a non-null handler and is then
     * reused, with setValue swapping in the current handler.
     */
    private OnClickListenerImpl1 mHandlersOnFinishAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersOnToSearchAndroidViewViewOnClickListener;
    // old skin color
        private Skin mOldSkinColorJavaLangStringTvNormalBlack;
        /**
         * The colors applied on the previous skin pass. Each skin pass passes them to
         * SkinBindingAdapter and then replaces them with the current Skin.color values.
         */
        private Skin mOldSkinColorJavaLangStringTvNormalGrey;

    public TrsFragmentVoiceSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must match the highest slot index used, which is 7, plus one. Otherwise
        // mapBindings has no room for a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TrsFragmentVoiceSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. The casts rely on the slot order fixed by
        // sViewsWithIds and the layout tags.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.calbedor.news.ui.search.view.VoiceWaveView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so the views hold no tag once
        // binding is set up.
        this.etcSearch.setTag(null);
        this.flBottom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGiveUp.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the skin colors and listeners are applied without
        // waiting for a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the skin bit. The listeners are still rebuilt, because executeBindings
                // tests them against 0x3, which includes 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, for either the handlers or the skin, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (10 == variableId) {
            setHandlers((com.calbedor.news.ui.search.VoiceSearchFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandlers(@Nullable com.calbedor.news.ui.search.VoiceSearchFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // Marks only the handler bit, so the next pass rewires the click listeners but skips
            // the skin colors.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. A setter that runs during this
            // pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.news.ui.search.VoiceSearchFragment handlers = mHandlers;
        com.calbedor.news.databinding.TrsFragmentVoiceSearchBindingImpl.OnClickListenerImpl androidViewViewOnClickListener0 = null;
        com.calbedor.news.databinding.TrsFragmentVoiceSearchBindingImpl.OnClickListenerImpl2 androidViewViewOnClickListener1 = null;
        com.calbedor.news.databinding.TrsFragmentVoiceSearchBindingImpl.OnClickListenerImpl1 androidViewViewOnClickListener2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When handlers is null, all three listener locals stay null. The views then get
                // null click listeners, which removes any earlier ones.
                if (handlers != null) {
                    // read handlers::onVoiceComplete
                    androidViewViewOnClickListener0 = (((mHandlersOnVoiceCompleteAndroidViewViewOnClickListener == null) ? (mHandlersOnVoiceCompleteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnVoiceCompleteAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onFinish
                    androidViewViewOnClickListener2 = (((mHandlersOnFinishAndroidViewViewOnClickListener == null) ? (mHandlersOnFinishAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnFinishAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onToSearch
                    androidViewViewOnClickListener1 = (((mHandlersOnToSearchAndroidViewViewOnClickListener == null) ? (mHandlersOnToSearchAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlersOnToSearchAndroidViewViewOnClickListener).setValue(handlers));
                }

        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The old color is passed before the field is updated at the end of the pass, so the
            // adapter gets both the previous and the new Skin for each call.
            SkinBindingAdapter.setSkinTextColor(this.etcSearch, mOldSkinColorJavaLangStringTvNormalBlack, Skin.color("tv_normal_black"));
            SkinBindingAdapter.setSkinTextHintColor(this.etcSearch, mOldSkinColorJavaLangStringTvNormalGrey, Skin.color("tv_normal_grey"));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The local names do not match the handler methods. For example, the listener for
            // etcSearch is OnClickListenerImpl2 and calls onToSearch, flBottom calls
            // onVoiceComplete, and tvGiveUp calls onFinish.
            this.etcSearch.setOnClickListener(androidViewViewOnClickListener1);
            this.flBottom.setOnClickListener(androidViewViewOnClickListener0);
            this.tvGiveUp.setOnClickListener(androidViewViewOnClickListener2);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // These values are stored only after the adapters have run, so the next skin pass sees
            // them as the old colors.
            mOldSkinColorJavaLangStringTvNormalBlack = Skin.color("tv_normal_black");
            mOldSkinColorJavaLangStringTvNormalGrey = Skin.color("tv_normal_grey");
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.news.ui.search.VoiceSearchFragment value;
        public OnClickListenerImpl setValue(com.calbedor.news.ui.search.VoiceSearchFragment value) {
            this.value = value;
            // Returning null for a null handler lets the caller assign the result straight to a
            // view, so a missing handler yields no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler set by the latest binding pass.
            value.onVoiceComplete(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.news.ui.search.VoiceSearchFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.news.ui.search.VoiceSearchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onFinish(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.news.ui.search.VoiceSearchFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.news.ui.search.VoiceSearchFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onToSearch(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): skin
    flag mapping end*/
}
