package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.calbedor.news.R;
import com.calbedor.nmip.common.ui.mine.FingerLoginSettingFragment;

/**
 * 指纹 登录设置
 */
public abstract class FragmentFingerAuthSettingBinding extends ViewDataBinding {

    /**
     * Binding for fragment_finger_auth_setting. Its one bindable variable is the owning fragment,
     * and the subclass decides what setting it rebinds.
     */
    @Bindable
    protected FingerLoginSettingFragment mFragment;

    @NonNull
    public final android.widget.FrameLayout flSwitchFake;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.RelativeLayout rlTitle;

    @NonNull
    public final com.kyleduo.switchbutton.SwitchButton swFinger;

    @NonNull
    public final android.widget.TextView tvTips;

    @NonNull
    public final android.widget.TextView tvTitle;

    public final View vLine;

    /**
     * The views are stored exactly as the subclass passes them. _localFieldCount is the number of
     * observed fields the subclass tracks.
     */
    protected FragmentFingerAuthSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flSwitchFake, ImageView ivBack, RelativeLayout rlTitle, SwitchButton swFinger, TextView tvTips, TextView tvTitle, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flSwitchFake = flSwitchFake;
        this.ivBack = ivBack;
        this.rlTitle = rlTitle;
        this.swFinger = swFinger;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }

    /**
     * Implemented by the subclass, which decides whether a new fragment triggers a rebind.
     */
    public abstract void setFragment(FingerLoginSettingFragment fragment);

    public FingerLoginSettingFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentFingerAuthSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is true, the layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use the <code>DataBindingUtil</code> class to retrieve the Binding component
     * instead of calling this method directly.
     *
     */
    @Deprecated
    @NonNull
    public static FragmentFingerAuthSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding class is created, so the result can be cast to this
        // type.
        return ViewDataBinding.<FragmentFingerAuthSettingBinding>inflateInternal(
                inflater, R.layout.fragment_finger_auth_setting, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFingerAuthSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so parent layout params are not applied and the view is not
        // attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use the <code>DataBindingUtil</code> class to retrieve the Binding component
     * instead of calling this method directly.
     *
     */
    @Deprecated
    public static FragmentFingerAuthSettingBinding inflate(LayoutInflater inflater, Object component) {
        // root is null and attachToRoot is false, so the caller adds the returned root itself.
        return ViewDataBinding.<FragmentFingerAuthSettingBinding>inflateInternal(
                 inflater, com.calbedor.news.R.layout.fragment_finger_auth_setting, null, false, component);
    }

    public static FragmentFingerAuthSettingBinding bind(@NonNull View view) {
        // The view must already be an inflated fragment_finger_auth_setting root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * Use the <code>DataBindingUtil</code> class to retrieve the Binding component
     * instead of calling this method directly.
     *
     */
    @Deprecated
    public static FragmentFingerAuthSettingBinding bind(View view, Object component) {
        // The layout id picks the binding class for the view. The cast holds only when the view
        // came from this layout.
        return (FragmentFingerAuthSettingBinding)bind(component, view, com.calbedor.news.R.layout.fragment_finger_auth_setting);
    }
}
