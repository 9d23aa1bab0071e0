/*
 * Binds dialog_news_options and tracks two variables, an ability and a skin view model. Each has
 * its own dirty bit, and invalidateAll sets a third bit. A setter stores its value, ORs its bit
 * into mDirtyFlags, announces the change through notifyPropertyChanged and requests a rebind.
 * executeBindings later reads and clears the flags and updates the selected state of tvStar when
 * the ability bit or the all bit is set. setVariable routes the two variable ids to those setters
 * and reports false for any other id.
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
 * Binding for dialog_news_options. Its views with ids are reached through sViewsWithIds. Each pass
 * shows the variables on their views; setting one announces it to observers.
 */
public class DialogNewsOptionsBindingImpl extends DialogNewsOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0; each view with an id takes the next one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.font_size_view, 1);
        sViewsWithIds.put(R.id.layout_option, 2);
        sViewsWithIds.put(R.id.tv_feed_back, 3);
        sViewsWithIds.put(R.id.tv_give_up, 4);
        sViewsWithIds.put(R.id.tv_night_mode, 5);
        sViewsWithIds.put(R.id.tv_share, 6);
        sViewsWithIds.put(R.id.tv_share1, 7);
        sViewsWithIds.put(R.id.tv_share2, 8);
        sViewsWithIds.put(R.id.tv_share3, 9);
        sViewsWithIds.put(R.id.tv_share4, 10);
        sViewsWithIds.put(R.id.tv_share5, 11);
        sViewsWithIds.put(R.id.tv_share6, 12);
        sViewsWithIds.put(R.id.tv_share_card, 13);
        sViewsWithIds.put(R.id.tv_star, 14);
        sViewsWithIds.put(R.id.v_line1, 15);
        sViewsWithIds.put(R.id.v_line3, 16);
        sViewsWithIds.put(R.id.v_line4, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogNewsOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus seventeen views with ids, the highest being v_line4 at 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DialogNewsOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to FontSizeSetView and slots 15 to 17 to plain View, so the layout's
        // views with those ids must have those types.
        super(bindingComponent, root, 0
            , (com.calbedor.nmip.common.widget.news.FontSizeSetView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit. executeBindings tests it alongside the ability bit, so a
                // full invalidate still refreshes tvStar even though this assignment replaces the
                // variable bits.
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
        // The ids 1 and 26 are the same ones the setters pass to notifyPropertyChanged.
        if (1 == variableId) {
            setAbility((com.calbedor.nmip.common.data.bean.web.WebViewAbility) variable);
        }
        else if (26 == variableId) {
            setSkinViewModel((com.calbedor.library.skin.SkinViewModel) variable);
        }
        else {
            // An unknown id leaves both fields unchanged and tells the caller this binding has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAbility(@Nullable com.calbedor.nmip.common.data.bean.web.WebViewAbility Ability) {
        this.mAbility = Ability;
        synchronized(this) {
            // OR keeps bits already pending, so setting the ability right after the skin view
            // model leaves both 0x1 and 0x2 set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on the binding hear the change before the pass runs, since
        // requestRebind only schedules it.
        notifyPropertyChanged(1);
        super.requestRebind();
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calbedor.nmip.common.data.bean.web.WebViewAbility ability = mAbility;
        com.calbedor.library.skin.SkinViewModel skinViewModel = mSkinViewModel;
        // 0x5 is the ability bit 0x1 plus the all bit 0x4. After only setSkinViewModel the flags
        // are 0x2, 0x2 & 0x5 is 0, and tvStar is left as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null ability counts as not collected, so the star is shown unselected instead of
            // throwing.
            AppBindingAdapter.setSelectedState(this.tvStar, ability != null && ability.isCollected());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ability
        flag 1 (0x2L): skinViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
