/*
 * Exposes the views of the fragment_videoss_list layout as typed fields alongside a bindable
 * SkinViewModel. Every static inflate and bind overload ends in ViewDataBinding, which builds the
 * concrete subclass for this layout. The skin model is set afterwards through the abstract setter
 * so the subclass can schedule a rebind. Overloads without a component argument supply the default
 * binding component.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

public abstract class FragmentVideossListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flListRoot;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final SmartRefreshLayout ptr;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View statusHolder;
    /**
     * Written by the subclass setter and read back unchanged by getSkinViewModel; it is null until
     * a model is set.
     */
    @Bindable
    protected SkinViewModel mSkinViewModel;

    /**
     * The views are supplied already located and cast, and the constructor only stores them.
     */
    protected FragmentVideossListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FrameLayout flListRoot, ImageView ivBack, SmartRefreshLayout ptr,
                                         RecyclerView recyclerView, View statusHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flListRoot = flListRoot;
        this.ivBack = ivBack;
        this.ptr = ptr;
        this.recyclerView = recyclerView;
        this.statusHolder = statusHolder;
    }

    /**
     * Implementations must flag the change and request a rebind, not just assign the field.
     */
    public abstract void setSkinViewModel(@Nullable SkinViewModel skinViewModel);

    @Nullable
    public SkinViewModel getSkinViewModel() {
        return mSkinViewModel;
    }

    @NonNull
    public static FragmentVideossListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        // Passing attachToRoot as true adds the inflated tree to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideossListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVideossListBinding>inflateInternal(inflater, R.layout.fragment_videoss_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideossListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVideossListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and never attaches.
        return ViewDataBinding.<FragmentVideossListBinding>inflateInternal(inflater, R.layout.fragment_videoss_list, null, false, component);
    }

    public static FragmentVideossListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentVideossListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_videoss_list inflation.
        return (FragmentVideossListBinding)bind(component, view, R.layout.fragment_videoss_list);
    }
}
