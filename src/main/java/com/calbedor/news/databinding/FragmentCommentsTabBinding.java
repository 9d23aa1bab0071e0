package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.news.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the id-bearing views of fragment_comments_tab and declares no bindable variables.
 */
public abstract class FragmentCommentsTabBinding extends ViewDataBinding {

    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator commentsTabSecond;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentsTopics;

    @NonNull
    public final androidx.viewpager.widget.ViewPager commentsViewPagerSecond;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout ptr;

    @NonNull
    public final android.widget.LinearLayout rlHotTopics;

    @NonNull
    public final android.widget.TextView tvMore;

    /**
     * Views are stored as passed. The subclass supplies them from its slot map with 0 observed
     * fields.
     */
    protected FragmentCommentsTabBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator commentsTabSecond, RecyclerView commentsTopics, ViewPager commentsViewPagerSecond, SmartRefreshLayout ptr, LinearLayout rlHotTopics, TextView tvMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentsTabSecond = commentsTabSecond;
        this.commentsTopics = commentsTopics;
        this.commentsViewPagerSecond = commentsViewPagerSecond;
        this.ptr = ptr;
        this.rlHotTopics = rlHotTopics;
        this.tvMore = tvMore;
    }

    @NonNull
    public static FragmentCommentsTabBinding inflate(@NonNull LayoutInflater inflater,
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
    public static FragmentCommentsTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding class is created, so the result can be cast to this
        // type.
        return ViewDataBinding.<FragmentCommentsTabBinding>inflateInternal(
                inflater, R.layout.fragment_comments_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommentsTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params apply and nothing is attached.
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
    public static FragmentCommentsTabBinding inflate(LayoutInflater inflater, Object component) {
        // root is null and attachToRoot is false, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<FragmentCommentsTabBinding>inflateInternal(
                 inflater, com.calbedor.news.R.layout.fragment_comments_tab, null, false, component);
    }

    public static FragmentCommentsTabBinding bind(@NonNull View view) {
        // The view must already be an inflated fragment_comments_tab root.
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
    public static FragmentCommentsTabBinding bind(View view, Object component) {
        // The layout id picks the binding class. The cast holds only for views from this layout.
        return (FragmentCommentsTabBinding)bind(component, view, com.calbedor.news.R.layout.fragment_comments_tab);
    }
}
