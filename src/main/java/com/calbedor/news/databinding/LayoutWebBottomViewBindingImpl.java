/*
 * Keeps the views of this layout in step with three variables: a SkinViewModel whose skin LiveData
 * picks the bar's background key, a WebViewAbility whose flags, counts and count strings show,
 * hide, select and fill the comment, collect, like and share views, and a WebViewModel that
 * receives clicks. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and touches only the
 * view groups whose bits are set. Five listeners carry source ids 1 to 5, which select the cases
 * of _internalCallbackOnClick; it reads the current variables when a click arrives.
 */
package com.calbedor.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;

/**
 * Implements the click Listener interface so that this binding can be passed to each
 * OnClickListener it builds in the constructor.
 */
public class LayoutWebBottomViewBindingImpl extends LayoutWebBottomViewBinding implements com.calbedor.news.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id instead of by binding tag: img_comment and tv_star land at
     * indexes 11 and 12 of the 13-slot bindings array, after the tagged views at 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_comment, 11);
        sViewsWithIds.put(R.id.tv_star, 12);
    }
    /**
     * Tagged views with no public field. mboundView4 takes the collect click, visibility and
     * selected state, and mboundView5 shows the collect count string.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Takes the like click; its visibility follows likeEnable and its clickable state follows
     * !isLiked.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mOnCommentClick;
    /**
     * Each listener is built once in the constructor. Ids 1, 2, 4 and 5 are attached on a full
     * rebind to layoutComment, mboundView4, ivAdd and ivMoveTop. Id 3 is attached to mboundView6
     * on every ability pass through ViewBindingAdapter.setOnClick.
     */
    private final android.view.View.OnClickListener mOnMoveTopClick;
    private final android.view.View.OnClickListener mOnCollectClick;
    private final android.view.View.OnClickListener mOnLikeClick;
    private final android.view.View.OnClickListener mOnOptionsClick;
    // old state
    private long mDirtyFlags = -1L;
    /**
     * Background key given to SkinBindingAdapter on the previous pass, passed back beside the new
     * key; null until the first skin pass sets it.
     */
    private java.lang.String mOldBackgroundSkin;
    /**
     * mapBindings walks root and fills 13 slots, placing tagged views by their tag index and the
     * two id-mapped views by sViewsWithIds.
     */
    public LayoutWebBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutWebBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the skin LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        // mapBindings used these tags to place each view; they are cleared now that the views are
        // held in fields.
        this.ivAdd.setTag(null);
        this.ivLike.setTag(null);
        this.ivMoveTop.setTag(null);
        this.layoutBottom.setTag(null);
        this.layoutComment.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvCommentNum.setTag(null);
        this.tvLikeNum.setTag(null);
        this.tvWrite.setTag(null);
        // Stores this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mOnCommentClick = new com.calbedor.news.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id matched by the switch in _internalCallbackOnClick,
        // so ids and cases must stay paired.
        mOnMoveTopClick = new com.calbedor.news.generated.callback.OnClickListener(this, 5);
        mOnCollectClick = new com.calbedor.news.generated.callback.OnClickListener(this, 2);
        mOnLikeClick = new com.calbedor.news.generated.callback.OnClickListener(this, 3);
        mOnOptionsClick = new com.calbedor.news.generated.callback.OnClickListener(this, 4);
        // Called last so every field and listener is assigned before the first rebind is
        // requested.
        invalidateAll();
    }

    /**
     * Bit map of mDirtyFlags: 0x1 skin LiveData value changed, 0x2 skin view model set, 0x4
     * ability set, 0x8 view model set, 0x10 full rebind. Replacing all pending bits with 0x10
     * still passes the 0x13, 0x14 and 0x10 tests in executeBindings, so every view group is
     * rebound. The field starts at -1L, every bit set, until the constructor's call here replaces
     * it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, so a set variable or a LiveData change counts as pending until
     * executeBindings clears the bits.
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
     * Routes a variable by id to its typed setter; ids 26, 1 and 32 are the ones the setters pass
     * to notifyPropertyChanged. An unknown id returns false and changes nothing, while a value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else if (1 == variableId) {
            setAbility((com.calbedor.nmip.common.data.bean.web.WebViewAbility) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.calbedor.nmip.common.ui.base.web.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and marks 0x2. Its skin LiveData is not observed until executeBindings
     * re-registers slot 0.
     */
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Marks 0x4, which sends the next pass through the whole ability block. The object itself is
     * not observed, so later changes inside it appear only after another set or invalidateAll.
     */
    @Override
    public void setAbility(@Nullable com.calbedor.nmip.common.data.bean.web.WebViewAbility Ability) {
        this.mAbility = Ability;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Marks 0x8, which no mask in executeBindings tests, so no view changes. The click handlers
     * read mViewModel at the moment of each click.
     */
    @Override
    public void setViewModel(@Nullable com.calbedor.nmip.common.ui.base.web.WebViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Slot 0 is the skin LiveData registered through updateLiveDataRegistration; any other slot
     * reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkinViewModelSkin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 so the next pass rebuilds the background key from the LiveData's current value;
     * returning true asks ViewDataBinding for a rebind.
     */
    private boolean onChangeSkinViewModelSkin(androidx.lifecycle.MutableLiveData<java.lang.String> SkinViewModelSkin, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits that cause another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read into locals once, so the whole pass works on one snapshot of
        // them.
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        com.calbedor.nmip.common.data.bean.web.WebViewAbility ability = mAbility;
        java.lang.String abilityCommentNumberString = null;
        java.lang.String abilityLikeNumberString = null;
        boolean abilityCommentEnable = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> skinViewModelSkin = null;
        boolean abilityLikeEnable = false;
        java.lang.String abilityCollectNumberString = null;
        long abilityLikeNumber = 0L;
        java.lang.String javaLangStringBgListSkinViewModelSkin = null;
        long abilityCollectNumber = 0L;
        java.lang.String skinViewModelSkinGetValue = null;
        long abilityCommentNumber = 0L;
        boolean abilityIsLiked = false;
        boolean abilityIsLikedNot = false;
        boolean abilityIsCollectEnable = false;
        boolean abilityIsCollected = false;
        boolean abilityIsShareEnable = false;
        boolean abilityIsOpenCommentListEnable = false;
        int abilityCommentEnableViewVISIBLEViewGONE = 0;
        int abilityLikeEnableViewVISIBLEViewGONE = 0;
        int abilityIsShareEnableViewVISIBLEViewGONE = 0;
        int abilityIsCollectEnableViewVISIBLEViewGONE = 0;
        int abilityIsOpenCommentListEnableViewVISIBLEViewGONE = 0;
        int abilityLikeNumberViewVISIBLEViewINVISIBLE = 0;
        int abilityCommentNumberViewVISIBLEViewINVISIBLE = 0;
        int abilityCollectNumberViewVISIBLEViewINVISIBLE = 0;

        // 0x13 covers a skin value change, a new skin view model and a full rebind.
        if ((dirtyFlags & 0x13L) != 0) {
                if (skinViewModel != null) {
                    // read skinViewModel.skin
                    skinViewModelSkin = skinViewModel.getSkin();
                }
                // Points slot 0 at the current LiveData, replacing any earlier one; when the view
                // model is null this passes null and observation stops.
                updateLiveDataRegistration(0, skinViewModelSkin);

                // A null skin value is concatenated as text: no view model or no value gives
                // "bg_listnull", while a value "dark" gives "bg_listdark".
                if (skinViewModelSkin != null) {
                    // read skinViewModel.skin.getValue()
                    skinViewModelSkinGetValue = skinViewModelSkin.getValue();
                }

                // read ("bg_list") + (skinViewModel.skin.getValue())
                javaLangStringBgListSkinViewModelSkin = "bg_list" + skinViewModelSkinGetValue;
        }
        // 0x14 covers a new ability and a full rebind. With a null ability every read keeps its
        // default: flags false, counts 0 and strings null. Every enable-driven view then becomes
        // GONE and every count text INVISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {

                if (ability != null) {
                    // read ability.isLiked
                    abilityIsLiked = ability.isLiked();
                    // read ability.commentEnable
                    abilityCommentEnable = ability.isCommentEnable();
                    // read ability.likeEnable
                    abilityLikeEnable = ability.isLikeEnable();
                    // read ability.likeNumber
                    abilityLikeNumber = ability.getLikeNumber();
                    // read ability.shareEnable
                    abilityIsShareEnable = ability.isShareEnable();
                    // read ability.commentNumber
                    abilityCommentNumber = ability.getCommentNumber();
                    // read ability.commentNumberString
                    abilityCommentNumberString = ability.getCommentNumberString();
                    // read ability.isCollected
                    abilityIsCollected = ability.isCollected();
                    // read ability.likeNumberString
                    abilityLikeNumberString = ability.getLikeNumberString();
                    // read ability.isCollectEnable
                    abilityIsCollectEnable = ability.isCollectEnable();
                    // read ability.isOpenCommentListEnable
                    abilityIsOpenCommentListEnable = ability.isOpenCommentListEnable();
                    // read ability.collectNumber
                    abilityCollectNumber = ability.getCollectNumber();
                    // read ability.collectNumberString
                    abilityCollectNumberString = ability.getCollectNumberString();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(abilityCommentEnable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(abilityLikeEnable) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(abilityIsShareEnable) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(abilityIsCollectEnable) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(abilityIsOpenCommentListEnable) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // read !ability.isLiked
                abilityIsLikedNot = !abilityIsLiked;
                // read ability.commentEnable ? View.VISIBLE : View.GONE
                abilityCommentEnableViewVISIBLEViewGONE = ((abilityCommentEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ability.likeEnable ? View.VISIBLE : View.GONE
                abilityLikeEnableViewVISIBLEViewGONE = ((abilityLikeEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ability.shareEnable ? View.VISIBLE : View.GONE
                abilityIsShareEnableViewVISIBLEViewGONE = ((abilityIsShareEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ability.isCollectEnable ? View.VISIBLE : View.GONE
                abilityIsCollectEnableViewVISIBLEViewGONE = ((abilityIsCollectEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ability.isOpenCommentListEnable ? View.VISIBLE : View.GONE
                abilityIsOpenCommentListEnableViewVISIBLEViewGONE = ((abilityIsOpenCommentListEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if((dirtyFlags & 0x14L) != 0) {
                if(abilityLikeNumber > 0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(abilityCommentNumber > 0) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(abilityCollectNumber > 0) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

                // read ability.collectNumber > 0 ? View.VISIBLE : View.INVISIBLE
                abilityCollectNumberViewVISIBLEViewINVISIBLE = ((abilityCollectNumber > 0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read ability.likeNumber > 0 ? View.VISIBLE : View.INVISIBLE
                abilityLikeNumberViewVISIBLEViewINVISIBLE = ((abilityLikeNumber > 0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read ability.commentNumber > 0 ? View.VISIBLE : View.INVISIBLE
                abilityCommentNumberViewVISIBLEViewINVISIBLE = ((abilityCommentNumber > 0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Listeners are fixed objects, so only a full rebind attaches them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.ivAdd.setOnClickListener(mOnOptionsClick);
            this.ivMoveTop.setOnClickListener(mOnMoveTopClick);
            this.layoutComment.setOnClickListener(mOnCommentClick);
            this.mboundView4.setOnClickListener(mOnCollectClick);
        }
        // Enable flags map to VISIBLE or GONE, so a disabled control gives up its space. Counts
        // map to VISIBLE only above zero and to INVISIBLE otherwise, so a count of 0 or below
        // hides its text but keeps its place. Example: likeEnable true with likeNumber 0 shows
        // mboundView6 while tvLikeNum is invisible.
        if ((dirtyFlags & 0x14L) != 0) {
            this.ivAdd.setVisibility(abilityIsShareEnableViewVISIBLEViewGONE);
            // AppBindingAdapter.setSelectedState receives isLiked for ivLike here and isCollected
            // for mboundView4 below.
            com.calbedor.news.databinding.AppBindingAdapter.setSelectedState(this.ivLike, abilityIsLiked);
            this.layoutComment.setVisibility(abilityIsOpenCommentListEnableViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(abilityIsCollectEnableViewVISIBLEViewGONE);
            com.calbedor.news.databinding.AppBindingAdapter.setSelectedState(this.mboundView4, abilityIsCollected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, abilityCollectNumberString);
            this.mboundView5.setVisibility(abilityCollectNumberViewVISIBLEViewINVISIBLE);
            this.mboundView6.setVisibility(abilityLikeEnableViewVISIBLEViewGONE);
            // ViewBindingAdapter.setOnClick sets the listener and the clickable state together,
            // with clickable being !isLiked. Example: isLiked false gives a clickable view, and
            // isLiked true makes it unclickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView6, mOnLikeClick, abilityIsLikedNot);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNum, abilityCommentNumberString);
            this.tvCommentNum.setVisibility(abilityCommentNumberViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikeNum, abilityLikeNumberString);
            this.tvLikeNum.setVisibility(abilityLikeNumberViewVISIBLEViewINVISIBLE);
            // tvWrite follows commentEnable, while layoutComment above follows
            // isOpenCommentListEnable; the two flags are independent.
            this.tvWrite.setVisibility(abilityCommentEnableViewVISIBLEViewGONE);
        }
        // SkinBindingAdapter gets both the previous key and the new one for the bar background.
        if ((dirtyFlags & 0x13L) != 0) {
                com.calbedor.library.skin.SkinBindingAdapter.setBackgroundColor(this.layoutBottom, mOldBackgroundSkin, javaLangStringBgListSkinViewModelSkin);
        }
            // Saved after the adapter call so the next pass hands this key over as the old value.
            if ((dirtyFlags & 0x13L) != 0) {
                this.mOldBackgroundSkin = javaLangStringBgListSkinViewModelSkin;
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the variables it needs into locals and returns without action when any
        // of them is null. Ability values are read at click time, not taken from the last bound
        // pass.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calbedor.nmip.common.ui.base.web.WebViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Needs only the view model; the ability is not consulted.
                    viewModel.openNewsComment();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ability
                com.calbedor.nmip.common.data.bean.web.WebViewAbility ability = mAbility;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ability != null
                boolean abilityJavaLangObjectNull = false;
                // !ability.isCollected
                boolean abilityIsCollected = false;
                // viewModel
                com.calbedor.nmip.common.ui.base.web.WebViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                abilityJavaLangObjectNull = (ability) != (null);
                // Collect needs both the view model and the ability, since the new state is
                // derived from isCollected.
                if ((viewModelJavaLangObjectNull) && (abilityJavaLangObjectNull)) {




                        if (ability != null) {
                            // read ability.isCollected
                            abilityIsCollected = ability.isCollected();
                        }


                    // Sends the opposite of the current state: isCollected true gives
                    // collectNews(false).
                    abilityIsCollected = !abilityIsCollected;

                    viewModel.collectNews(abilityIsCollected);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ability
                com.calbedor.nmip.common.data.bean.web.WebViewAbility ability = mAbility;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ability != null
                boolean abilityJavaLangObjectNull = false;
                // ability.isLiked()
                boolean abilityIsLiked1 = false;
                // viewModel
                com.calbedor.nmip.common.ui.base.web.WebViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                abilityJavaLangObjectNull = (ability) != (null);
                if ((viewModelJavaLangObjectNull) && (abilityJavaLangObjectNull)) {




                        if (ability != null) {
                            // read ability.isLiked()
                            abilityIsLiked1 = ability.isLiked();
                        }


                    // Like works the same way: isLiked false gives like(true).
                    viewModel.like(!abilityIsLiked1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calbedor.nmip.common.ui.base.web.WebViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Passes ShowOptionFrom.Bottom as the origin of the request.
                    viewModel.showOptionsDialog(com.calbedor.nmip.common.ui.base.web.WebViewModel.ShowOptionFrom.Bottom);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.calbedor.nmip.common.ui.base.web.WebViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.moveTop();
                }
                break;
            }
        }
    }
}
