/*
 * Connects the login-reset layout's sixteen views with ids to typed fields, and keeps one dirty
 * bit that records whether a pass is pending. The public constructor asks mapBindings for a
 * seventeen-slot array laid out by sViewsWithIds. The private constructor casts slots 1 to 16 into
 * the superclass fields and keeps slot 0 as the root LinearLayout. invalidateAll,
 * hasPendingBindings and executeBindings all read or write mDirtyFlags inside a lock on the
 * instance.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

/**
 * Binding for activity_login_reset. Its views with ids are reached through sViewsWithIds. There
 * are no variables, so a pass only clears the dirty flag.
 */
public class ActivityLoginResetBindingImpl extends ActivityLoginResetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0; each view with an id takes the next one.
        sViewsWithIds = new SparseIntArray();
        // The slots are grouped by class: 1 to 4 must be EditTexts, 5 to 8 ImageViews, 9 to 12
        // RelativeLayouts and 13 to 16 TextViews, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.et_code, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_pwd, 3);
        sViewsWithIds.put(R.id.et_pwd_check, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_code_delete, 6);
        sViewsWithIds.put(R.id.iv_pwd_hint, 7);
        sViewsWithIds.put(R.id.iv_pwd_hint_check, 8);
        sViewsWithIds.put(R.id.rl_code, 9);
        sViewsWithIds.put(R.id.rl_phone, 10);
        sViewsWithIds.put(R.id.rl_pwd, 11);
        sViewsWithIds.put(R.id.rl_pwd_check, 12);
        sViewsWithIds.put(R.id.tv_getcode, 13);
        sViewsWithIds.put(R.id.tv_login, 14);
        sViewsWithIds.put(R.id.tv_login_tips, 15);
        sViewsWithIds.put(R.id.tv_loginbypwd, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLoginResetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root plus sixteen ids; it must remain one above the largest slot number in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts is the parameter order of the superclass constructor, so slot 1
        // (et_code) fills the first EditText parameter and slot 16 (tv_loginbypwd) the last
        // TextView parameter.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the dirty bit set and a rebind requested, so the first pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is in use, so plain assignment is enough.
                mDirtyFlags = 0x1L;
        }
        // Defers the pass to the base class's scheduling instead of binding on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a bit is set, which is from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id, and the value passed in is dropped.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step, so a concurrent invalidateAll is
            // either seen by this pass or left set for the next.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
