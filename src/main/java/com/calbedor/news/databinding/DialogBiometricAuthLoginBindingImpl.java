/*
 * Binds the biometric login dialog layout to a BiometricAuthLoginDialog, so that tapping tvCancel
 * calls the dialog's onCancel. Setting the dialog, either directly or through setVariable with id
 * 6, marks dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * later reads and clears these bits under the instance lock, then installs or clears the click
 * listener. One OnClickListenerImpl is created lazily and reused across rebinds; each rebind only
 * changes which dialog it targets.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class DialogBiometricAuthLoginBindingImpl extends DialogBiometricAuthLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array that mapBindings fills. Slot 0 is the root
        // LinearLayout, slot 1 is tvCancel, and slots 2 and 3 are views that are found only by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDialogOnCancelAndroidViewViewOnClickListener;

    public DialogBiometricAuthLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, tvCancel and the two views found by id; the filled array goes
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogBiometricAuthLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Runs after setRootTag so that the first rebind covers every binding; the dialog is still
        // null here, so the first pass installs no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of ORing them in: bit 0x2 alone is enough, because
                // executeBindings tests the mask 0x3, which also covers a pending dialog bit.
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
        // 6 is the generated variable id for dialog; any other id stores nothing and returns
        // false.
        if (6 == variableId) {
            setDialog((com.calbedor.nmip.common.ui.login.BiometricAuthLoginDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.calbedor.nmip.common.ui.login.BiometricAuthLoginDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 6 before scheduling the rebind, so observers of this binding see
        // the new dialog.
        notifyPropertyChanged(6);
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
        com.calbedor.nmip.common.ui.login.BiometricAuthLoginDialog dialog = mDialog;
        android.view.View.OnClickListener dialogOnCancelAndroidViewViewOnClickListener = null;
        OnClickListenerImpl dialogOnCancelAndroidViewViewOnClickListener1 = null;

        // Either bit 0x1 (dialog replaced) or bit 0x2 (full invalidate) triggers the refresh. With
        // a null dialog the listener stays null, so the later setOnClickListener call removes any
        // previous click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            if(dialog != null) {
                // read onCancel
                dialogOnCancelAndroidViewViewOnClickListener1 = mDialogOnCancelAndroidViewViewOnClickListener;
                if (dialogOnCancelAndroidViewViewOnClickListener1 == null) {
                    // Created once and cached in the field; later rebinds reuse this instance and
                    // only retarget it.
                    dialogOnCancelAndroidViewViewOnClickListener1 = new OnClickListenerImpl();
                    mDialogOnCancelAndroidViewViewOnClickListener = dialogOnCancelAndroidViewViewOnClickListener1;
                }
                dialogOnCancelAndroidViewViewOnClickListener = dialogOnCancelAndroidViewViewOnClickListener1.setValue(dialog);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCancel.setOnClickListener(dialogOnCancelAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.login.BiometricAuthLoginDialog value;
        /**
         * Returns null for a null dialog, so the result can go straight to setOnClickListener and
         * clear the handler.
         */
        public OnClickListenerImpl setValue(com.calbedor.nmip.common.ui.login.BiometricAuthLoginDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the dialog's onCancel. value is non-null whenever this
            // listener is installed, because setValue returned null otherwise.
            this.value.onCancel(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
	flag mapping end*/
}
