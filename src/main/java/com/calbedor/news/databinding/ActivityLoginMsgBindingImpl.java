/*
 * Binds the views of a login form once and paints them with skin colors. The public constructor
 * gathers 28 views through mapBindings and hands them to the parent constructor in its parameter
 * order. It then clears their binding tags and schedules a first pass through invalidateAll.
 * executeBindings reads and clears the dirty-flag word under the object's lock. When bit 0x1 is
 * set, it applies text, hint and background colors through SkinBindingAdapter. Two remembered Skin
 * fields carry the colors of the previous pass, so each text or hint call receives both the old
 * and the current value.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.Skin;
import com.calbedor.news.R;

public class ActivityLoginMsgBindingImpl extends ActivityLoginMsgBinding  {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids of views with no binding tag to fixed slots of the bindings array. These
        // fill slots 15 to 27, while slots 0 to 14 come from tagged views, which is why the
        // constructor clears tags only on those fifteen.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 15);
        sViewsWithIds.put(R.id.rl_phone, 16);
        sViewsWithIds.put(R.id.tv_getcode, 17);
        sViewsWithIds.put(R.id.rl_code, 18);
        sViewsWithIds.put(R.id.iv_code_delete, 19);
        sViewsWithIds.put(R.id.rl_invite, 20);
        sViewsWithIds.put(R.id.layout_user_agreement, 21);
        sViewsWithIds.put(R.id.tv_protocol, 22);
        sViewsWithIds.put(R.id.tv_privacy_policy, 23);
        sViewsWithIds.put(R.id.tv_login, 24);
        sViewsWithIds.put(R.id.tv_last_wx, 25);
        sViewsWithIds.put(R.id.tv_last_wb, 26);
        sViewsWithIds.put(R.id.tv_last_qq, 27);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The root, three divider views and one text view are not passed to the parent constructor, so
     * this class holds them itself in order to color them in executeBindings.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Colors applied on the previous pass, null until the first pass finishes; every
     * setSkinTextColor and setSkinTextHintColor call gets this old value next to the new one.
     */
    private Skin mOldSkinColorJavaLangStringTvNormalBlack;
    private Skin mOldSkinColorJavaLangStringTvNormalGrey;

    /**
     * mapBindings walks the view tree under root into a 28-slot array (15 tagged slots plus 13
     * id-mapped slots), which the private constructor then unpacks.
     */
    public ActivityLoginMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityLoginMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor's parameter list, and each cast must
        // match the real view class at that slot, or construction fails with a ClassCastException.
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.CheckBox) bindings[8]
            );
        // Drops the layout's binding tags now that each view sits in its slot, so those tags do
        // not stay on the views.
        this.etCode.setTag(null);
        this.etInvite.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ntvLoginQq.setTag(null);
        this.ntvLoginWeibo.setTag(null);
        this.ntvLoginWx.setTag(null);
        this.tvLoginTips.setTag(null);
        this.tvLoginbyfinger.setTag(null);
        this.tvLoginbypwd.setTag(null);
        this.tvProtocolTips.setTag(null);
        // Stores this binding on the root view so a later lookup on the same root finds it instead
        // of building another.
        setRootTag(root);
        // Queues the first executeBindings pass; without it no skin color would be applied until
        // something else invalidated the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, the one bit executeBindings tests, replacing the all-ones
                // value the field starts with.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass rather than running it here, so several invalidations
        // before it runs lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero word counts as pending, including the all-ones start value before the
        // constructor's invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are kept, so nothing is stored and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can mark the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means an invalidateAll that races this pass
        // leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skin
        if ((dirtyFlags & 0x1L) != 0) {
                // Each text or hint call passes the color stored after the last pass together with
                // a fresh lookup by name; on the first pass the stored value is null.
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.etCode, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextHintColor(this.etCode, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.etInvite, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextHintColor(this.etInvite, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.etPhone, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextHintColor(this.etPhone, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
                // Background calls take only the new color; no previous value is remembered for
                // them.
                com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView0, com.calbedor.library.skin.Skin.color("bg_list"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView3, com.calbedor.library.skin.Skin.color("list_divider"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView5, com.calbedor.library.skin.Skin.color("list_divider"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView7, com.calbedor.library.skin.Skin.color("list_divider"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.mboundView9, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.ntvLoginQq, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.ntvLoginWeibo, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.ntvLoginWx, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvLoginTips, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvLoginbyfinger, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvLoginbypwd, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvProtocolTips, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
                    // Recorded only after every view has been updated, so all calls in this pass
                    // saw the same old values; the next pass hands these over as its old values.
                    mOldSkinColorJavaLangStringTvNormalBlack = com.calbedor.library.skin.Skin.color("tv_normal_black");
                    mOldSkinColorJavaLangStringTvNormalGrey = com.calbedor.library.skin.Skin.color("tv_normal_grey");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
