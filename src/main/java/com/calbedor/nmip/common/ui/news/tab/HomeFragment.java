/*
 * Home tab container built on TRSTabFragmentV6 with white titles and indicator, channel
 * subscription enabled, and special handling for the channel whose code is "DQ". It listens on
 * RxBus for CityChangeEvent, copies the new display name into the DQ channel, and redraws the tab
 * strip. When channel data changes it asks LocationViewModel to load the default district for that
 * channel. Tapping the DQ tab while it is already selected opens LocationFragment full screen, and
 * page changes tell HomeAnimationGroup whether the first page is showing.
 */
package com.calbedor.nmip.common.ui.news.tab;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.library.util.RxBus;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.base.TRSWrapperActivity;
import com.calbedor.nmip.common.ui.main.TopHide;
import com.calbedor.nmip.common.ui.news.location.LocationFragment;
import com.calbedor.nmip.common.ui.news.location.LocationViewModel;
import com.calbedor.nmip.common.ui.news.tab.city.CityChangeEvent;
import com.calbedor.v6.news.ui.base.tab.TRSTabFragmentV6;
import com.calbedor.v6.news.ui.base.tab.TabViewModelV6;
import com.calbedor.v6.news.ui.view.home_animation.HomeAnimationGroup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class HomeFragment extends TRSTabFragmentV6<TabViewModelV6> implements TopHide {
    @Override
    protected void observeLiveData() {
        super.observeLiveData();
        // The subscription is kept in the inherited compositeDisposable, so its lifetime follows
        // that container rather than this method.
        Disposable disposable = RxBus.get().toObservable(CityChangeEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(evt -> {
                    // Events that arrive before the channel list is loaded are dropped, not
                    // queued.
                    if (mSubscribedChannels == null) {
                        return;
                    }
                    boolean change = false;
                    // Only the first channel coded "DQ" is checked; change stays false when no
                    // such channel exists or its name already equals the event's, and then nothing
                    // is redrawn.
                    for (TRSChannel ch : mSubscribedChannels) {
                        if ("DQ".equals(ch.getChannelCode())) {
                            String currentCityDesc = ch.getAppChannelDesc();
                            TRSChannel eventChannel = evt.getTrsChannel();
                            if (!currentCityDesc.equals(eventChannel.getAppChannelDesc())) {
                                ch.setAppChannelDesc(eventChannel.getAppChannelDesc());
                                change = true;
                            }
                            break;
                        }
                    }
                    if (!change) {
                        return;
                    }
                    // The redraw is posted 100 ms later on the indicator view;
                    // notifyDataSetChanged rebuilds the titles with the new name, and
                    // restoreIndicatorStyle then reapplies the styling to the rebuilt titles.
                    mi.postDelayed(() -> {
                        mCommonNavigator.getAdapter().notifyDataSetChanged();
                        restoreIndicatorStyle();
                    }, 100);
                });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void notifyDataChanged() { // 通知数据改变了
        super.notifyDataChanged();
        // 加载默认区县
        if (mSubscribedChannels != null && mSubscribedChannels.size() > 0) {
            for (TRSChannel ch : mSubscribedChannels) {
                // Only the first DQ channel is passed on; the loop stops there.
                if ("DQ".equals(ch.getChannelCode())) {
                    LocationViewModel.loadDefaultDistrictChannel(this, ch);
                    break;
                }
            }
        }
        restoreIndicatorStyle(); // 初始化菜单样式风格
    }

    @Override
    protected void onTabClick(int position) { // 点击 tab 栏目
        TRSChannel channel = mSubscribedChannels.get(position);
        // Selecting a different tab is left to the base class; tapping the current tab does
        // something only for DQ, which opens LocationFragment with the channel stored in the
        // bundle under TRSChannel's class name.
        if (viewPager.getCurrentItem() == position) {
            // 如果当前已在该按钮，则执行特殊操作
            if (channel.getChannelCode().equals("DQ")) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(TRSChannel.class.getName(), channel);
                TRSWrapperActivity.openFull(getContext(), "", LocationFragment.class, bundle);
            }
        } else {
            super.onTabClick(position);
        }
    }

    @Override
    protected int getTabTitleNormalColor() {
        return Color.WHITE;
    }

    @Override
    protected int getTabTitleSelectedColor() {
        return Color.WHITE;
    }

    @Override
    protected int getIndicatorColor() {
        return Color.WHITE;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trs_fragment_home;
    }

    @Override
    protected boolean subscribeEnable() {
        return true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Example: selecting page 0 passes true, and any other page passes false.
                HomeAnimationGroup.changeShowHome(position == 0);
            }
        });
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }
}
