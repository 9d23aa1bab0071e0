/*
 * Shows a tab bar of subscribed channels over a ViewPager2 and can hand its indicator view to an
 * external IndicatorLayout. With such a layout, it moves the indicator into it and listens for
 * line changes. It enables its navigator only while the reported line equals the lineNumber from
 * its arguments, and its tab taps ask the layout to show that line. It also relabels the DQ
 * channel on CityChangeEvent, posts AdShownEvent on taps and page changes, and sets the status bar
 * from CustomConfigUtil.
 */
package com.calbedor.v7.home;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.library.util.AppUtil;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.base.TRSWrapperActivity;
import com.calbedor.nmip.common.ui.main.TopHide;
import com.calbedor.nmip.common.ui.news.location.LocationFragment;
import com.calbedor.nmip.common.ui.news.location.LocationViewModel;
import com.calbedor.nmip.common.ui.news.tab.city.CityChangeEvent;
import com.calbedor.v6.news.ui.base.tab.TRSTabFragmentV6;
import com.calbedor.v7.config.CustomConfigUtil;
import com.calbedor.v7.home.tow_line.AdShownEvent;
import com.calbedor.v7.home.tow_line.IndicatorLayout;
import com.calbedor.v7.home.tow_line.LineChangeListener;
import com.calbedor.v7.home.view.WenDuCommonNavigator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

@Deprecated
public class WenDuHomeFragment extends TRSTabFragmentV6<WenDuHomeViewModel> implements TopHide, LineChangeListener {

    public static final String KEY_LINE_NUMBER = (WenDuHomeFragment.class.getName() + "_line_number");
    private IndicatorLayout indicatorLayout;
    private int lineNumber;
    /**
     * True while the IndicatorLayout reports this fragment's line; it gates the repeat-tap action
     * and the AdShownEvent posts on page change.
     */
    private boolean showIndicator = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            lineNumber = getArguments().getInt(KEY_LINE_NUMBER, lineNumber);
        }
    }

    @Override
    protected Class<WenDuHomeViewModel> getViewModelClass() {
        return WenDuHomeViewModel.class;
    }

    @Override
    protected void observeLiveData() {
        super.observeLiveData();

        Disposable disposable = (RxBus.get().toObservable(CityChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cityChangeEvent -> {
                    // Only the first DQ channel is checked. If its description differs from the
                    // event's, it is overwritten and the navigator is redrawn: stored "A" with
                    // event "B" becomes "B" and triggers a refresh. Equal text, or no DQ channel,
                    // leaves everything as is.
                    List<TRSChannel> channels = mSubscribedChannels;
                    if (channels == null) {
                        return;

                    }
                    boolean needRefresh = false;
                    for (TRSChannel channel : channels) {
                        if ("DQ".equals(channel.getChannelCode())) {
                            if (!channel.getAppChannelDesc().equals(cityChangeEvent.getTrsChannel().getAppChannelDesc())) {
                                channel.setAppChannelDesc(cityChangeEvent.getTrsChannel().getAppChannelDesc());
                                needRefresh = true;
                            }
                            break;

                        }
                    }
                    if (!needRefresh) {
                        return;

                    }
                    // The redraw is posted 100 ms later on the indicator view, so it runs from the
                    // UI queue after the current event handling.
                    mi.postDelayed(() -> mCommonNavigator.getAdapter().notifyDataSetChanged(), 100);

                }));
        compositeDisposable.add(disposable);

        // Re-applies the status-bar font for the current config and again after each later config
        // load, until compositeDisposable is cleared.
        CustomConfigUtil.observerStatusBarColor(this,compositeDisposable);
    }

    @Override
    protected void notifyDataChanged() {
        super.notifyDataChanged();        // 如果是地区的频道 则加载默认地区数据
        // After the channel list refreshes, default district data is loaded for the first DQ
        // channel only.
        if (mSubscribedChannels != null && mSubscribedChannels.size() > 0) {
            for (TRSChannel channel : mSubscribedChannels) {
                if ("DQ".equals(channel.getChannelCode())) {
                    LocationViewModel.loadDefaultDistrictChannel(this, channel);
                    break;

                }
            }
        }
        setIndicatorVisibleByData();
    }

    @Override
    public void showEmpty() {
        super.showEmpty();
        setIndicatorVisibleByData();
    }

    /**
     * Acts only when an IndicatorLayout was set. The indicator view is then shown if there is at
     * least one channel and set GONE otherwise.
     */
    private void setIndicatorVisibleByData() {
        if (indicatorLayout != null) {
            if (mSubscribedChannels != null && !mSubscribedChannels.isEmpty()) {
                mi.setVisibility(View.VISIBLE);
            } else {
                mi.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onTabClick(int position) {
        // Every tap posts AdShownEvent, which is true only for the TJ channel. A repeat tap on the
        // current page while this line is shown opens LocationFragment full screen for a DQ
        // channel and does nothing for other channels. Any other tap goes to the base handler. In
        // both cases the IndicatorLayout is then asked to show this fragment's line.
        TRSChannel channel = mSubscribedChannels.get(position);
        RxBus.get().post(new AdShownEvent("TJ".equals(channel.getChannelCode())));
        if (viewPager.getCurrentItem() == position && showIndicator) {
            if (channel.getChannelCode().equals("DQ")) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(TRSChannel.class.getName(), channel);
                TRSWrapperActivity.openFull(getContext(), "", LocationFragment.class, bundle);
            }
        } else {
            super.onTabClick(position);
        }
        if (indicatorLayout != null) {
            indicatorLayout.showLine(lineNumber);
        }

    }

    @Override
    public void initImmersionBar() {
        CustomConfigUtil.setStatusBarColorByConfig(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The indicator view is detached from its parent before it is added to indicatorLayout,
        // because an Android view can have only one parent. The navigator starts disabled until
        // onShowLineChange reports this line.
        if (indicatorLayout != null) {
            ((ViewGroup) mi.getParent()).removeView(mi);
            indicatorLayout.addView(mi);

            view.findViewById(R.id.mi_layout).setVisibility(View.GONE);
            indicatorLayout.addLineChangeListener(this);
            setIndicatorVisible(false);
        } else {
            view.findViewById(R.id.mi_layout).setVisibility(View.VISIBLE);

        }
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (showIndicator) {
                    // Swipes also post AdShownEvent, but only while this line is shown.
                    TRSChannel channel = mSubscribedChannels.get(position);
                    RxBus.get().post(new AdShownEvent("TJ".equals(channel.getChannelCode())));
                }
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (indicatorLayout != null) {
            // Unregisters so the layout stops calling back into a fragment whose view is gone.
            indicatorLayout.removeLineChangeListener(this);
        }

    }

    @Override
    protected void initMagicIndicator() {
        super.initMagicIndicator();
        // The negative padding of 10 dp shifts the tabs to the left.
        mCommonNavigator.setLeftPadding(-AppUtil.dip2px(getContext(), 10));

    }

    @Override
    protected CommonNavigator getCommonNavigator() {
        return new WenDuCommonNavigator(getContext());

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

    @Override
    protected int getLayoutId() {
        return R.layout.trs_fragment_home_wendu;

    }

    @Override
    protected boolean subscribeEnable() {
        return false;
    }

    /**
     * Must be set before onViewCreated for the indicator to be moved into the layout; otherwise
     * the in-layout mi_layout is shown instead.
     */
    public void setIndicatorLayout(IndicatorLayout indicatorLayout) {
        this.indicatorLayout = indicatorLayout;

    }

    @Override
    public void onShowLineChange(int oldLineNumber, int newLineNumber) {
        // The indicator is enabled only when the reported newLineNumber equals lineNumber.
        boolean show = newLineNumber == lineNumber;
        showIndicator = show;
        setIndicatorVisible(show);
    }

    /**
     * The cast holds because getCommonNavigator here builds a WenDuCommonNavigator.
     */
    private void setIndicatorVisible(boolean show) {
        ((WenDuCommonNavigator) mCommonNavigator).setShowEnable(show);
    }

}
