/*
 * Binds one MineFragment handler to the click listeners of a layout's views and applies skin
 * colours and backgrounds, using the androidx data binding base class to schedule rebinds. The
 * constructor places the inflated views into a 62-slot array, keeps the ones it uses, and
 * schedules a first pass by setting the skin dirty bit. setHandlers sets the handler bit instead.
 * executeBindings then rewires eighteen cached listener objects, and on the skin bit reapplies
 * skin resources and attaches nine fixed callbacks. Those callbacks come back through
 * _internalCallbackOnClick, which reads mHandlers at click time and picks the fragment method by
 * source id.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

public class TrsFragmentWenzhouMineBindingImpl extends TrsFragmentWenzhouMineBinding implements com.calbedor.news.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null here and places every view of
     * the inflated layout into the bindings array by itself.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to their slots in the bindings array, slots 55 to 61, for views that
     * are found by id rather than by tag; it is filled once in the static block and only read
     * afterwards by mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match an index read in the private constructor; for example
        // R.id.layout_top goes to slot 55, which is handed to the base class as bindings[55].
        // Every slot used here is below the array size 62 given to mapBindings, so raising a slot
        // to 62 or more would need a larger size there as well.
        sViewsWithIds.put(R.id.layout_top, 55);
        sViewsWithIds.put(R.id.tv_title, 56);
        sViewsWithIds.put(R.id.top_bar, 57);
        sViewsWithIds.put(R.id.tv_score_number, 58);
        sViewsWithIds.put(R.id.divider, 59);
        sViewsWithIds.put(R.id.img_sign_in, 60);
        sViewsWithIds.put(R.id.img_guild_tool, 61);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views held here have no public field in the base class but still take a skin value or click
     * listener; each name ends with its slot in the bindings array, so mboundView18 is
     * bindings[18]. The plain View fields (18, 21, 25, 28, 31, 34, 37, 40, 44, 47, 51 and 54) only
     * get the list_divider background colour in the skin pass.
     */
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.view.View mboundView21;
    @NonNull
    private final android.widget.RelativeLayout mboundView23;
    /**
     * The TextView fields ending 24, 27, 30, 33, 36, 39, 42, 46, 49 and 53 only receive the
     * tv_normal_black text colour; none of them gets a listener or text from this binding.
     */
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.view.View mboundView25;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.view.View mboundView28;
    @NonNull
    private final android.widget.TextView mboundView30;
    @NonNull
    private final android.view.View mboundView31;
    @NonNull
    private final android.widget.TextView mboundView33;
    @NonNull
    private final android.view.View mboundView34;
    @NonNull
    private final android.widget.TextView mboundView36;
    @NonNull
    private final android.view.View mboundView37;
    /**
     * The RelativeLayout fields 38, 41, 45, 48 and 52 get the bg_ripple_transparent background and
     * a handler listener, while mboundView23 gets the same background but a fixed callback with
     * source id 5.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView38;
    @NonNull
    private final android.widget.TextView mboundView39;
    @NonNull
    private final android.view.View mboundView40;
    @NonNull
    private final android.widget.RelativeLayout mboundView41;
    @NonNull
    private final android.widget.TextView mboundView42;
    @NonNull
    private final android.view.View mboundView44;
    @NonNull
    private final android.widget.RelativeLayout mboundView45;
    @NonNull
    private final android.widget.TextView mboundView46;
    @NonNull
    private final android.view.View mboundView47;
    @NonNull
    private final android.widget.RelativeLayout mboundView48;
    @NonNull
    private final android.widget.TextView mboundView49;
    @NonNull
    private final android.view.View mboundView51;
    @NonNull
    private final android.widget.RelativeLayout mboundView52;
    @NonNull
    private final android.widget.TextView mboundView53;
    @NonNull
    private final android.view.View mboundView54;
    // listeners
    private OnClickListenerImpl16 mHandlersOnBtnBackClickAndroidViewViewOnClickListener;
    /**
     * Listener objects cached across passes, one per handler method. Each is created on the first
     * pass that sees a non-null handler and afterwards only has its target swapped through
     * setValue, so replacing the handler reuses the same objects instead of allocating eighteen
     * new ones.
     */
    private OnClickListenerImpl mHandlersOnClearCacheAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mHandlersOnClickHeadImgAndroidViewViewOnClickListener;
    private OnClickListenerImpl13 mHandlersOnClickUserNameAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlersOnCollectionAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mHandlersOnCommentAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mHandlersOnFeedbackAndroidViewViewOnClickListener;
    private OnClickListenerImpl17 mHandlersOnHistoryAndroidViewViewOnClickListener;
    private OnClickListenerImpl15 mHandlersOnInvitationCodeAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mHandlersOnLoginAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mHandlersOnMsgAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlersOnPrivacyPolicyAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mHandlersOnScoreClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mHandlersOnSettingAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mHandlersOnSignInAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlersOnSubscribeAndroidViewViewOnClickListener;
    private OnClickListenerImpl14 mHandlersOnToBrokeNewsAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mHandlersOnVersionCheckAndroidViewViewOnClickListener;
    // old skin values
    private com.calbedor.library.skin.Skin mOldSkinColorJavaLangStringTvNormalBlack;
    /**
     * Skin values from the previous skin pass, handed to setSkinTextColor as the old value next to
     * the new one. Both start null, so the first pass passes null as the old value, and they are
     * only reassigned at the end of executeBindings.
     */
    private com.calbedor.library.skin.Skin mOldSkinColorJavaLangStringTvNormalGrey;
    // callbacks
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Fixed click callbacks built once in the constructor. Each carries a source id from 1 to 9
     * that _internalCallbackOnClick switches on, and unlike the cached listeners they do not hold
     * the handler, so they never need rewiring when mHandlers changes.
     */
    private final android.view.View.OnClickListener mCallback43;
    private final android.view.View.OnClickListener mCallback42;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback44;
    private final android.view.View.OnClickListener mCallback45;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback46;
    private final android.view.View.OnClickListener mCallback41;
    
    /**
     * mapBindings walks the inflated root and fills a 62-slot array with the layout's views, using
     * sViewsWithIds for the id-mapped ones, then the private constructor takes that array.
     */
    public TrsFragmentWenzhouMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the base class its views in the order its constructor declares them, keeps the rest
     * as mboundView fields and builds the click callbacks. The 0 after root is the number of
     * observable fields the base class tracks, which is why onFieldChange has nothing to react to.
     */
    private TrsFragmentWenzhouMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[59]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.FrameLayout) bindings[57]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[50]
            );
        // Clears the tag on each bound view; the tags let mapBindings find the views in the
        // inflated layout and are no longer needed once the array is built.
        this.ivBack.setTag(null);
        this.ivHead.setTag(null);
        this.ivMsg.setTag(null);
        this.ivSetting.setTag(null);
        this.layoutGuildTool.setTag(null);
        this.layoutScore.setTag(null);
        this.layoutSetting.setTag(null);
        this.layoutShangChen.setTag(null);
        this.layoutSignIn.setTag(null);
        this.layoutWenzhen.setTag(null);
        this.layoutYunJiaoYu.setTag(null);
        // Slot 0 is the root FrameLayout; it is kept so its tag can be cleared, and no binding
        // expression in executeBindings targets it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.RelativeLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.view.View) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.view.View) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.view.View) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.view.View) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.view.View) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.RelativeLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView40 = (android.view.View) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.RelativeLayout) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView44 = (android.view.View) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.RelativeLayout) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.view.View) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.RelativeLayout) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView51 = (android.view.View) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.RelativeLayout) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView53 = (android.widget.TextView) bindings[53];
        this.mboundView53.setTag(null);
        this.mboundView54 = (android.view.View) bindings[54];
        this.mboundView54.setTag(null);
        this.rvCustomModules.setTag(null);
        this.tvBrokeNews.setTag(null);
        this.tvCacheSize.setTag(null);
        this.tvCollection.setTag(null);
        this.tvComment.setTag(null);
        this.tvContribute.setTag(null);
        this.tvGuildTool.setTag(null);
        this.tvHistory.setTag(null);
        this.tvLogin.setTag(null);
        this.tvName.setTag(null);
        this.tvPeopleOpinion.setTag(null);
        this.tvSignIn.setTag(null);
        this.tvSingIn.setTag(null);
        this.tvSub.setTag(null);
        this.tvVersionInfo.setTag(null);
        // Associates this binding object with the root view so it can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback47 = new com.calbedor.news.generated.callback.OnClickListener(this, 8);
        // Source ids are not in field order: mCallback47 carries 8 and is attached to
        // layoutShangChen, which case 8 routes to openShangCheng. The id passed here, not the
        // field name, selects the case, so changing one requires changing the matching case.
        mCallback43 = new com.calbedor.news.generated.callback.OnClickListener(this, 4);
        mCallback42 = new com.calbedor.news.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.calbedor.news.generated.callback.OnClickListener(this, 9);
        mCallback44 = new com.calbedor.news.generated.callback.OnClickListener(this, 5);
        mCallback45 = new com.calbedor.news.generated.callback.OnClickListener(this, 6);
        mCallback40 = new com.calbedor.news.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.calbedor.news.generated.callback.OnClickListener(this, 7);
        // The callbacks must exist before the invalidateAll call below, because that call
        // schedules the first executeBindings, whose skin block attaches these fields to their
        // views.
        mCallback41 = new com.calbedor.news.generated.callback.OnClickListener(this, 2);
        // invalidate listeners
        invalidateAll();
    }

    /**
     * Resets the dirty bits to only 0x2, the skin bit, and schedules a rebind. Because the handler
     * block tests mask 0x3, the 0x2 bit on its own also rewires the handler listeners, so this
     * single bit produces a full pass; the assignment also replaces the all-ones starting value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is while a requested executeBindings has not yet run;
     * the read takes the same lock as the writes in setHandlers, invalidateAll and
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 10, the same id setHandlers notifies, and casts the value to
     * MineFragment, so an object of another type throws ClassCastException. Any other id leaves
     * the state alone and returns false so the caller knows the variable was not taken; a null
     * value is passed on and clears the handler.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setHandlers((com.calbedor.nmip.common.ui.mine.MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler before setting bit 0x1 so the next executeBindings reads the new value,
     * then notifies property 10 and requests a rebind. For dirty bits 0x1, the test 0x1 & 0x3 = 1
     * rewires the listeners, but 0x1 & 0x2 = 0, so skin values and fixed callbacks are left as
     * they were.
     */
    @Override
    public void setHandlers(@Nullable com.calbedor.nmip.common.ui.mine.MineFragment Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Always returns false: the base class was told of zero observable fields, so no field change
     * can require a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes in one pass. The dirty bits are copied and cleared under the lock,
     * so a bit set by another thread while binding runs stays set for the next pass instead of
     * being lost. Handler listeners are first gathered into locals and then attached; skin values
     * follow only for bit 0x2, and the old skin values are saved last.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every listener in this pass points at the same handler even if setHandlers
        // runs while the pass is in progress.
        com.calbedor.nmip.common.ui.mine.MineFragment handlers = mHandlers;
        // Each local stays null unless a non-null handler is present, which is how a cleared
        // handler detaches all eighteen listeners further down.
        OnClickListenerImpl16 handlersOnBtnBackClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl handlersOnClearCacheAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 handlersOnClickHeadImgAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 handlersOnScoreClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl17 handlersOnHistoryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 handlersOnCollectionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 handlersOnFeedbackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 handlersOnPrivacyPolicyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 handlersOnSubscribeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 handlersOnSettingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 handlersOnMsgAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 handlersOnLoginAndroidViewViewOnClickListener = null;
        OnClickListenerImpl14 handlersOnToBrokeNewsAndroidViewViewOnClickListener = null;
        OnClickListenerImpl15 handlersOnInvitationCodeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 handlersOnVersionCheckAndroidViewViewOnClickListener = null;
        OnClickListenerImpl12 handlersOnSignInAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 handlersOnCommentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl13 handlersOnClickUserNameAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits, so a handler change (0x1) or a full invalidation (0x2)
        // recomputes the listeners; with dirtyFlags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each listener below is created only if its field is still null and otherwise
                // reused, then pointed at the handler with setValue, which returns the listener
                // itself for a non-null handler.
                if (handlers != null) {
                    // read handlers::onBtnBackClick
                    handlersOnBtnBackClickAndroidViewViewOnClickListener = (((mHandlersOnBtnBackClickAndroidViewViewOnClickListener == null) ? (mHandlersOnBtnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl16()) : mHandlersOnBtnBackClickAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onClearCache
                    handlersOnClearCacheAndroidViewViewOnClickListener = ((mHandlersOnClearCacheAndroidViewViewOnClickListener == null) ? (mHandlersOnClearCacheAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlersOnClearCacheAndroidViewViewOnClickListener).setValue(handlers);
                    // read handlers::onClickHeadImg
                    handlersOnClickHeadImgAndroidViewViewOnClickListener = (((mHandlersOnClickHeadImgAndroidViewViewOnClickListener == null) ? (mHandlersOnClickHeadImgAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mHandlersOnClickHeadImgAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onScoreClick
                    handlersOnScoreClickAndroidViewViewOnClickListener = (((mHandlersOnScoreClickAndroidViewViewOnClickListener == null) ? (mHandlersOnScoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mHandlersOnScoreClickAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onHistory
                    handlersOnHistoryAndroidViewViewOnClickListener = (((mHandlersOnHistoryAndroidViewViewOnClickListener == null) ? (mHandlersOnHistoryAndroidViewViewOnClickListener = new OnClickListenerImpl17()) : mHandlersOnHistoryAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onCollection
                    handlersOnCollectionAndroidViewViewOnClickListener = (((mHandlersOnCollectionAndroidViewViewOnClickListener == null) ? (mHandlersOnCollectionAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mHandlersOnCollectionAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onFeedback
                    handlersOnFeedbackAndroidViewViewOnClickListener = (((mHandlersOnFeedbackAndroidViewViewOnClickListener == null) ? (mHandlersOnFeedbackAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mHandlersOnFeedbackAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onPrivacyPolicy
                    handlersOnPrivacyPolicyAndroidViewViewOnClickListener = (((mHandlersOnPrivacyPolicyAndroidViewViewOnClickListener == null) ? (mHandlersOnPrivacyPolicyAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mHandlersOnPrivacyPolicyAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onSubscribe
                    handlersOnSubscribeAndroidViewViewOnClickListener = (((mHandlersOnSubscribeAndroidViewViewOnClickListener == null) ? (mHandlersOnSubscribeAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mHandlersOnSubscribeAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onSetting
                    handlersOnSettingAndroidViewViewOnClickListener = (((mHandlersOnSettingAndroidViewViewOnClickListener == null) ? (mHandlersOnSettingAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mHandlersOnSettingAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onMsg
                    handlersOnMsgAndroidViewViewOnClickListener = (((mHandlersOnMsgAndroidViewViewOnClickListener == null) ? (mHandlersOnMsgAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mHandlersOnMsgAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onLogin
                    handlersOnLoginAndroidViewViewOnClickListener = (((mHandlersOnLoginAndroidViewViewOnClickListener == null) ? (mHandlersOnLoginAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mHandlersOnLoginAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onToBrokeNews
                    handlersOnToBrokeNewsAndroidViewViewOnClickListener = (((mHandlersOnToBrokeNewsAndroidViewViewOnClickListener == null) ? (mHandlersOnToBrokeNewsAndroidViewViewOnClickListener = new OnClickListenerImpl14()) : mHandlersOnToBrokeNewsAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onInvitationCode
                    handlersOnInvitationCodeAndroidViewViewOnClickListener = (((mHandlersOnInvitationCodeAndroidViewViewOnClickListener == null) ? (mHandlersOnInvitationCodeAndroidViewViewOnClickListener = new OnClickListenerImpl15()) : mHandlersOnInvitationCodeAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onVersionCheck
                    handlersOnVersionCheckAndroidViewViewOnClickListener = (((mHandlersOnVersionCheckAndroidViewViewOnClickListener == null) ? (mHandlersOnVersionCheckAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mHandlersOnVersionCheckAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onSignIn
                    handlersOnSignInAndroidViewViewOnClickListener = (((mHandlersOnSignInAndroidViewViewOnClickListener == null) ? (mHandlersOnSignInAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mHandlersOnSignInAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onComment
                    handlersOnCommentAndroidViewViewOnClickListener = (((mHandlersOnCommentAndroidViewViewOnClickListener == null) ? (mHandlersOnCommentAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mHandlersOnCommentAndroidViewViewOnClickListener).setValue(handlers));
                    // read handlers::onClickUserName
                    handlersOnClickUserNameAndroidViewViewOnClickListener = (((mHandlersOnClickUserNameAndroidViewViewOnClickListener == null) ? (mHandlersOnClickUserNameAndroidViewViewOnClickListener = new OnClickListenerImpl13()) : mHandlersOnClickUserNameAndroidViewViewOnClickListener).setValue(handlers));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Same 0x3 test as above; the listeners are attached even when null, so after
            // setHandlers(null) all eighteen views lose their click handling here while the fixed
            // callbacks stay attached.
            this.ivBack.setOnClickListener(handlersOnBtnBackClickAndroidViewViewOnClickListener);
            this.ivHead.setOnClickListener(handlersOnClickHeadImgAndroidViewViewOnClickListener);
            this.ivMsg.setOnClickListener(handlersOnMsgAndroidViewViewOnClickListener);
            this.ivSetting.setOnClickListener(handlersOnSettingAndroidViewViewOnClickListener);
            this.layoutScore.setOnClickListener(handlersOnScoreClickAndroidViewViewOnClickListener);
            // The rows from mboundView38 to mboundView52 get feedback, clear cache, invitation
            // code, version check and privacy policy handlers, and their ripple backgrounds are
            // set separately in the skin block.
            this.mboundView38.setOnClickListener(handlersOnFeedbackAndroidViewViewOnClickListener);
            this.mboundView41.setOnClickListener(handlersOnClearCacheAndroidViewViewOnClickListener);
            this.mboundView45.setOnClickListener(handlersOnInvitationCodeAndroidViewViewOnClickListener);
            this.mboundView48.setOnClickListener(handlersOnVersionCheckAndroidViewViewOnClickListener);
            this.mboundView52.setOnClickListener(handlersOnPrivacyPolicyAndroidViewViewOnClickListener);
            this.tvBrokeNews.setOnClickListener(handlersOnToBrokeNewsAndroidViewViewOnClickListener);
            this.tvCollection.setOnClickListener(handlersOnCollectionAndroidViewViewOnClickListener);
            this.tvComment.setOnClickListener(handlersOnCommentAndroidViewViewOnClickListener);
            this.tvHistory.setOnClickListener(handlersOnHistoryAndroidViewViewOnClickListener);
            this.tvLogin.setOnClickListener(handlersOnLoginAndroidViewViewOnClickListener);
            this.tvName.setOnClickListener(handlersOnClickUserNameAndroidViewViewOnClickListener);
            this.tvSingIn.setOnClickListener(handlersOnSignInAndroidViewViewOnClickListener);
            this.tvSub.setOnClickListener(handlersOnSubscribeAndroidViewViewOnClickListener);
        }
        // skin
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only for bit 0x2, which in this class only invalidateAll sets, so it runs on
            // the first pass and after each later invalidateAll but never after setHandlers alone.
            // Clickable rows get the bg_ripple_transparent drawable, divider views get
            // list_divider, and text views get tv_normal_black or tv_normal_grey.
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.layoutGuildTool, com.calbedor.library.skin.Skin.drawable("bg_ripple_transparent"));
            // Fixed callbacks are attached in this block rather than the handler block because
            // they read mHandlers on every click, so attaching them once is enough;
            // layoutGuildTool carries source id 4.
            this.layoutGuildTool.setOnClickListener(mCallback43);
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.layoutSetting, com.calbedor.library.skin.Skin.drawable("bg_ripple_transparent"));
            this.layoutSetting.setOnClickListener(mCallback45);
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.layoutShangChen, com.calbedor.library.skin.Skin.drawable("bg_ripple_transparent"));
            this.layoutShangChen.setOnClickListener(mCallback47);
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.layoutSignIn, com.calbedor.library.skin.Skin.drawable("bg_ripple_transparent"));
            // layoutSignIn uses the fixed callback with source id 3, while the separate view
            // tvSingIn uses the handler's onSignIn listener from the block above.
            this.layoutSignIn.setOnClickListener(mCallback42);
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.layoutWenzhen, com.calbedor.library.skin.Skin.drawable("bg_ripple_transparent"));
            this.layoutWenzhen.setOnClickListener(mCallback46);
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.layoutYunJiaoYu, com.calbedor.library.skin.Skin.drawable("bg_ripple_transparent"));
            this.layoutYunJiaoYu.setOnClickListener(mCallback48);
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView18, com.calbedor.library.skin.Skin.color("list_divider"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView21, com.calbedor.library.skin.Skin.color("list_divider"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView23, com.calbedor.library.skin.Skin.drawable("bg_ripple_transparent"));
            // mboundView23 is clicked through source id 5, which calls onOpenChannel with
            // ChannelCode.JFSC when a handler is set.
            this.mboundView23.setOnClickListener(mCallback44);
            // The old value is the field saved by the previous skin pass, null on the first pass;
            // the new value is looked up fresh from Skin each time.
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.mboundView24), mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView25, com.calbedor.library.skin.Skin.color("list_divider"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.mboundView27), mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView28, com.calbedor.library.skin.Skin.color("list_divider"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.mboundView30), mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView31, com.calbedor.library.skin.Skin.color("list_divider"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.mboundView33), mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView34, com.calbedor.library.skin.Skin.color("list_divider"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.mboundView36), mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView37, com.calbedor.library.skin.Skin.color("list_divider"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView38, com.calbedor.library.skin.Skin.drawable("bg_ripple_transparent"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.mboundView39), mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView40, com.calbedor.library.skin.Skin.color("list_divider"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView41, com.calbedor.library.skin.Skin.drawable("bg_ripple_transparent"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.mboundView42), mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView44, com.calbedor.library.skin.Skin.color("list_divider"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView45, com.calbedor.library.skin.Skin.drawable("bg_ripple_transparent"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.mboundView46), mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView47, com.calbedor.library.skin.Skin.color("list_divider"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView48, com.calbedor.library.skin.Skin.drawable("bg_ripple_transparent"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.mboundView49), mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView51, com.calbedor.library.skin.Skin.color("list_divider"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView52, com.calbedor.library.skin.Skin.drawable("bg_ripple_transparent"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.mboundView53), mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.mboundView54, com.calbedor.library.skin.Skin.color("list_divider"));
            // The RecyclerView gets the same ripple drawable as the clickable rows rather than a
            // divider colour.
            com.calbedor.library.skin.SkinBindingAdapter.setSkinBackgroundColor(this.rvCustomModules, com.calbedor.library.skin.Skin.drawable("bg_ripple_transparent"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.tvBrokeNews), mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            // Grey text goes to tvCacheSize, tvCollection, tvComment, tvHistory, tvSub and
            // tvVersionInfo; every other text view in this block uses tv_normal_black.
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.tvCacheSize), mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.tvCollection), mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.tvComment), mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
            // tvContribute and tvPeopleOpinion are the only text views given fixed callbacks, with
            // source ids 1 and 2.
            this.tvContribute.setOnClickListener(mCallback40);
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.tvContribute), mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.tvGuildTool), mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.tvHistory), mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.tvLogin), mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            this.tvPeopleOpinion.setOnClickListener(mCallback41);
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.tvPeopleOpinion), mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.tvSignIn), mOldSkinColorJavaLangStringTvNormalBlack, com.calbedor.library.skin.Skin.color("tv_normal_black"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.tvSub), mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor((this.tvVersionInfo), mOldSkinColorJavaLangStringTvNormalGrey, com.calbedor.library.skin.Skin.color("tv_normal_grey"));
        }
        // end skin
        // skin old values setter
        if ((dirtyFlags & 0x2L) != 0) {

                // Saved only after every setter above has used the previous values, so each
                // setSkinTextColor call in this pass receives the last skin as old and the current
                // lookup as new; moving these lines above the skin block would pass the current
                // value as the old one.
                this.mOldSkinColorJavaLangStringTvNormalBlack = com.calbedor.library.skin.Skin.color("tv_normal_black");
                this.mOldSkinColorJavaLangStringTvNormalGrey = com.calbedor.library.skin.Skin.color("tv_normal_grey");
        }
    }
    /**
     * Receives clicks from the nine fixed callbacks; sourceId is the number each was built with in
     * the constructor. Every case reads mHandlers at click time and does nothing when it is null,
     * so a click before setHandlers or after clearing it is ignored; an id without a case is
     * ignored as well.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from mCallback40, attached to tvContribute.
            case 1: {
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handler call
                // handlers
                com.calbedor.nmip.common.ui.mine.MineFragment handlers = mHandlers;


                // The local copy is both checked and used, so the call goes to the same object
                // that passed the null check even if mHandlers is replaced meanwhile.
                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onOpenChannel(com.calbedor.nmip.common.data.repository.ChannelCode.WYTG);
                }
                break;
            }
            // Source id 2 comes from mCallback41, attached to tvPeopleOpinion.
            case 2: {
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handler call
                // handlers
                com.calbedor.nmip.common.ui.mine.MineFragment handlers = mHandlers;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onOpenChannel(com.calbedor.nmip.common.data.repository.ChannelCode.WDWZ);
                }
                break;
            }
            // Source id 9 comes from mCallback48, attached to layoutYunJiaoYu; unlike the channel
            // cases it calls a handler method with no argument.
            case 9: {
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handler call
                // handlers
                com.calbedor.nmip.common.ui.mine.MineFragment handlers = mHandlers;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.openYunJiaoYu();
                }
                break;
            }
            // Source id 4 comes from mCallback43, attached to layoutGuildTool; this case and case
            // 3 call onOpenChannelByCustomName instead of onOpenChannel.
            case 4: {
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handler call
                // handlers
                com.calbedor.nmip.common.ui.mine.MineFragment handlers = mHandlers;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onOpenChannelByCustomName(com.calbedor.nmip.common.data.repository.ChannelCode.CBYDGJ);
                }
                break;
            }
            // Source id 3 comes from mCallback42, attached to layoutSignIn.
            case 3: {
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handler call
                // handlers
                com.calbedor.nmip.common.ui.mine.MineFragment handlers = mHandlers;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onOpenChannelByCustomName(com.calbedor.nmip.common.data.repository.ChannelCode.KQDK);
                }
                break;
            }
            // Source id 6 comes from mCallback45, attached to layoutSetting; ivSetting is a
            // different view and uses the onSetting listener instead.
            case 6: {
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handler call
                // handlers
                com.calbedor.nmip.common.ui.mine.MineFragment handlers = mHandlers;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onOpenChannel(com.calbedor.nmip.common.data.repository.ChannelCode.WDTG);
                }
                break;
            }
            // Source id 7 comes from mCallback46, attached to layoutWenzhen.
            case 7: {
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handler call
                // handlers
                com.calbedor.nmip.common.ui.mine.MineFragment handlers = mHandlers;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.openWhenZhen();
                }
                break;
            }
            // Source id 5 comes from mCallback44, attached to mboundView23.
            case 5: {
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handler call
                // handlers
                com.calbedor.nmip.common.ui.mine.MineFragment handlers = mHandlers;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.onOpenChannel(com.calbedor.nmip.common.data.repository.ChannelCode.JFSC);
                }
                break;
            }
            // Source id 8 comes from mCallback47, attached to layoutShangChen.
            case 8: {
                // handlers != null
                boolean handlersJavaLangObjectNull = false;
                // handler call
                // handlers
                com.calbedor.nmip.common.ui.mine.MineFragment handlers = mHandlers;


                handlersJavaLangObjectNull = (handlers) != (null);
                if (handlersJavaLangObjectNull) {



                    handlers.openShangCheng();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards clicks with the clicked view to the handler's onClearCache; attached to
         * mboundView41. Because setValue returns null for a null handler, executeBindings attaches
         * null instead of this object, so onClick only runs while value is non-null and does not
         * check it.
         */
        private com.calbedor.nmip.common.ui.mine.MineFragment value;
        /**
         * Rebinding to a new handler only swaps this reference, so the view keeps the same
         * listener object; the return value, not the field, decides whether anything is attached.
         */
        public OnClickListenerImpl setValue(com.calbedor.nmip.common.ui.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClearCache(arg0); 
        }
    }
    /**
     * Forwards clicks to onCollection and is attached to tvCollection; the same null rule as the
     * other listeners applies through setValue.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.mine.MineFragment value;
        public OnClickListenerImpl1 setValue(com.calbedor.nmip.common.ui.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onCollection(arg0); 
        }
    }
    /**
     * Forwards clicks to onMsg and is attached to ivMsg in the handler block.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.mine.MineFragment value;
        public OnClickListenerImpl10 setValue(com.calbedor.nmip.common.ui.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onMsg(arg0); 
        }
    }
    /**
     * Forwards clicks to onFeedback and is attached to the row mboundView38.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.mine.MineFragment value;
        public OnClickListenerImpl11 setValue(com.calbedor.nmip.common.ui.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onFeedback(arg0); 
        }
    }
    /**
     * Forwards clicks to onSignIn and is attached to tvSingIn, not to layoutSignIn, which uses
     * source id 3.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.mine.MineFragment value;
        public OnClickListenerImpl12 setValue(com.calbedor.nmip.common.ui.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onSignIn(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickUserName and is attached to tvName.
     */
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.mine.MineFragment value;
        public OnClickListenerImpl13 setValue(com.calbedor.nmip.common.ui.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClickUserName(arg0); 
        }
    }
    /**
     * Forwards clicks to onToBrokeNews and is attached to tvBrokeNews.
     */
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.mine.MineFragment value;
        public OnClickListenerImpl14 setValue(com.calbedor.nmip.common.ui.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onToBrokeNews(arg0); 
        }
    }
    /**
     * Forwards clicks to onInvitationCode and is attached to the row mboundView45.
     */
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.mine.MineFragment value;
        public OnClickListenerImpl15 setValue(com.calbedor.nmip.common.ui.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onInvitationCode(arg0); 
        }
    }
    /**
     * Forwards clicks to onBtnBackClick and is attached to ivBack.
     */
    public static class OnClickListenerImpl16 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.mine.MineFragment value;
        public OnClickListenerImpl16 setValue(com.calbedor.nmip.common.ui.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onBtnBackClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onHistory and is attached to tvHistory.
     */
    public static class OnClickListenerImpl17 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.mine.MineFragment value;
        public OnClickListenerImpl17 setValue(com.calbedor.nmip.common.ui.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onHistory(arg0); 
        }
    }
    /**
     * Forwards clicks to onSubscribe and is attached to tvSub.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.mine.MineFragment value;
        public OnClickListenerImpl2 setValue(com.calbedor.nmip.common.ui.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onSubscribe(arg0); 
        }
    }
    /**
     * Forwards clicks to onPrivacyPolicy and is attached to the row mboundView52.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.mine.MineFragment value;
        public OnClickListenerImpl3 setValue(com.calbedor.nmip.common.ui.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onPrivacyPolicy(arg0); 
        }
    }
    /**
     * Forwards clicks to onSetting and is attached to ivSetting; layoutSetting is wired separately
     * to source id 6.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.mine.MineFragment value;
        public OnClickListenerImpl4 setValue(com.calbedor.nmip.common.ui.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onSetting(arg0); 
        }
    }
    /**
     * Forwards clicks to onComment and is attached to tvComment.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.mine.MineFragment value;
        public OnClickListenerImpl5 setValue(com.calbedor.nmip.common.ui.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onComment(arg0); 
        }
    }
    /**
     * Forwards clicks to onVersionCheck and is attached to the row mboundView48.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.mine.MineFragment value;
        public OnClickListenerImpl6 setValue(com.calbedor.nmip.common.ui.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onVersionCheck(arg0); 
        }
    }
    /**
     * Forwards clicks to onClickHeadImg and is attached to ivHead.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.mine.MineFragment value;
        public OnClickListenerImpl7 setValue(com.calbedor.nmip.common.ui.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onClickHeadImg(arg0); 
        }
    }
    /**
     * Forwards clicks to onScoreClick and is attached to layoutScore.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.mine.MineFragment value;
        public OnClickListenerImpl8 setValue(com.calbedor.nmip.common.ui.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onScoreClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onLogin and is attached to tvLogin; like every listener here it is
     * detached when the handler becomes null.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.calbedor.nmip.common.ui.mine.MineFragment value;
        public OnClickListenerImpl9 setValue(com.calbedor.nmip.common.ui.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onLogin(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handlers
        flag 1 (0x2L): skin
    flag mapping end*/
}
