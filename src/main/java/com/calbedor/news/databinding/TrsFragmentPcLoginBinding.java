/*
 * Declares the binding for the PC login layout: the seven views it exposes as final fields, a
 * PCLoginFragment handler variable, and static factories that inflate or bind that layout.
 * Subclasses pass the views in through the constructor and implement setHandlers, which stores
 * mHandlers for getHandlers to return. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TrsFragmentPcLoginBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCancel;
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.TextView ivBack;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.RelativeLayout layoutTop;
    @NonNull
    public final android.widget.TextView tvErrorTip;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected com.calbedor.nmip.common.ui.main.pclogin.PCLoginFragment mHandlers;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks; the
     * views arrive already cast from the bindings array.
     */
    protected TrsFragmentPcLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCancel
        , android.widget.Button btnLogin
        , android.widget.TextView ivBack
        , android.widget.ImageView ivIcon
        , android.widget.RelativeLayout layoutTop
        , android.widget.TextView tvErrorTip
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnLogin = btnLogin;
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.layoutTop = layoutTop;
        this.tvErrorTip = tvErrorTip;
        this.tvTitle = tvTitle;
    }
    /**
     * The implementation stores the value and schedules a rebind so the click listeners follow it.
     */
    public abstract void setHandlers(@Nullable com.calbedor.nmip.common.ui.main.pclogin.PCLoginFragment Handlers);
    @Nullable
    public com.calbedor.nmip.common.ui.main.pclogin.PCLoginFragment getHandlers() {
        return mHandlers;
    }
    @NonNull
    public static TrsFragmentPcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read at call time, so any component set through DataBindingUtil
        // beforehand is used.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrsFragmentPcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<TrsFragmentPcLoginBinding>inflateInternal(inflater, com.calbedor.news.R.layout.trs_fragment_pc_login, root, attachToRoot, component);
    }
    @NonNull
    public static TrsFragmentPcLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrsFragmentPcLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached to any view group.
        return androidx.databinding.ViewDataBinding.<TrsFragmentPcLoginBinding>inflateInternal(inflater, com.calbedor.news.R.layout.trs_fragment_pc_login, null, false, component);
    }
    @NonNull
    public static TrsFragmentPcLoginBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrsFragmentPcLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id trs_fragment_pc_login, which the base bind uses to
        // choose the binding class.
        return (TrsFragmentPcLoginBinding)bind(component, view, com.calbedor.news.R.layout.trs_fragment_pc_login);
    }
}
