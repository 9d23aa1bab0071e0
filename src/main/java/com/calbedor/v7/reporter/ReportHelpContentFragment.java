/*
 * Shows one page of report-help channel tabs, one of two pages stacked inside a parent that
 * implements IndicatorLayout. The page's line number comes from its arguments in onCreate. It
 * registers itself as a LineChangeListener either in onViewCreated or in setIndicatorLayout once a
 * view exists, and it unregisters in onDestroyView. When the parent switches lines, the tab
 * indicator is shown only on the page whose line number matches the new line. Clicking a tab asks
 * the parent to bring this page's line to the front.
 */
package com.calbedor.v7.reporter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.main.TopHide;
import com.calbedor.v6.news.ui.base.tab.TRSTabFragmentV6;
import com.calbedor.v7.home.tow_line.IndicatorLayout;
import com.calbedor.v7.home.tow_line.LineChangeListener;
import com.calbedor.v7.home.view.WenDuCommonNavigator;

import java.util.Collections;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class ReportHelpContentFragment extends TRSTabFragmentV6<ReportHelpViewModel> implements TopHide, LineChangeListener {

    /**
     * The parent writes this page's line number under this key. Using the class name as a prefix
     * keeps the key apart from other entries in the copied arguments.
     */
    public static final String KEY_LINE_NUMBER = ReportHelpContentFragment.class.getName() + "_line_number";
    /**
     * Stays -1 until onCreate reads the argument, so a page created without the key matches no
     * line the parent shows.
     */
    private int lineNumber = -1;
    private IndicatorLayout indicatorLayout;
    private boolean showIndicator = false;

    @Override
    protected void updateAdapterIfDataChange() {
        // A null channel list is treated as empty, so the adapter is cleared instead of keeping
        // stale tabs.
        List<TRSChannel> trsChannels = viewModel.getChannelsLiveData().getValue().getData();
        if (trsChannels == null) {
            trsChannels = Collections.emptyList();
        }
        mSubscribedChannels.clear();
        mSubscribedChannels.addAll(trsChannels);
        notifyDataChanged();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before onCreate; the parent's getFragment sets them right after
        // construction.
        lineNumber = getArguments().getInt(KEY_LINE_NUMBER , -1);
    }

    @Override
    protected Class<ReportHelpViewModel> getViewModelClass() {
        return ReportHelpViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();
    }

    @Override
    protected void notifyDataChanged() {
        super.notifyDataChanged();
    }

    @Override
    protected void onTabClick(int index) {
        super.onTabClick(index);
        if (indicatorLayout != null) {
            // Brings this page's line to the front. The parent returns early when that line is
            // already shown, so repeated clicks notify no one.
            indicatorLayout.showLine(lineNumber);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Covers the case where setIndicatorLayout ran before the view existed, and re-registers
        // after the view is recreated, because onDestroyView removed the listener.
        if (indicatorLayout != null) {
            indicatorLayout.addLineChangeListener(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trs_fragment_report_help;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (indicatorLayout != null) {
            // Pairs with the add above, so line changes are not delivered to a page that no longer
            // has a view.
            indicatorLayout.removeLineChangeListener(this);
        }
    }

    @Override
    protected void initMagicIndicator() {
        super.initMagicIndicator();
    }

    @Override
    protected CommonNavigator getCommonNavigator() {
        return new WenDuCommonNavigator(getContext());
    }

    @Override
    protected boolean subscribeEnable() {
        // Channel subscription is turned off for these tabs.
        return false;
    }

    @Override
    protected int getIndicatorColor() {
        return getResources().getColor(R.color.colorPrimary);
    }

    @Override
    protected int getTabTitleNormalColor() {
        return Color.parseColor("#7E7E7E");
    }

    @Override
    protected int getTabTitleSelectedColor() {
        return Color.parseColor("#242424");
    }

    public void setIndicatorLayout(IndicatorLayout indicatorLayout) {
        this.indicatorLayout = indicatorLayout;
        // Registers here only when the view already exists; otherwise onViewCreated does it, so
        // one call sequence never adds the listener twice.
        if (indicatorLayout != null && getView() != null) {
            indicatorLayout.addLineChangeListener(this);
        }
    }

    @Override
    public void onShowLineChange(int oldLineNumber, int newLineNumber) {
        if (newLineNumber == lineNumber) {
            showIndicator = true;
        }else {
            showIndicator = false;
        }
        setIndicatorVisible(showIndicator);
    }

    /**
     * Relies on getCommonNavigator having built mCommonNavigator as a WenDuCommonNavigator; any
     * other navigator type makes this cast throw.
     */
    private void setIndicatorVisible(boolean visible) {
        ((WenDuCommonNavigator) mCommonNavigator).setShowEnable(visible);
    }
}
