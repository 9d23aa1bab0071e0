/*
 * Connects the activity_setting layout to its binding. The public constructor maps the inflated
 * tree into a 17-slot array, and the private one casts each slot to its view type. invalidateAll
 * then sets the one dirty bit and schedules a pass. There are no variables and no observed fields,
 * so executeBindings only reads and clears mDirtyFlags under the object lock, and
 * hasPendingBindings turns false after the first pass.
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
 * Binding for activity_setting. Its views with ids are reached through sViewsWithIds. There are no
 * variables, so a pass only clears the dirty flag.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0; each view with an id takes the next one.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must equal the bindings indexes cast in the private constructor:
        // iv_back is slot 1, so bindings[1] is cast to ImageView.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.layout_about, 2);
        sViewsWithIds.put(R.id.layout_copyright, 3);
        sViewsWithIds.put(R.id.layout_dev_mode, 4);
        sViewsWithIds.put(R.id.layout_finger_login, 5);
        sViewsWithIds.put(R.id.layout_logoff_account, 6);
        sViewsWithIds.put(R.id.layout_push_id, 7);
        sViewsWithIds.put(R.id.sw_dev_mode, 8);
        sViewsWithIds.put(R.id.sw_flow, 9);
        sViewsWithIds.put(R.id.sw_night, 10);
        sViewsWithIds.put(R.id.sw_no_color, 11);
        sViewsWithIds.put(R.id.sw_push, 12);
        sViewsWithIds.put(R.id.sw_wifi, 13);
        sViewsWithIds.put(R.id.tv_login_out, 14);
        sViewsWithIds.put(R.id.tv_push_id, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16 for tv_title; mapBindings puts the root in slot
        // 0 and each view with an id in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // report. A cast throws ClassCastException if a view in the layout has another type.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.Switch) bindings[8]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[10]
            , (android.widget.Switch) bindings[11]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapping has read it; setRootTag then links the binding
        // to the root so it can be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the scheduled pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0 is the only flag this binding has, so any request
                // means a full pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
