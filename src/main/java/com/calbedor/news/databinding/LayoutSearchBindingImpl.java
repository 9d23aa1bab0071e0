/*
 * Wires up the search screen layout and keeps four of its text views coloured with the
 * "tv_normal_grey" skin colour. The constructor resolves every view once through mapBindings and
 * requests the first pass. executeBindings then gives each text view the Skin from the previous
 * pass along with a fresh lookup, and stores the new value for the next pass. There is one dirty
 * bit and no variable is stored, so a pass follows only invalidateAll.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.Skin;
import com.calbedor.library.skin.SkinBindingAdapter;
import com.calbedor.news.R;

public class LayoutSearchBindingImpl extends LayoutSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 5 through 23. Slots 0 to 4 hold the root LinearLayout at 0, the three
        // private text views at 1, 2 and 4, and tvTopicLabel at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.tv_give_up, 6);
        sViewsWithIds.put(R.id.etc_search, 7);
        sViewsWithIds.put(R.id.iv_edit_text_clear, 8);
        sViewsWithIds.put(R.id.iv_voice_search, 9);
        sViewsWithIds.put(R.id.iv_scan_search, 10);
        sViewsWithIds.put(R.id.layout_search_type_scroll, 11);
        sViewsWithIds.put(R.id.layout_search_type_list, 12);
        sViewsWithIds.put(R.id.ll_search_history, 13);
        sViewsWithIds.put(R.id.rl_clear, 14);
        sViewsWithIds.put(R.id.iv_clear, 15);
        sViewsWithIds.put(R.id.rv_search, 16);
        sViewsWithIds.put(R.id.ll_search_hotkey, 17);
        sViewsWithIds.put(R.id.rv_hotkey, 18);
        sViewsWithIds.put(R.id.ll_search_hottopic, 19);
        sViewsWithIds.put(R.id.tv_more_topic, 20);
        sViewsWithIds.put(R.id.rv_hottopic, 21);
        sViewsWithIds.put(R.id.ll_search_hotvideo, 22);
        sViewsWithIds.put(R.id.rv_hotvideo, 23);
    }
    /**
     * These text views are held only so executeBindings can colour them; they are not exposed as
     * public fields.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    //old state variable
    private com.calbedor.library.skin.Skin mOldSkinColorJavaLangStringTvNormalGrey;

    public LayoutSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array gets 24 slots, covering indices 0 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must line up with the superclass parameter in the same position.
        // activityMain is the root at slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.calbedor.v7.home.view.CustomFlingSpeedRecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        this.activityMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvTopicLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. This replaces the all-ones initial value with the one
                // bit executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed. The read is locked like every write to
        // mDirtyFlags.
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On each pass every view gets the previous Skin and a new Skin.color lookup. On the first
        // pass the previous value is still null, because the field has never been assigned.
        if ((dirtyFlags & 0x1L) != 0) {
            SkinBindingAdapter.setSkinTextColor(this.mboundView1, mOldSkinColorJavaLangStringTvNormalGrey, Skin.color("tv_normal_grey"));
            SkinBindingAdapter.setSkinTextColor(this.mboundView2, mOldSkinColorJavaLangStringTvNormalGrey, Skin.color("tv_normal_grey"));
            SkinBindingAdapter.setSkinTextColor(this.mboundView4, mOldSkinColorJavaLangStringTvNormalGrey, Skin.color("tv_normal_grey"));
            SkinBindingAdapter.setSkinTextColor(this.tvTopicLabel, mOldSkinColorJavaLangStringTvNormalGrey, Skin.color("tv_normal_grey"));
        }
        // The old value is updated only after all four views are coloured, so every view in one
        // pass sees the same previous value.
        if ((dirtyFlags & 0x1L) != 0) {
                mOldSkinColorJavaLangStringTvNormalGrey = Skin.color("tv_normal_grey");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so field changes never schedule a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
