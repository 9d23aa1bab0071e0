/*
 * Hosts the service screen: a ViewPager of channel tabs with a MagicIndicator title bar, filled
 * from the parent root that ServiceViewModel loads. onCreate reads the TRSChannel argument, and
 * onViewCreated attaches the tab adapter, builds the indicator and starts the load. The parentRoot
 * observer then hands the returned channels to notifyDataChanged. The channels field is shared by
 * the indicator adapter and notifyDataChanged, so titles follow the last list received. Status
 * codes from the view model drive the loading, success, failure, network-error and empty views.
 */
package com.calbedor.v6.service;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ColorUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentServiceMainBinding;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.news.tab.TRSNewsTabAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ServiceMainFragment extends DataBindingFragment<ServiceViewModel, FragmentServiceMainBinding> {

    /**
     * Starts empty so the indicator adapter can report a count of 0 before data arrives.
     */
    private List<TRSChannel> channels = new ArrayList();
    private TRSNewsTabAdapter mAdapter;
    private TRSChannel trsChannel;
    private CommonNavigator mCommonNavigator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be non-null, because its channel URL is used on view creation and on retry.
        trsChannel = getArguments(TRSChannel.class);
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarView(getBinding().topHolder).init();
    }

    @Override
    protected void observeLiveData() {

        // Failure, network error and empty all detach the pager adapter so stale tabs disappear.
        // notifyDataChanged reattaches it when channels arrive.
        viewModel.getStatus().observe(this, integer -> {
            switch (integer) {
                case 1:
                    showLoading();
                    break;
                case 2:
                    showLoadSuccess();
                    break;
                case 3:
                    showLoadFailed();
                    getBinding().viewPager.setAdapter(null);
                    break;
                case 4:
                    showNetworkError();
                    getBinding().viewPager.setAdapter(null);
                    break;
                case 5:
                    showEmpty();
                    getBinding().viewPager.setAdapter(null);
                    break;
            }
        });

        // Observed with the view lifecycle, unlike status, which is tied to the fragment
        // lifecycle.
        viewModel.parentRoot.observe(getViewLifecycleOwner(), result -> notifyDataChanged(result.getChannels()));
    }

    @Override
    protected Class<ServiceViewModel> getViewModelClass() {
        return ServiceViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAdapter = new TRSNewsTabAdapter(getContext(), getChildFragmentManager());
        getBinding().viewPager.setAdapter(mAdapter);
        // Keeps three pages on each side of the current one alive.
        getBinding().viewPager.setOffscreenPageLimit(3);

        // Runs before loadServices so that mCommonNavigator exists by the time the asynchronous
        // result reaches notifyDataChanged.
        initMagicIndicator();
        viewModel.loadServices(trsChannel.getChannelUrl(), true);
    }

    private void initMagicIndicator() {

        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return channels == null ? 0 : channels.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                // Titles read channels when they are built, so the navigator must be notified
                // after channels is replaced.
                simplePagerTitleView.setText(channels == null ? "" : channels.get(index).getAppChannelDesc());
                simplePagerTitleView.setNormalColor(ColorUtils.getColor(R.color.light_black));
                simplePagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.black));

                // Tapping a title moves the pager; ViewPagerHelper.bind carries pager scrolls back
                // to the indicator.
                simplePagerTitleView.setOnClickListener(view -> {
                    getBinding().viewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws a fixed-size line whatever the title width: 15dp wide and 2dp
                // high, with 2dp rounded ends.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 2));
                indicator.setLineWidth(UIUtil.dip2px(context, 15));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ColorUtils.getColor(R.color.colorPrimary));
                return indicator;
            }
        });
        getBinding().mi.setNavigator(mCommonNavigator);
        ViewPagerHelper.bind(getBinding().mi, getBinding().viewPager);
    }

    @Override
    protected void onRetry() {
        showLoading();
        viewModel.loadServices(trsChannel.getChannelUrl(), true);
    }


    /**
     * Replaces the adapter contents with the new list rather than appending to them, then
     * refreshes the pager and the title bar.
     */
    private void notifyDataChanged(List<TRSChannel> list) {
        channels = list;
        mAdapter.clear();
        mAdapter.addAll(list);
        // Needed because the failure, network-error and empty status cases set the pager adapter
        // to null.
        if (getBinding().viewPager.getAdapter() != mAdapter) {
            getBinding().viewPager.setAdapter(mAdapter);
        }
        mCommonNavigator.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
        binding.mi.getNavigator().notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_main;
    }
}
