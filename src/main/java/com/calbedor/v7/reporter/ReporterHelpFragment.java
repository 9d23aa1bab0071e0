/*
 * Hosts two report-help pages stacked in one container and acts as their IndicatorLayout.
 * onViewCreated adds both children under the tags "0" and "1", ties the top bar's scroll offset to
 * a two-line animation helper, and then posts showLine(0). showLine hides the other child, shows
 * the requested one, and tells each registered listener the old and new line numbers. Children
 * register themselves as listeners and use the callback to toggle their tab indicators.
 */
package com.calbedor.v7.reporter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;
import com.calbedor.library.fragment.BaseFragment;
import com.calbedor.news.R;
import com.calbedor.v7.config.CustomConfigUtil;
import com.calbedor.v7.home.WenDuTopBar;
import com.calbedor.v7.home.tow_line.IndicatorLayout;
import com.calbedor.v7.home.tow_line.LineChangeListener;
import com.calbedor.v7.home.tow_line.animation.WenDoTowLineAnimHelper;

import java.util.ArrayList;
import java.util.List;

public class ReporterHelpFragment extends BaseFragment implements IndicatorLayout {

    /**
     * Container for indicator views added through addView. It is also passed to the animation
     * helper on every scroll offset change.
     */
    private ViewGroup indicatorLayout;
    /**
     * Starts at -1 so that the first showLine(0) is not skipped by the equality check.
     */
    private int showLineNumber = -1;
    private List<LineChangeListener> lineChangeListenerList = new ArrayList<>();
    private boolean firstSetLineNumber = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CustomConfigUtil.observerStatusBarColor(this, compositeDisposable);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wendu_jzb_tab, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        indicatorLayout = view.findViewById(R.id.indicator_container_layout_jzb);
        // The two children get line numbers 0 and 1. Their views do not exist yet, so each
        // registers as a listener in its own onViewCreated.
        ReportHelpContentFragment fragment1 = getFragment(0);
        ReportHelpContentFragment fragment2 = getFragment(1);
        WenDuTopBar wenDuTopBar = view.findViewById(R.id.app_bar);
        WenDoTowLineAnimHelper helper = new WenDoTowLineAnimHelper(getContext(), view.findViewById(R.id.fl_root));
        helper.setChangeAvatar(false);
        wenDuTopBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> helper.onChange(verticalOffset, appBarLayout, wenDuTopBar, indicatorLayout));
        // The tags "0" and "1" must match the strings showLine looks up. Both children start
        // visible in the same container until showLine hides one.
        getChildFragmentManager().beginTransaction().
                add(com.music.R.id.content, fragment1,"0").
                add(com.music.R.id.content, fragment2, "1").commit();
        // commit() does not run the transaction at once. Deferring to a later main-thread message
        // gives it a chance to run first. If a child is still not found, showLine changes nothing
        // and showLineNumber stays -1.
        view.post(() -> {
            showLine(0);
        });
    }

    private ReportHelpContentFragment getFragment(int lineNumber) {
        ReportHelpContentFragment fragment = new ReportHelpContentFragment();
        fragment.setIndicatorLayout(this);
        // Each child gets a copy of this fragment's arguments plus its own line number.
        Bundle arg = new Bundle(getArguments());
        arg.putInt(ReportHelpContentFragment.KEY_LINE_NUMBER, lineNumber);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    public void addView(View view) {
        indicatorLayout.addView(view);
    }

    @Override
    public void showLine(int lineNumber) {
        if (showLineNumber == lineNumber) {
            return;
        }
        int needHideLineNumber = lineNumber == 1 ? 0 : 1;
        Fragment showFragment = getChildFragmentManager().findFragmentByTag("" + lineNumber);
        Fragment hideFragment = getChildFragmentManager().findFragmentByTag("" + needHideLineNumber);
        // When either child is missing, neither the visibility, the stored line nor the listeners
        // change.
        if (showFragment != null && hideFragment != null) {
            getChildFragmentManager().beginTransaction().
                    hide(hideFragment).
                    show(showFragment).commit();
            // The old value is captured before the update so listeners receive both numbers; the
            // first successful call passes -1 as the old line.
            int oldLineNumber = showLineNumber;
            showLineNumber = lineNumber;
            for (LineChangeListener lineChangeListener : lineChangeListenerList) {
                lineChangeListener.onShowLineChange(oldLineNumber, showLineNumber);
            }
        }
    }

    @Override
    public void initImmersionBar() {
        CustomConfigUtil.setStatusBarColorByConfig(this);
    }

    @Override
    public void addLineChangeListener(LineChangeListener listener) {
        // No duplicate check is made: a listener added twice is called twice per change until
        // removed once for each add.
        lineChangeListenerList.add(listener);
    }

    @Override
    public void removeLineChangeListener(LineChangeListener listener) {
        lineChangeListenerList.remove(listener);
    }
}
