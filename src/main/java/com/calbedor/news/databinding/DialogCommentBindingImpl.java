/*
 * Applies skin colors to the comment dialog from a SkinViewModel. The input text color uses the
 * fixed key "tv_normal_black", and the background of the inner RelativeLayout uses a key built as
 * "bg_list" plus the current skin value. The skin value is a MutableLiveData that the binding
 * observes in local field slot 0, so three dirty bits drive rebinds: 0x1 when the LiveData
 * changes, 0x2 when a new view model is set and 0x4 on invalidateAll. executeBindings reads and
 * clears the bits under the lock, re-registers the LiveData observer and gives the adapter the
 * previous background key along with the new one.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class DialogCommentBindingImpl extends DialogCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 3 through 8; slots 0, 1 and 2 are the root content layout, the
        // RelativeLayout and editComment.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_commit, 5);
        sViewsWithIds.put(R.id.chat_text, 6);
        sViewsWithIds.put(R.id.chat_meme, 7);
        sViewsWithIds.put(R.id.more_groups, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // values
    private java.lang.String mOldJavaLangStringBgListSkinViewModelSkin;

    public DialogCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves observer slot 0 for the skin LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (io.github.rockerhieu.emojicon.EmojiconEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.content.setTag(null);
        this.editComment.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside both the 0x6 and 0x7 masks, so a full invalidate reapplies
                // the text color and the background.
                mDirtyFlags = 0x4L;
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
        // 26 is the generated variable id for skinViewModel; other ids return false.
        if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSkinViewModel(@Nullable com.calbedor.library.skin.SkinViewModel SkinViewModel) {
        this.mSkinViewModel = SkinViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, and executeBindings registers it.
                return onChangeSkinViewModelSkin((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSkinViewModelSkin(androidx.lifecycle.MutableLiveData<java.lang.String> SkinViewModelSkin, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change, which leads to a rebind; other field
        // ids are ignored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> SkinViewModelSkin = null;
        java.lang.String javaLangStringBgListSkinViewModelSkin = null;
        java.lang.String skinViewModelSkinGetValue = null;

        // Any of the three bits recomputes the background key and refreshes the LiveData
        // registration.
        if ((dirtyFlags & 0x7L) != 0) {


                if (skinViewModel != null) {
                    // read SkinViewModel.skin
                    SkinViewModelSkin = skinViewModel.getSkin();
                }
                // Registering a null LiveData still replaces the previous observation, so swapping
                // or clearing the view model stops updates from the old skin value.
                updateLiveDataRegistration(0, SkinViewModelSkin);


                if (SkinViewModelSkin != null) {
                    // read SkinViewModel.skin.getValue()
                    skinViewModelSkinGetValue = SkinViewModelSkin.getValue();
                }


                // read ("bg_list") + (SkinViewModel.skin.getValue())
                javaLangStringBgListSkinViewModelSkin = ("bg_list") + (skinViewModelSkinGetValue);
        }
        // Only a new view model (0x2) or a full invalidate (0x4) reapplies the text color. A
        // LiveData change alone (0x1) does not, because this call takes the view model rather than
        // the skin value.
        if ((dirtyFlags & 0x6L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setItemTextViewColor(this.editComment, "tv_normal_black", skinViewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setBackgroundColor(this.mboundView1, this.mOldJavaLangStringBgListSkinViewModelSkin, javaLangStringBgListSkinViewModelSkin);
            // Keeps the key just applied, so the next rebind can pass the adapter both the old key
            // and the new one.
            this.mOldJavaLangStringBgListSkinViewModelSkin = javaLangStringBgListSkinViewModelSkin;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): SkinViewModel.skin
        flag 1 (0x2L): SkinViewModel
        flag 2 (0x4L): null
	flag mapping end*/
}
