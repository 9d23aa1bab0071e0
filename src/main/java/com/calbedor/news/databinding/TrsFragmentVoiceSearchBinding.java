/*
 * Declares the binding for the voice search layout. It exposes the search field, the bottom frame,
 * the top bar, three text views and the custom VoiceWaveView as final fields, and holds a
 * VoiceSearchFragment handler variable. Subclasses supply the views through the constructor and
 * implement setHandlers, and getHandlers reads back mHandlers. All the static inflate and bind
 * methods resolve to layout trs_fragment_voice_search; the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TrsFragmentVoiceSearchBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etcSearch;
    @NonNull
    public final android.widget.FrameLayout flBottom;
    @NonNull
    public final android.widget.RelativeLayout layoutTop;
    @NonNull
    public final android.widget.TextView tvGiveUp;
    @NonNull
    public final android.widget.TextView tvVoiceComplete;
    @NonNull
    public final android.widget.TextView tvVoiceStatus;
    @NonNull
    public final com.calbedor.news.ui.search.view.VoiceWaveView voiceWaveView;
    @Bindable
    protected com.calbedor.news.ui.search.VoiceSearchFragment mHandlers;

    /**
     * Each view is assigned once here and the fields are final, so they never change for the life
     * of the binding.
     */
    protected TrsFragmentVoiceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etcSearch
        , android.widget.FrameLayout flBottom
        , android.widget.RelativeLayout layoutTop
        , android.widget.TextView tvGiveUp
        , android.widget.TextView tvVoiceComplete
        , android.widget.TextView tvVoiceStatus
        , com.calbedor.news.ui.search.view.VoiceWaveView voiceWaveView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etcSearch = etcSearch;
        this.flBottom = flBottom;
        this.layoutTop = layoutTop;
        this.tvGiveUp = tvGiveUp;
        this.tvVoiceComplete = tvVoiceComplete;
        this.tvVoiceStatus = tvVoiceStatus;
        this.voiceWaveView = voiceWaveView;
    }
    /**
     * The implementation stores the fragment and schedules a rebind so bound expressions pick it
     * up.
     */
    public abstract void setHandlers(@Nullable com.calbedor.news.ui.search.VoiceSearchFragment Handlers);
    @Nullable
    public com.calbedor.news.ui.search.VoiceSearchFragment getHandlers() {
        return mHandlers;
    }
    @NonNull
    public static TrsFragmentVoiceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reads the default component at call time and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrsFragmentVoiceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated tree is added to that parent,
        // following LayoutInflater's rules.
        return androidx.databinding.ViewDataBinding.<TrsFragmentVoiceSearchBinding>inflateInternal(inflater, com.calbedor.news.R.layout.trs_fragment_voice_search, root, attachToRoot, component);
    }
    @NonNull
    public static TrsFragmentVoiceSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrsFragmentVoiceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, with no parent view group.
        return androidx.databinding.ViewDataBinding.<TrsFragmentVoiceSearchBinding>inflateInternal(inflater, com.calbedor.news.R.layout.trs_fragment_voice_search, null, false, component);
    }
    @NonNull
    public static TrsFragmentVoiceSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TrsFragmentVoiceSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from this layout; the cast relies on the base bind
        // choosing the binding class from the layout id.
        return (TrsFragmentVoiceSearchBinding)bind(component, view, com.calbedor.news.R.layout.trs_fragment_voice_search);
    }
}
