/*
 * Binds the "mine" screen layout, which has no bindable variables, so all it does is paint skin
 * colours and drawables onto its views. The public constructor has mapBindings walk the inflated
 * tree into a 20-slot array. The private constructor hands the named views to the parent class,
 * keeps the rest as private fields, clears their tags, and then calls invalidateAll. That call
 * sets dirty bit 0x1 and requests a rebind. After construction 0x1 is the only bit set, so each
 * executeBindings pass either repaints every skinned view and stores the two text-colour skins for
 * the next pass, or does nothing.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.library.skin.Skin;
import com.calbedor.news.R;

public class TrsFragmentMineBindingImpl extends TrsFragmentMineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry no binding expression to their slot in the bindings array; slots 17 to
     * 19 feed the layout_info, iv_head and tv_name arguments of the parent constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_info, 17);
        sViewsWithIds.put(R.id.iv_head, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slots that are bound but not exposed by the parent class are kept as private fields, each
     * named after its slot number in the bindings array.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public TrsFragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 20 covers slots 0 to 19; mapBindings fills them from the root view,
        // using sViewsWithIds for the id-only views and no included layouts since sIncludes is
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TrsFragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Arguments follow the parent's parameter
        // order, not slot order: for example the first is slot 18 and the second is slot 17.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the markers the inflated layout used to locate bound views.
        // The views cleared are exactly the ones executeBindings paints.
        this.layoutSetting.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvCollection.setTag(null);
        this.tvComment.setTag(null);
        this.tvHistory.setTag(null);
        this.tvLogin.setTag(null);
        this.tvMsg.setTag(null);
        this.tvSearch.setTag(null);
        this.tvServer.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll comes last because the
        // pass it schedules reads the fields assigned above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that invalidateAll and executeBindings use, so a flag set on
        // another thread is seen here.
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
        // With a local field count of 0 no observable fields are registered, so there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a rebind requested while this pass
        // runs sets them again instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Every skin value is looked up by name afresh on each pass; background calls take a
            // drawable or colour skin, while text calls take the previous and the new colour.
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.layoutSetting, com.calbedor.library.skin.Skin.drawable("bg_ripple"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView0, com.calbedor.library.skin.Skin.color("bg_list"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView10, com.calbedor.library.skin.Skin.color("list_divider"));
            // On the first pass the previous-colour field is still null, because it is assigned
            // only after this block.
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.mboundView12, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView13, com.calbedor.library.skin.Skin.color("list_divider"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView14, com.calbedor.library.skin.Skin.drawable("bg_ripple"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.mboundView15, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView16, com.calbedor.library.skin.Skin.color("list_divider"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView8, com.calbedor.library.skin.Skin.drawable("bg_ripple"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.mboundView9, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvCollection, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvComment, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvHistory, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
            // tvLogin is the one view here that gets both a background colour and a text colour.
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.tvLogin, com.calbedor.library.skin.Skin.color("bg_normal_gray"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvLogin, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvMsg, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvSearch, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvServer, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
        }
        // remember the skins just applied for the next binding pass
        if ((dirtyFlags & 0x1L) != 0) {
            // Assigned after all the apply calls, so during a pass each call received the value
            // from the pass before rather than the one it applied.
            mOldSkinColorJavaLangStringTvNormalBlack = com.calbedor.library.skin.Skin.color("tv_normal_black");
            mOldSkinColorJavaLangStringTvNormalGrey = com.calbedor.library.skin.Skin.color("tv_normal_grey");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Only the two text-colour skins are remembered; background skins are passed without a
     * previous value.
     */
    private Skin mOldSkinColorJavaLangStringTvNormalBlack;
    private Skin mOldSkinColorJavaLangStringTvNormalGrey;
}
