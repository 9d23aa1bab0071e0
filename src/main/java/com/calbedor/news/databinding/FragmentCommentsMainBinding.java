package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the id-bearing views of fragment_comments_main and two bindable variables. The subclass
 * decides whether setting a variable rebinds anything.
 */
public abstract class FragmentCommentsMainBinding extends ViewDataBinding {

    @Bindable
    protected boolean mSubscribeEnable;

    @NonNull
    public final MagicIndicator commentsTabFirst;

    @NonNull
    public final ViewPager commentsViewPagerFirst;

    @Bindable
    protected SkinViewModel mSkinViewModel;

    public final View topHolder;

    public final TextView tvAddComments;

    public final TextView tvReadComments;

    /**
     * The views are stored exactly as the subclass passes them. _localFieldCount is the number of
     * observed fields the subclass tracks.
     */
    protected FragmentCommentsMainBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator commentsTabFirst, ViewPager commentsViewPagerFirst, View topHolder, TextView tvAddComments, TextView tvReadComments) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentsTabFirst = commentsTabFirst;
        this.commentsViewPagerFirst = commentsViewPagerFirst;
        this.topHolder = topHolder;
        this.tvAddComments = tvAddComments;
        this.tvReadComments = tvReadComments;
    }

    public abstract void setSubscribeEnable(boolean subscribeEnable);

    public boolean getSubscribeEnable() {
        return mSubscribeEnable;
    }

    public abstract void setSkinViewModel(SkinViewModel skinViewModel);

    public SkinViewModel getSkinViewModel() {
        return mSkinViewModel;
    }

    @NonNull
    public static FragmentCommentsMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is
        // added to root.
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
    public static FragmentCommentsMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding class is created, so the result can be cast to this
        // type.
        return ViewDataBinding.<FragmentCommentsMainBinding>inflateInternal(
                inflater, R.layout.fragment_comments_main, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommentsMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params are applied and the view is not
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
    public static FragmentCommentsMainBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentCommentsMainBinding>inflateInternal(
                 inflater, com.calbedor.news.R.layout.fragment_comments_main, null, false, component);
    }

    public static FragmentCommentsMainBinding bind(@NonNull View view) {
        // The view must already be an inflated fragment_comments_main root.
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
    public static FragmentCommentsMainBinding bind(View view, Object component) {
        // The layout id picks the binding class for the view. The cast holds only when the view
        // was inflated from this layout.
        return (FragmentCommentsMainBinding)bind(component, view, com.calbedor.news.R.layout.fragment_comments_main);
    }
}
