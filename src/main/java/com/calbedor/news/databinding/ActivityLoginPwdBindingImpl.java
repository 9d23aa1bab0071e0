/*
 * Binds the views of a password login form once and applies skin colors to them. The public
 * constructor collects 21 views through mapBindings and passes them to ActivityLoginPwdBinding's
 * constructor in its parameter order. It then clears their binding tags and queues a first pass.
 * executeBindings takes and clears the dirty-flag word under the object's lock. When bit 0x1 is
 * set, it sets text, hint and background colors through SkinBindingAdapter. After that it
 * remembers the text colors so the next pass can hand them over as the previous values.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.Skin;
import com.calbedor.news.R;

public class ActivityLoginPwdBindingImpl extends ActivityLoginPwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag take slots 12 to 20 from this table; slots 0 to 11 come from
        // tagged views, and only those twelve get their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.rl_phone, 13);
        sViewsWithIds.put(R.id.rl_pwd, 14);
        sViewsWithIds.put(R.id.iv_pwd_hint, 15);
        sViewsWithIds.put(R.id.rl_invite, 16);
        sViewsWithIds.put(R.id.layout_user_agreement, 17);
        sViewsWithIds.put(R.id.tv_protocol, 18);
        sViewsWithIds.put(R.id.tv_privacy_policy, 19);
        sViewsWithIds.put(R.id.tv_login, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root ConstraintLayout, three divider views and one text view have no field in
     * ActivityLoginPwdBinding, so they are held here for executeBindings to color.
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
     * Skin colors applied on the last pass, null before the first one finishes.
     */
    private Skin mOldSkinColorJavaLangStringTvNormalBlack;
    private Skin mOldSkinColorJavaLangStringTvNormalGrey;

    public ActivityLoginPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: 12 from tagged views plus 9 from sViewsWithIds; the size must cover the
        // highest index used, 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ActivityLoginPwdBinding's constructor; for example bindings[6]
        // becomes etInvite and bindings[8] the CheckBox tvProtocolTips. A mismatched cast throws
        // when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.CheckBox) bindings[8]
            );
        // Removes the layout's binding tags once each view is held in a slot, so they do not stay
        // on the views.
        this.etInvite.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvForgetpwd.setTag(null);
        this.tvLoginTips.setTag(null);
        this.tvLoginbymsg.setTag(null);
        this.tvProtocolTips.setTag(null);
        // Records this binding on the root so a later lookup on the same root returns it instead
        // of making a new one.
        setRootTag(root);
        // Queues the first executeBindings; without it the skin colors would stay unapplied until
        // another invalidation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set or tested, replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero, including the all-ones starting value, means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id, and true is returned regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock keeps an invalidateAll made during this pass for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skin
        if ((dirtyFlags & 0x1L) != 0) {
                // Text and hint calls receive the previously applied color and a fresh lookup by
                // name; both previous values are null on the first pass.
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.etInvite, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextHintColor(this.etInvite, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.etPhone, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextHintColor(this.etPhone, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.etPwd, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextHintColor(this.etPwd, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
                // Background colors are set without any remembered previous value.
                com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView0, com.calbedor.library.skin.Skin.color("bg_list"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView3, com.calbedor.library.skin.Skin.color("list_divider"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView5, com.calbedor.library.skin.Skin.color("list_divider"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView7, com.calbedor.library.skin.Skin.color("list_divider"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.mboundView9, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvForgetpwd, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvLoginTips, mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvLoginbymsg, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
                com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.tvProtocolTips, mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
                    // Updated only after all views are colored, so every call in this pass saw the
                    // same previous values.
                    mOldSkinColorJavaLangStringTvNormalBlack = com.calbedor.library.skin.Skin.color("tv_normal_black");
                    mOldSkinColorJavaLangStringTvNormalGrey = com.calbedor.library.skin.Skin.color("tv_normal_grey");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
