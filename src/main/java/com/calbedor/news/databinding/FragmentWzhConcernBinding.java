/*
 * Exposes the seven views of the fragment_wzh_concern layout as typed final fields, with no
 * bindable variable. Every static inflate and bind overload resolves through ViewDataBinding,
 * which picks the concrete subclass for this layout. Overloads without a component pass the
 * default binding component. After inflation, callers reach the views directly through the fields.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.calbedor.news.R;

public abstract class FragmentWzhConcernBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flListRoot;
    /**
     * Declared as plain View, so callers must cast it before using any subclass behaviour.
     */
    @NonNull
    public final View icon;
    @NonNull
    public final LinearLayout llRecommendLabel;
    @NonNull
    public final SmartRefreshLayout ptr;
    @NonNull
    public final TextView recommendChannelMore;
    @NonNull
    public final RecyclerView recommendContentList;
    @NonNull
    public final RecyclerView recommendMediaList;

    /**
     * Views arrive already located and cast, and the constructor stores them without checks.
     */
    protected FragmentWzhConcernBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        FrameLayout flListRoot, View icon, LinearLayout llRecommendLabel,
                                        SmartRefreshLayout ptr, TextView recommendChannelMore,
                                        RecyclerView recommendContentList, RecyclerView recommendMediaList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flListRoot = flListRoot;
        this.icon = icon;
        this.llRecommendLabel = llRecommendLabel;
        this.ptr = ptr;
        this.recommendChannelMore = recommendChannelMore;
        this.recommendContentList = recommendContentList;
        this.recommendMediaList = recommendMediaList;
    }

    @NonNull
    public static FragmentWzhConcernBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot) {
        // Passing attachToRoot as true adds the tree to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWzhConcernBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so this always inflates fragment_wzh_concern whatever parent is
        // given.
        return ViewDataBinding.<FragmentWzhConcernBinding>inflateInternal(inflater, R.layout.fragment_wzh_concern, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWzhConcernBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentWzhConcernBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent.
        return ViewDataBinding.<FragmentWzhConcernBinding>inflateInternal(inflater, R.layout.fragment_wzh_concern, null, false, component);
    }

    public static FragmentWzhConcernBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWzhConcernBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of a fragment_wzh_concern inflation.
        return (FragmentWzhConcernBinding)bind(component, view, R.layout.fragment_wzh_concern);
    }
}
