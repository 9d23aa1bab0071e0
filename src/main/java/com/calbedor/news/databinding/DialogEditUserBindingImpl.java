/*
 * Applies the skin color keyed "tv_normal_grey" to the cancel text view and the input field of the
 * edit-user dialog. With no variables and no observed fields, the single dirty bit 0x1 set by
 * invalidateAll is the only trigger. Colors are therefore reapplied only when the binding is fully
 * invalidated, which includes once after construction. executeBindings resolves the color through
 * Skin.color and gives SkinBindingAdapter.setSkinTextColor both the previously applied value and
 * the new one.
 */
package com.calbedor.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calbedor.news.R;

public class DialogEditUserBindingImpl extends DialogEditUserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 through 5 are found by id; slots 0 through 2 are the CardView root, etContent
        // and dialogCancel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_dialog, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.dialog_sure, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // variables
    private com.calbedor.library.skin.Skin oldSkinColorJavaLangStringTvNormalGrey;

    public DialogEditUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogEditUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; the views follow the superclass
        // order dialogCancel, dialogSure, etContent, linearDialog, tvTitle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.dialogCancel.setTag(null);
        this.etContent.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit the binding has; setting it is what makes executeBindings
                // recolor the views.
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
            mDirtyFlags = 0;
        }
        com.calbedor.library.skin.Skin skinColorJavaLangStringTvNormalGrey = null;
        com.calbedor.library.skin.Skin javaLangStringTvNormalGrey = null;

        // Skin.color is called once for each target view, so each view receives its own result
        // object.
        if ((dirtyFlags & 0x1L) != 0) {

                // read Skin.color("tv_normal_grey")
                skinColorJavaLangStringTvNormalGrey = com.calbedor.library.skin.Skin.color("tv_normal_grey");
                // read Skin.color("tv_normal_grey")
                javaLangStringTvNormalGrey = com.calbedor.library.skin.Skin.color("tv_normal_grey");
        }
        if ((dirtyFlags & 0x1L) != 0) {
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.dialogCancel, oldSkinColorJavaLangStringTvNormalGrey, skinColorJavaLangStringTvNormalGrey);
            com.calbedor.library.skin.SkinBindingAdapter.setSkinTextColor(this.etContent, oldSkinColorJavaLangStringTvNormalGrey, javaLangStringTvNormalGrey);
            // Stores a fresh Skin.color result, which both views receive as their old value on the
            // next rebind.
            oldSkinColorJavaLangStringTvNormalGrey = com.calbedor.library.skin.Skin.color("tv_normal_grey");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): null
	flag mapping end*/
}
