/*
 * Connects the fragment_comments_list views to their binding. The public constructor lets
 * mapBindings fill a fourteen-slot array from the inflated tree. The private constructor casts
 * slots 1 to 13 to the parent's field types in order, keeps the FrameLayout root from slot 0 and
 * schedules a first pass. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock. Because this layout binds nothing, a pass only clears that flag.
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
 * Binding for fragment_comments_list. Its views with ids are reached through sViewsWithIds. There
 * are no variables, so a pass only clears the dirty flag.
 */
public class FragmentCommentsListBindingImpl extends FragmentCommentsListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0; each view with an id takes the next one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_list, 1);
        sViewsWithIds.put(R.id.fl_list_root, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_comment_topic_bg, 4);
        sViewsWithIds.put(R.id.iv_comment_topic_logo, 5);
        sViewsWithIds.put(R.id.ll_data, 6);
        sViewsWithIds.put(R.id.ll_tip_login, 7);
        sViewsWithIds.put(R.id.ptr, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.rl_comment_topic_label, 10);
        sViewsWithIds.put(R.id.tv_comment_topic_desc, 11);
        sViewsWithIds.put(R.id.tv_comment_topic_name, 12);
        sViewsWithIds.put(R.id.tv_login, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCommentsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is slot 0 for the root plus the thirteen views with ids numbered 1 to 13 in
        // the static block. For example, R.id.ptr lands in bindings[8] and is cast to
        // SmartRefreshLayout below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCommentsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // The root here is a FrameLayout, so a change of root type in the layout would make this
        // cast throw.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass only after every field is assigned, so the pass never sees a
        // missing view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so assigning it also drops any other bits left from the
                // initial all-ones value.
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
            // Nothing reads the copied flags, because there is no expression to update; zeroing
            // the field is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
