/*
 * Binds the fragment_view_calendar views and applies one fixed skin text colour to the title. No
 * variables or observed fields exist, so the only flag is the one invalidateAll sets.
 * executeBindings passes the previous and the current Skin.color result for the "tv_normal_grey"
 * key to SkinBindingAdapter.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class FragmentViewCalendarBindingImpl extends FragmentViewCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 are found by id, and slots 0 and 1 (the root and the title) come from
        // binding tags, giving seven slots.
        sViewsWithIds.put(R.id.tv_last_day, 2);
        sViewsWithIds.put(R.id.tv_next_day, 3);
        sViewsWithIds.put(R.id.calendar, 4);
        sViewsWithIds.put(R.id.btn_sure, 5);
        sViewsWithIds.put(R.id.btn_cancel, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    private com.calbedor.library.skin.Skin mOldSkinColorJavaLangStringTvNormalGrey;

    public FragmentViewCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentViewCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count is 0 because nothing is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.haibin.calendarview.CalendarView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Without this call the title colour would never be set, since nothing else raises a flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ignores both arguments and returns true for any id; no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll has set the single flag.
        if ((dirtyFlags & 0x1L) != 0) {

            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvTitle, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Skin.color is called again here, so the stored value is a fresh result for the same
            // key; it serves as the old value on the next pass.
            mOldSkinColorJavaLangStringTvNormalGrey = com.calbedor.library.skin.Skin.color("tv_normal_grey");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
