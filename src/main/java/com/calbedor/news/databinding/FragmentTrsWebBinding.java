/*
 * Exposes the views of the fragment_trs_web layout as typed final fields and holds one bindable
 * SkinViewModel. The static inflate and bind factories all route into ViewDataBinding, which
 * creates the concrete subclass for this layout. Callers then set the skin model through the
 * abstract setter, and the subclass reacts by scheduling a rebind. The overloads without a
 * component argument pass the default binding component, while the deprecated ones take a
 * component explicitly.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;
import com.calbedor.nmip.common.util.web.TRSNestedScrollWebView;

public abstract class FragmentTrsWebBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomViewHolder;
    @NonNull
    public final Button btnTest;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final FrameLayout topViewHolder;
    @NonNull
    public final View vBottomLine;
    @NonNull
    public final View vTopLine;
    @NonNull
    public final TRSNestedScrollWebView webView;
    /**
     * Set only through the abstract setter, so the subclass can flag a rebind; the getter returns
     * whatever was last set, possibly null.
     */
    @Bindable
    protected SkinViewModel mSkinViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the view arguments
     * arrive already located and cast by the subclass, and are only stored here.
     */
    protected FragmentTrsWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout bottomViewHolder, Button btnTest, FrameLayout flContent, FrameLayout topViewHolder,
                                    View vBottomLine, View vTopLine, TRSNestedScrollWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomViewHolder = bottomViewHolder;
        this.btnTest = btnTest;
        this.flContent = flContent;
        this.topViewHolder = topViewHolder;
        this.vBottomLine = vBottomLine;
        this.vTopLine = vTopLine;
        this.webView = webView;
    }

    /**
     * Implementations store the model and schedule a rebind, so callers should use this rather
     * than writing mSkinViewModel.
     */
    public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

    @Nullable
    public SkinViewModel getSkinViewModel() {
        return mSkinViewModel;
    }

    @NonNull
    public static FragmentTrsWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Delegates with the default component; passing attachToRoot as true adds the inflated
        // tree to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrsWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTrsWebBinding>inflateInternal(inflater, R.layout.fragment_trs_web, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTrsWebBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the inflated tree stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrsWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTrsWebBinding>inflateInternal(inflater, R.layout.fragment_trs_web, null, false, component);
    }

    /**
     * The view must be the root of a fragment_trs_web inflation, since the overload below casts
     * the result to this type.
     */
    public static FragmentTrsWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrsWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTrsWebBinding)bind(component, view, R.layout.fragment_trs_web);
    }
}
