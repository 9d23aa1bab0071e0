/*
 * Builds a row of channel tabs over a ViewPager2 of channel lists, with a built-in default channel
 * placed at position 0. Channel lists come through setTopData, either from a TRSPopular in the
 * arguments or from a caller. Each list gets the default channel prepended and is posted to the
 * view model's tabData. The tabData observer then hands the list to the pager adapter and the tab
 * navigator and selects the requested channel. The navigator's titles and count read tabData
 * directly, and selecting or clicking position 0 after startup calls backListFragmentListener
 * instead of showing a page.
 */
package com.calbedor.v6.service;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.calbedor.library.fragment.DataBindingFragment;
import com.calbedor.news.R;
import com.calbedor.news.databinding.FragmentServicePopularActionTabBinding;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.news.tab.ViewPagerHelper2;
import com.calbedor.nmip.common.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class PopularActionTabFragment extends DataBindingFragment<PopularActionListViewModel, FragmentServicePopularActionTabBinding> {

    private PopularActionTabAdapter tabAdapter;
    private CommonNavigator mCommonNavigator;
    /**
     * True until page 0 is first selected, so the selection of page 0 when the pager first shows
     * does not call the back listener.
     */
    private boolean isFirst = true;
    /**
     * Built in initChannel with ChannelCode "ALL", an empty ChannelId and no children.
     */
    private TRSChannel defaultChannel;
    private TRSChannel selectedChannel;
    private PopularActionFragment.BackListFragmentListener backListFragmentListener;

    public void setBackListFragmentListener(PopularActionFragment.BackListFragmentListener backListFragmentListener) {
        this.backListFragmentListener = backListFragmentListener;
    }
    //顶部栏目数据
    public void setTopData(List<TRSChannel> channelList,TRSChannel channel) {
        // A null list is ignored; an empty list ends up holding only the default channel.
        if (channelList == null) return;
        // Builds the default channel if initChannel has not run yet, so the check and insert below
        // never work with null.
        if (defaultChannel == null) {
            initChannel();
        }
        selectedChannel = channel;
        // Both branches put the default channel at index 0 of the caller's list, changing that
        // list in place, so channel i of the original list becomes tab i+1.
        if(!channelList.contains(defaultChannel)){
            if(channelList.size()>0){
                channelList.add(0,defaultChannel);
            }else {
                channelList.add(defaultChannel);
            }
        }
        // The offscreen limit covers every tab plus one, keeping each list page within range once
        // it is created.
        binding.tabVp.setOffscreenPageLimit(channelList.size()+1);
        // postValue delivers later on the main thread, where the tabData observer updates the
        // adapter and the navigator.
        viewModel.tabData.postValue(channelList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_popular_action_tab;
    }

    @Override
    protected Class<PopularActionListViewModel> getViewModelClass() {
        return PopularActionListViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the default channel must exist before initMagicIndicator seeds the
        // adapter with it, and the navigator must exist before a posted list reaches
        // notifyDataSetChanged, which calls mCommonNavigator.
        initChannel();
        initMagicIndicator();
        initHolder(binding.llActionTab);
        if(getArguments()!=null){
            // The TRSPopular put in by newInstance carries both the channel list and the channel
            // to select.
            TRSPopular popular = (TRSPopular) getArguments().getSerializable(TRSPopular.class.getName());
            setTopData(popular.getList(),popular.getChannel());
        }
    }

    public static PopularActionTabFragment newInstance(TRSPopular popular){
        Bundle args = new Bundle();
        args.putSerializable(TRSPopular.class.getName(),popular);
        PopularActionTabFragment popularActionTabFragment = new PopularActionTabFragment();
        popularActionTabFragment.setArguments(args);
        return popularActionTabFragment;
    }

    private void initChannel() {
        defaultChannel = new TRSChannel();
        defaultChannel.setChannelId("");
        defaultChannel.setAppChannelDesc("全部活动");
        defaultChannel.setChannelCode("ALL");
        defaultChannel.setChannelType("0");
        defaultChannel.setHasChildren(false);
    }

    private void initMagicIndicator() {
        tabAdapter = new PopularActionTabAdapter(this);
        List<TRSChannel> list = new ArrayList<>();
        list.add(defaultChannel);
        tabAdapter.setChannels(list);
        binding.tabVp.setAdapter(tabAdapter);
        // Replaced with the tab count plus one once setTopData runs.
        binding.tabVp.setOffscreenPageLimit(3);
        binding.tabVp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 is selected once when the pager first shows, which only clears isFirst;
                // later selections of it go back through the listener.
                if (position == 0 && !isFirst) {
                    if (backListFragmentListener != null) backListFragmentListener.backListFragment();
                } else if (position == 0) isFirst = false;
            }
        });
        mCommonNavigator = new CommonNavigator(getContext());
        mCommonNavigator.setScrollPivotX(0.65f);
        //设置适配器
        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count comes from tabData rather than the adapter, so titles and pages line
                // up once the observer has given the adapter the same list.
                List<TRSChannel> tabData = viewModel.tabData.getValue();
                return (tabData != null) ? tabData.size() : 0;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getContext());
                //设置自定义布局
                commonPagerTitleView.setContentView(R.layout.provider_popular_list_channel);
                // Takes the channel at the same index the pager uses, so tab i maps to page i.
                final TRSChannel channel = viewModel.tabData.getValue().get(index);
                final TextView titleText = commonPagerTitleView.findViewById(R.id.item_tv);
                titleText.setText(channel.getAppChannelDesc());
                // The cast needs the title view's background to be a GradientDrawable; the
                // callbacks below recolor that drawable in place.
                final GradientDrawable drawable = (GradientDrawable) titleText.getBackground();
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        drawable.setColor(Color.parseColor("#1AC8161D"));
                        // A stroke width of 0 dp on selection draws no border, while the
                        // deselected state draws a 1 dp border.
                        drawable.setStroke(AppUtil.dip2px(TRSApp.getApp().getBaseContext(), 0), Color.parseColor("#1AC8161D"));
                        titleText.setTextColor(Color.parseColor("#C8161D"));
                    }
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        drawable.setColor(Color.parseColor("#F4F6FA"));
                        drawable.setStroke(AppUtil.dip2px(TRSApp.getApp().getBaseContext(), 1), Color.parseColor("#DDDDDD"));
                        titleText.setTextColor(Color.parseColor("#999999"));
                    }
                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }
                });
                //设置点击事件
                commonPagerTitleView.setOnClickListener(v -> {
                    // Tapping the first tab goes back through the listener instead of paging to
                    // it; other tabs move the pager to their index.
                    if (index == 0) {
                        if (backListFragmentListener != null)
                            backListFragmentListener.backListFragment();
                    } else if (index > 0) getBinding().tabVp.setCurrentItem(index);
                });
                return commonPagerTitleView;
            }
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No indicator is drawn, so the selected tab shows only through its title colors.
                return null;
            }
        };
        mCommonNavigator.setAdapter(commonNavigatorAdapter);

        getBinding().tabMi.setNavigator(mCommonNavigator);
        //关联ViewPager
        ViewPagerHelper2.bind(getBinding().tabMi, getBinding().tabVp);
    }

    @Override
    protected void observeLiveData() {
        viewModel.actionStatus.observe(this, status -> {
            switch (status) {
                case 5:
                    showEmpty();
                    break;
                case 2:
                    showLoadSuccess();
                    break;
                case 3:
                    showLoadFailed();
                    break;
                case 1:
                    showLoading();
                    break;
                case 4:
                    showNetworkError();
                    break;
                default:
                    break;
            }
        });
        // Each list posted by setTopData reaches the pager and the navigator through this
        // observer.
        viewModel.tabData.observe(this, channelList -> notifyDataSetChanged(channelList));
    }

    private void notifyDataSetChanged(List<TRSChannel> channelList) {
        // Repeats setTopData's check, so index 0 holds the default channel even for a list posted
        // to the public tabData directly.
        if(!channelList.contains(defaultChannel)){
            if(channelList.size()>0){
                channelList.add(0,defaultChannel);
            }else {
                channelList.add(defaultChannel);
            }
        }
        // Created here only if initMagicIndicator has not already made it.
        if (tabAdapter == null) {
            tabAdapter = new PopularActionTabAdapter(this);
        }
        tabAdapter.setChannels(channelList);
        if(selectedChannel != null){
            // Worked: a list [A, B] becomes [default, A, B] after the prepend, and selecting B
            // gives index 2, so page 2 is shown.
            int index = channelList.indexOf(selectedChannel);
            binding.tabVp.setCurrentItem(index);
        }
        tabAdapter.notifyDataSetChanged();
        mCommonNavigator.notifyDataSetChanged();
        // Tells the rebuilt navigator which page is current, so the matching title gets its
        // selected colors.
        binding.tabMi.onPageSelected(binding.tabVp.getCurrentItem());
    }

    public interface ChannelClickListener {
        void onChannelClick(TRSChannel channel);
    }
}
