package com.calbedor.news.databinding;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.library.skin.SkinViewModel;
import com.calbedor.news.R;

/**
 * Binding for fragment_error: one text view, a bindable typeface and a skin model.
 */
public abstract class FragmentErrorBinding extends ViewDataBinding {

    /**
     * mFont may be null, and the subclass passes it unchanged to setTypeface.
     */
    @Bindable
    protected android.graphics.Typeface mFont;

    /**
     * mSkinViewModel may be null; the subclass then binds a background key built from a null skin
     * value.
     */
    @Bindable
    protected SkinViewModel mSkinViewModel;

    @NonNull
    public final android.widget.TextView tvError;

    /**
     * tvError is the only view handed up. _localFieldCount counts the observed LiveData fields.
     */
    protected FragmentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvError = tvError;
    }

    public Typeface getFont() {
        return mFont;
    }

    public abstract void setFont(Typeface font);

    public SkinViewModel getSkinViewModel() {
        return mSkinViewModel;
    }

    public abstract void setSkinViewModel(SkinViewModel skinViewModel);

    @NonNull
    public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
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
    public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which binding class is created, so the result can be cast to this
        // type.
        return ViewDataBinding.<FragmentErrorBinding>inflateInternal(
                inflater, R.layout.fragment_error, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching it.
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
    public static FragmentErrorBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<FragmentErrorBinding>inflateInternal(
                 inflater, com.calbedor.news.R.layout.fragment_error, null, false, component);
    }

    public static FragmentErrorBinding bind(@NonNull View view) {
        // The view must already be an inflated fragment_error root.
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
    public static FragmentErrorBinding bind(View view, Object component) {
        // The layout id picks the binding class. The cast holds only for views from this layout.
        return (FragmentErrorBinding)bind(component, view, com.calbedor.news.R.layout.fragment_error);
    }
}
