/*
 * Keeps the teach-detail views in step with the bound values through a bit set of dirty flags, one
 * bit per value plus one bit that means refresh everything. Setters and the skin LiveData observer
 * only set a bit and request a rebind; executeBindings later snapshots and clears the bits,
 * computes derived values for the groups that changed, and applies them to the list background,
 * the tag text and the subscribe label's text, background, font and color. The last background
 * skin key is kept between passes, so the skin adapter gets both the previous key and the new one.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class FragmentTeachDetailBindingImpl extends FragmentTeachDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 of the 11-entry array from mapBindings hold the views found by their
        // binding tags; these ids place the views that are only referenced in slots 5 to 10, and
        // there are no included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.iv_image, 8);
        sViewsWithIds.put(R.id.fl_list_root, 9);
        sViewsWithIds.put(R.id.ptr, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // last background skin key applied to the recycler view
    private java.lang.String mOldJavaLangStringBgListSkinViewModelSkin;

    public FragmentTeachDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTeachDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields; local field 0 is the skin LiveData, which
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The binding tags on these views are needed only to find them during mapping, so they are
        // reset to null here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTag.setTag(null);
        this.tvTagSubscribe.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is assigned rather than ORed: 0x20 is part of every mask tested in
                // executeBindings, so this bit alone forces every binding to run. For example,
                // 0x20 & 0x22 is nonzero, so tvTag gets its text even if setItem was never called.
                mDirtyFlags = 0x20L;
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
        // Ids 15, 26, 14 and 7 match the ids the setters pass to notifyPropertyChanged. Any other
        // id returns false, so a caller can tell the layout has no such variable, and a value of
        // the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (15 == variableId) {
            setItem((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else if (14 == variableId) {
            setIsSubscribe((java.lang.Boolean) variable);
        }
        else if (7 == variableId) {
            setFont((android.graphics.Typeface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable java.lang.String Item) {
        // Every setter keeps this order: store the value, set its bit under the lock, notify
        // property observers, then schedule a rebind rather than updating the views at once.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        // This only marks the model dirty; the binding starts observing its skin LiveData in the
        // next executeBindings.
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setIsSubscribe(@Nullable java.lang.Boolean IsSubscribe) {
        this.mIsSubscribe = IsSubscribe;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setFont(@Nullable android.graphics.Typeface Font) {
        this.mFont = Font;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSkinViewModelSkin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkinViewModelSkin(androidx.lifecycle.MutableLiveData<java.lang.String> SkinViewModelSkin, int fieldId) {
        // Field id 0 signals that the LiveData value changed; setting 0x1 and returning true makes
        // the base class schedule a pass over the skin-dependent bindings.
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
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a setter that runs during this
        // pass sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String item = mItem;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        java.lang.Boolean isSubscribe = mIsSubscribe;
        android.graphics.Typeface font = mFont;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxIsSubscribe = null;
        java.lang.String skinViewModelSkinGetValue = null;
        android.graphics.drawable.Drawable tvTagSubscribeAndroidCompatResourcesGetDrawableTvTagSubscribeContextDrawableSharpRectangelGrayTvTagSubscribeContextDrawableSharpRectangelRed = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> skinViewModelSkin = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsSubscribe1 = false;
        java.lang.String tvTagSubscribeAndroidColorColorPrimaryTvTagSubscribeAndroidColorBlack = null;

        // Mask 0x25 covers the skin value, the skin view model and a full refresh.
        if ((dirtyFlags & 0x25L) != 0) {



                    if (skinViewModel != null) {
                        // read skinViewModel.getSkin()
                        skinViewModelSkin = skinViewModel.getSkin();
                    }
            // The observer is re-registered on each pass so it follows the current LiveData;
            // passing null when there is no model drops the earlier registration.
            updateLiveDataRegistration(0, skinViewModelSkin);


            // The key is "bg_list" followed by the skin value: a skin of "1" gives "bg_list1".
            // With no model or no value, string concatenation yields "bg_listnull".
            if (skinViewModelSkin != null) {
                // read skinViewModel.skin.getValue()
                skinViewModelSkinGetValue = skinViewModelSkin.getValue();
            }


                    // read ("bg_list") + (skinViewModel.skin.getValue())
                    skinViewModelSkinGetValue = "bg_list" + skinViewModelSkinGetValue;
        }
        // Mask 0x2c covers the model, the flag and a full refresh. safeUnbox turns a null flag
        // into false, so an unset flag shows the unsubscribed state, and the color key is "black"
        // when subscribed and "colorPrimary" otherwise.
        if ((dirtyFlags & 0x2cL) != 0) {


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isSubscribe)
                    androidXDatabindingViewDataBindingSafeUnboxIsSubscribe1 = androidx.databinding.ViewDataBinding.safeUnbox(isSubscribe);
            if((dirtyFlags & 0x2cL) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxIsSubscribe1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x28L) != 0) {
                if(androidXDatabindingViewDataBindingSafeUnboxIsSubscribe1) {
                        dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isSubscribe) ? ("black") : ("colorPrimary")
                tvTagSubscribeAndroidColorColorPrimaryTvTagSubscribeAndroidColorBlack = androidXDatabindingViewDataBindingSafeUnboxIsSubscribe1 ? "black" : "colorPrimary";

            // Label and drawable depend only on the flag: subscribed gives the first label and the
            // gray rectangle, otherwise the second label and the red rectangle.
            if((dirtyFlags & 0x28L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isSubscribe) ? ("已订阅") : ("订阅")
                androidXDatabindingViewDataBindingSafeUnboxIsSubscribe = androidx.databinding.ViewDataBinding.safeUnbox(isSubscribe) ? "已订阅" : "订阅";


                // read androidx.databinding.ViewDataBinding.safeUnbox(isSubscribe) ? (tvTagSubscribe.getContext().getDrawable(R.drawable.sharp_rectangel_gray)) : (tvTagSubscribe.getContext().getDrawable(R.drawable.sharp_rectangel_red))
                tvTagSubscribeAndroidCompatResourcesGetDrawableTvTagSubscribeContextDrawableSharpRectangelGrayTvTagSubscribeContextDrawableSharpRectangelRed = androidx.databinding.ViewDataBinding.safeUnbox(isSubscribe) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvTagSubscribe.getContext(), R.drawable.sharp_rectangel_gray) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvTagSubscribe.getContext(), R.drawable.sharp_rectangel_red);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            // The key saved at the end of the previous pass is passed with the new key; on the
            // first pass it is null.
            com.calbedor.library.skin.SkinBindingAdapter.setBackgroundColor(this.recyclerView, this.mOldJavaLangStringBgListSkinViewModelSkin, skinViewModelSkinGetValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, item);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagSubscribe, androidXDatabindingViewDataBindingSafeUnboxIsSubscribe);
            // setBackground exists only from API 16, so older devices keep the layout's own
            // background.
            if (getBuildSdkInt() >= 16) {

                this.tvTagSubscribe.setBackground(tvTagSubscribeAndroidCompatResourcesGetDrawableTvTagSubscribeContextDrawableSharpRectangelGrayTvTagSubscribeContextDrawableSharpRectangelRed);
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.tvTagSubscribe.setTypeface(font);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The adapter gets both the color key and the model, so this runs when either the flag
            // or the model changes.
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.tvTagSubscribe, tvTagSubscribeAndroidColorColorPrimaryTvTagSubscribeAndroidColorBlack, skinViewModel);
        }
        // Only the full-refresh bit reaches this block, so the fixed bg_tag_top background is set
        // after construction or invalidateAll and never for a variable change.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 16

            if (getBuildSdkInt() >= 16) {
                this.mboundView1.setBackground(androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_tag_top));
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The key is saved after the adapter call so that the next pass can hand it over as
            // the previous key.
            this.mOldJavaLangStringBgListSkinViewModelSkin = skinViewModelSkinGetValue;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skinViewModel.skin
        flag 1 (0x2L): item
        flag 2 (0x4L): skinViewModel
        flag 3 (0x8L): isSubscribe
        flag 4 (0x10L): font
        flag 5 (0x20L): null
    flag mapping end*/
}
