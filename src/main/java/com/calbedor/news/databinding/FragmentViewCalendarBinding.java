/*
 * Exposes the six views of the fragment_view_calendar layout as typed fields, with no bindable
 * variable. The static inflate and bind overloads all defer to ViewDataBinding, which creates the
 * concrete subclass for this layout. The overloads that omit a component pass the default one.
 */
package com.calbedor.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.haibin.calendarview.CalendarView;
import com.calbedor.news.R;

public abstract class FragmentViewCalendarBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnSure;
    @NonNull
    public final CalendarView calendar;
    @NonNull
    public final ImageView tvLastDay;
    @NonNull
    public final ImageView tvNextDay;
    @NonNull
    public final TextView tvTitle;

    /**
     * Receives the views already located and cast by the subclass, and only stores them.
     */
    protected FragmentViewCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          TextView btnCancel, TextView btnSure, CalendarView calendar,
                                          ImageView tvLastDay, ImageView tvNextDay, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSure = btnSure;
        this.calendar = calendar;
        this.tvLastDay = tvLastDay;
        this.tvNextDay = tvNextDay;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentViewCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        // Passing attachToRoot as true adds the new tree to root immediately.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentViewCalendarBinding>inflateInternal(inflater, R.layout.fragment_view_calendar, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentViewCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentViewCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentViewCalendarBinding>inflateInternal(inflater, R.layout.fragment_view_calendar, null, false, component);
    }

    /**
     * The view must be the root of a fragment_view_calendar inflation for the cast below to
     * succeed.
     */
    public static FragmentViewCalendarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentViewCalendarBinding bind(@NonNull View view, @Nullable Object component) {
        // Takes the component explicitly instead of using the default.
        return (FragmentViewCalendarBinding)bind(component, view, R.layout.fragment_view_calendar);
    }
}
