/*
 * Implements the PC login binding by wiring the cancel, login and back views to click listeners
 * that forward to the PCLoginFragment set as handlers. setHandlers, called directly or through
 * setVariable with id 10, stores the fragment, sets dirty bit 0x1 and requests a rebind; the
 * constructor's invalidateAll sets bit 0x2. When either bit is set, executeBindings points one
 * cached listener per action at the current handlers and sets all three on their views. With null
 * handlers each listener passed is null, which removes the click handling.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

public class TrsFragmentPcLoginBindingImpl extends TrsFragmentPcLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without binding expressions and their slots in the 8-entry bindings array; slots 4 to
     * 7 feed layoutTop, tvTitle, ivIcon and tvErrorTip.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_error_tip, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlersOnCancelAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on first use and then kept, so binding a new fragment
     * retargets it instead of allocating another.
     */
    private OnClickListenerImpl1 mHandlersOnLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersOnBtnBackClickAndroidViewViewOnClickListener;

    public TrsFragmentPcLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TrsFragmentPcLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the cancel button, slot 2 the login button, and slot 1 the TextView stored as
        // ivBack.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Only the three clickable views and the root have their markers cleared, since only they
        // are touched by bindings.
        this.btnCancel.setTag(null);
        this.btnLogin.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x2 is separate from the handlers bit 0x1, so the first pass runs even if
        // setHandlers is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 10 is the variable id this binding answers to, the same id setHandlers passes to
        // notifyPropertyChanged; any other id returns false.
        if (10 == variableId) {
            setHandlers((com.calbedor.nmip.common.ui.main.pclogin.PCLoginFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandlers(@Nullable com.calbedor.nmip.common.ui.main.pclogin.PCLoginFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.ui.main.pclogin.PCLoginFragment handlers = mHandlers;
        android.view.View.OnClickListener handlersOnCancelAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersOnLoginAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlersOnBtnBackClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the handlers bit and the invalidate-all bit, so either one
        // refreshes the listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // With null handlers the three locals stay null and the views lose their listeners
            // below, while the cached listener objects keep their previous target.
            if (handlers != null) {
                // read handlers::onCancel
                handlersOnCancelAndroidViewViewOnClickListener = (((mHandlersOnCancelAndroidViewViewOnClickListener == null) ? (mHandlersOnCancelAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnCancelAndroidViewViewOnClickListener).setValue(handlers));
                // read handlers::onLogin
                handlersOnLoginAndroidViewViewOnClickListener = (((mHandlersOnLoginAndroidViewViewOnClickListener == null) ? (mHandlersOnLoginAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnLoginAndroidViewViewOnClickListener).setValue(handlers));
                // read handlers::onBtnBackClick
                handlersOnBtnBackClickAndroidViewViewOnClickListener = (((mHandlersOnBtnBackClickAndroidViewViewOnClickListener == null) ? (mHandlersOnBtnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlersOnBtnBackClickAndroidViewViewOnClickListener).setValue(handlers));
            }
        }
        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is non-zero, so the
        // views get listeners (null ones) even before any handlers exist.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCancel.setOnClickListener(handlersOnCancelAndroidViewViewOnClickListener);
            this.btnLogin.setOnClickListener(handlersOnLoginAndroidViewViewOnClickListener);
            this.ivBack.setOnClickListener(handlersOnBtnBackClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.main.pclogin.PCLoginFragment value;
        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener, which then clears the listener.
         */
        public OnClickListenerImpl setValue(com.calbedor.nmip.common.ui.main.pclogin.PCLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached to a view, because setValue
            // returns null instead of this for a null fragment.
            this.value.onCancel(arg0); 
        }
    }
    /**
     * Same pattern as the cancel listener, forwarding to onLogin.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.main.pclogin.PCLoginFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.nmip.common.ui.main.pclogin.PCLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLogin(arg0); 
        }
    }
    /**
     * Same pattern again, forwarding the back click to onBtnBackClick.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.main.pclogin.PCLoginFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.nmip.common.ui.main.pclogin.PCLoginFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBtnBackClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
    flag mapping end*/
}
