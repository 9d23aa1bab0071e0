/*
 * Hosts a row of child-channel tabs over a ViewPager2. The view model loads the children of the
 * channel passed in the fragment arguments. Each successful load is copied into
 * mSubscribedChannels, which both the page adapter and the tab navigator adapter read.
 * observeLiveData maps the view model's loading, success, error and empty states onto the loading
 * views; it also forwards refresh requests for this fragment's channel to the child on the current
 * page, and switches to the tab a show-channel event asks for, subscribing an unsubscribed match
 * first. The subscribe pop-up window writes the chosen channels back through the view model and
 * then re-syncs the tabs.
 */
package com.calbedor.v6.news.ui.base.tab;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ColorUtils;
import com.calbedor.app.datasource.UIState;
import com.calbedor.library.fragment.ViewModeFragment;
import com.calbedor.news.R;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.news.tab.TRSNewsTabAdapter2;
import com.calbedor.nmip.common.ui.news.tab.ViewPagerHelper2;
import com.calbedor.nmip.common.util.AppUtil;
import com.calbedor.nmip.common.util.factory.TRSFragmentFactory;
import com.calbedor.nmip.common.util.getui.GTEvent;
import com.calbedor.nmip.common.util.getui.GTUtil;
import com.calbedor.nmip.common.util.getui.param.ActionParam;
import com.calbedor.nmip.common.util.refresh.RefreshViewMode;
import com.calbedor.v6.news.ui.util.ShowChannelEvent;
import com.calbedor.v6.news.ui.util.ShowChannelHelper;
import com.calbedor.v6.news.ui.view.home_animation.impl.HomeMagicIndicator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * 基类
 * 普通栏目 有频道订阅的栏目
 */
public class TRSTabFragmentV6<VM extends AbstractTabViewModel> extends ViewModeFragment<VM> {
    protected ViewPager2 viewPager;
    protected MagicIndicator mi;

    protected TRSChannel trsChannel;
    /**
     * Local copy of the tabs currently shown. The navigator adapter holds this same list instance,
     * so it is cleared and refilled in place and never reassigned.
     */
    protected List<TRSChannel> mSubscribedChannels = new ArrayList<>(0);
    protected TRSNewsTabAdapter2 mAdapter;
    protected CommonNavigator mCommonNavigator;

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // The parent channel must be on the view model before loadData runs; with TabViewModelV6,
        // a null channel makes loadData post an error state instead of loading.
        trsChannel = getArguments(TRSChannel.class);
        viewModel.setParentChannel(trsChannel);
        // With the default false from subscribeEnable, TabViewModelV6 shows every loaded channel
        // as a tab.
        viewModel.supportSubscribed(subscribeEnable());
    }

    @Override
    protected Class<VM> getViewModelClass() {
        // The double cast is needed because TabViewModelV6.class is not typed as Class<VM>; a
        // subclass with a different view model type must override this to match VM.
        return (Class<VM>) (Class) TabViewModelV6.class;
    }

    @Override
    protected void observeLiveData() {
        viewModel.getChannelsLiveData().observe(this, pageData -> {
            UIState uiState = pageData.getUiState();
            switch (uiState) {
                case loading:
                    showLoading();
                    break;
                case success:
                    showLoadSuccess();
                    // Only the success state re-syncs the tabs, and updateAdapterIfDataChange
                    // returns early when the channel list is unchanged.
                    updateAdapterIfDataChange();
                    break;
                case error:
                    Throwable error = pageData.getError();
                    String channelDesc = "未设置";
                    if (trsChannel != null)
                        channelDesc = trsChannel.getAppChannelDesc();
                    // The parent channel's description is attached as a suppressed exception so
                    // the printed trace names which channel failed; without a channel a fixed
                    // placeholder text is used.
                    error.addSuppressed(new RuntimeException("获取channel下的子channel失败:channel为:" + channelDesc));
                    error.printStackTrace();
                    showLoadFailed();
                    break;

                case empty:
                    showEmpty();
                    break;
            }
        });
        RefreshViewMode.getInstance().getRefreshLiveData().observe(this, new Observer<TRSChannel>() {
            @Override
            public void onChanged(TRSChannel trsChannel) {
                // Reacts only when the refresh target is this fragment's own channel. The else
                // belongs to the inner if: when the view model has a child for the current page,
                // the refresh is re-emitted for that child so its page reloads; otherwise the
                // whole channel list is reloaded through onRetry.
                if (TRSTabFragmentV6.this.trsChannel != null &&
                        trsChannel != null &&
                        trsChannel.getChannelId().equals(TRSTabFragmentV6.this.trsChannel.getChannelId()))
                    if (viewModel.getSubscribedChannels() != null && viewModel.getSubscribedChannels().size() > viewPager.getCurrentItem()) {
                        TRSChannel currentChannel = viewModel.getSubscribedChannels().get(viewPager.getCurrentItem());
                        RefreshViewMode.getInstance().refresh(currentChannel);
                    }
                    else
                        onRetry();
            }
        });
        // Show-channel events are matched first against the subscribed channels, then against the
        // unsubscribed ones; the subscription is disposed through compositeDisposable in
        // onDestroy.
        ShowChannelHelper.supportShowChannel(event -> {
            List<TRSChannel> subscribedChannels = viewModel.getSubscribedChannels();
            List<TRSChannel> unSubscribedChannels = viewModel.getUnSubscribedChannels();
            Pair<Integer, TRSChannel> shownData = getChannelForShow(subscribedChannels, event);
            if (shownData != null) {
                // A match already on screen is confirmed at once; otherwise success is reported
                // after 1000 ms, which gives the pager time to switch pages.
                boolean updatePosition = viewPager.getCurrentItem() != shownData.first;
                if (updatePosition)
                    viewPager.setCurrentItem(shownData.first);
                viewPager.postDelayed(event::findSuccess, updatePosition ? 1000 : 0);
            } else {
                Pair<Integer, TRSChannel> unSubscribedData = getChannelForShow(unSubscribedChannels, event);
                if (unSubscribedData != null) {
                    // Subscribing posts a new success state, and the 500 ms wait gives it time to
                    // re-sync mSubscribedChannels before the event is matched again there and its
                    // tab is selected.
                    viewModel.subscribeChannel(unSubscribedData.second);
                    viewPager.postDelayed(() -> {
                        Pair<Integer, TRSChannel> shownDataSecond = getChannelForShow(mSubscribedChannels, event);
                        viewPager.setCurrentItem(shownDataSecond.first);
                        viewPager.postDelayed(event::findSuccess, 2000);
                    }, 500);
                }
            }
        }, compositeDisposable);
    }

    /**
     * Returns the position and channel of the first entry the event accepts, or null for a null or
     * empty list, a null event, or no match. Example: for [A, B, C] where only B matches, index is
     * incremented once past A and (1, B) is returned.
     */
    public Pair<Integer, TRSChannel> getChannelForShow(List<TRSChannel> channels, ShowChannelEvent event) {
        if (channels == null || channels.isEmpty() || event == null)
            return null;
        TRSChannel foundChannel = null;
        int index = 0;
        Iterator<TRSChannel> iterator = channels.iterator();
        while (iterator.hasNext()) {
            TRSChannel next = iterator.next();
            boolean show = event.isFindChannel(next);
            if (show) {
                foundChannel = next;
                break;
            }
            index++;
        }
        if (foundChannel != null)
            return new Pair<>(index, foundChannel);
        return null;
    }

    /**
     * Requires the layout's indicator to be a HomeMagicIndicator, since the cast would otherwise
     * throw ClassCastException. The style is restored in one post, and the current page is
     * re-selected one post later so the restored style highlights the right tab.
     */
    protected void restoreIndicatorStyle() {
        mi.post(() -> {
            ((HomeMagicIndicator) mi).restoreStyle();
            mi.post(() -> mi.onPageSelected(viewPager.getCurrentItem()));
        });
    }

    // viewModel收到数据更新的时候触发
    protected void updateAdapterIfDataChange() {
        // A null list from the view model counts as empty, so an empty result compares equal to an
        // empty tab set and shows the empty view instead of rebuilding.
        List<TRSChannel> subscribedChannels = viewModel.getSubscribedChannels();
        if (subscribedChannels == null) subscribedChannels = Collections.emptyList();
        boolean equals = ListUtil.isEquals(subscribedChannels, mSubscribedChannels);
        if (equals) {
            if (mSubscribedChannels == null || mSubscribedChannels.isEmpty()) showEmpty();
            return;
        }

        // Cleared and refilled in place because the navigator adapter reads this same list
        // instance.
        mSubscribedChannels.clear();
        mSubscribedChannels.addAll(subscribedChannels);

        notifyDataChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        boolean showSubscribeView = subscribeEnable();
        viewPager = findViewById(R.id.viewPager);
        // Must run after viewPager is assigned, because it reads that instance's inner
        // RecyclerView.
        setViewPagerToDealScroll();
        mi = findViewById(R.id.mi);
        View subscribeView = findViewById(R.id.rl_subscribe);
        if (subscribeView != null) {
            subscribeView.setOnClickListener(this::onClickSubscribe);
            // The subscribe entry is optional in the layout and is hidden unless subscribeEnable
            // returns true.
            subscribeView.setVisibility(showSubscribeView ? View.VISIBLE : View.GONE);
        }

        mAdapter = getAdapter();
        viewPager.setAdapter(mAdapter);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Records a channel-switch event with the selected channel's description, skipping
                // positions past the end of the view model's subscribed list.
                if (viewModel != null && viewModel.getSubscribedChannels().size() > position)
                    GTUtil.recordEvent(GTEvent.GT_CHANNEL_SWITCH, new ActionParam(viewModel.getSubscribedChannels().get(position).getAppChannelDesc()));
            }
        });
        // Binds the indicator to viewPager, so it runs after the pager has its adapter.
        initMagicIndicator();
    }

    protected TRSNewsTabAdapter2 getAdapter() {
        return new TRSNewsTabAdapter2(this, getTRSFragmentFactory());
    }

    protected TRSFragmentFactory getTRSFragmentFactory() {
        return new ListWebViewFragmentFactory();
    }

    @Override
    public void initImmersionBar() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.trs_fragment_news_tab_v6;
    }

    @Override
    protected void loadData() {
        viewModel.loadData();
    }

    /**
     * Reads ViewPager2's private mRecyclerView and RecyclerView's private mTouchSlop by reflection
     * and multiplies the slop, so a drag must travel farther before the pager takes it as a page
     * swipe. Example: a slop of 8 px becomes 32 px with the default factor of 4. Any reflection
     * failure is swallowed and leaves the slop unchanged.
     */
    protected void setViewPagerToDealScroll() {
        try {
            Field mRecyclerViewField = ViewPager2.class.getDeclaredField("mRecyclerView");
            mRecyclerViewField.setAccessible(true);
            RecyclerView mRecyclerView = (RecyclerView) mRecyclerViewField.get(viewPager);

            Field mTouchSlopField = RecyclerView.class.getDeclaredField("mTouchSlop");
            mTouchSlopField.setAccessible(true);
            int mTouchSlop = (int) mTouchSlopField.get(mRecyclerView);
            mTouchSlopField.set(mRecyclerView, mTouchSlop * getTouchSlopTimes());

        } catch (Exception e) {
        }
    }

    /**
     * Factor applied to the touch slop; subclasses override it to change how far a drag must move.
     */
    protected int getTouchSlopTimes() {
        return 4;
    }

    /**
     * Created on the first click and reused afterwards; its callbacks use this fragment's pager
     * and view model.
     */
    private TRSSubscribePopWindow mSubscribeWindow;

    public void onClickSubscribe(View view) {
        if (mSubscribeWindow == null) {
            // Picking a channel in the window selects its tab only when indexOf finds it among the
            // shown tabs (by TRSChannel.equals); the selection is posted to the pager.
            mSubscribeWindow = new TRSSubscribePopWindow(getContext(), trsChannel -> {
                int index = mSubscribedChannels.indexOf(trsChannel);
                if (index >= 0) {
                    viewPager.post(() -> viewPager.setCurrentItem(index));
                }
            }, () -> {
                // Saves the window's subscribed channels through the view model, which reorders
                // its channel list in memory before returning, so the re-sync that follows sees
                // the new tab order.
                viewModel.storeSubscribeInfo(mSubscribeWindow.getSubscribeChannels());
                updateAdapterIfDataChange();
            });
        }
        mSubscribeWindow.showSubscribeWindow(getView(), viewModel.getSubscribedChannels(), viewModel.getUnSubscribedChannels());
        // Opening the window ends the time-on-channel measurement for the current tab.
        if (viewModel.getSubscribedChannels().size() > viewPager.getCurrentItem())
            recordeGTEvent(false, viewModel.getSubscribedChannels().get(viewPager.getCurrentItem()));
    }

    protected boolean subscribeEnable() {
        return false;
    }

    /**
     * isStart picks the start or end form of the channel time event; a null channel is logged with
     * an empty description.
     */
    protected void recordeGTEvent(boolean isStart, TRSChannel channel) {
        if (isStart)
            GTUtil.recordEvent(GTEvent.GT_CHANNEL_TIME.start(), new ActionParam(channel == null ? "" : channel.getAppChannelDesc()));
        else
            GTUtil.recordEvent(GTEvent.GT_CHANNEL_TIME.end(), new ActionParam(channel == null ? "" : channel.getAppChannelDesc()));
    }

    protected void initMagicIndicator() {
        // navigator
        mCommonNavigator = getCommonNavigator();
        mCommonNavigator.setSkimOver(false);
        mCommonNavigator.setScrollPivotX(0.65f);
        mCommonNavigator.setAdapter(getNavigatorAdapter());
        // The navigator gets its adapter before it is set on the indicator, and ViewPagerHelper2
        // then keeps indicator and pager selection in step.
        mi.setNavigator(mCommonNavigator);
        // viewPager
        ViewPagerHelper2.bind(mi, viewPager);
    }

    //获取Tab Adapter
    protected CommonNavigatorAdapter getNavigatorAdapter() {
        // The adapter receives mSubscribedChannels itself, so notifyDataChanged only has to refill
        // that list and notify the navigator.
        return new TabNavigatorAdapter(mSubscribedChannels,
                getTabTextSize(),
                getTabTitleNormalColor(),
                getTabTitleSelectedColor(),
                getIndicatorColor(),
                getIndicatorEnable(),
                this::onTabClick);
    }

    protected int getTabTextSize() {
        // Returned in pixels; TabNavigatorAdapter applies it with COMPLEX_UNIT_PX.
        return AppUtil.dip2px(16);
    }

    protected CommonNavigator getCommonNavigator() {
        return new CommonNavigator(getContext());
    }

    protected void onTabClick(int position) {
        viewPager.setCurrentItem(position);
    }

    protected boolean getIndicatorEnable() {
        return true;
    }

    protected int getIndicatorColor() {
        return ColorUtils.getColor(R.color.colorPrimary);
    }

    protected int getTabTitleNormalColor() {
        return ColorUtils.getColor(R.color.tab_title_normal);
    }

    protected int getTabTitleSelectedColor() {
        return ColorUtils.getColor(R.color.tv_normal_black);
    }

    @Override
    protected void onRetry() {
        // Reloads the whole channel list; the refresh observer also calls this when the current
        // page has no child channel.
        showLoading();
        viewModel.loadData();
    }

    /**
     * Both adapters are rebuilt from mSubscribedChannels, then the indicator re-selects the
     * current page so its highlight matches the new tabs.
     */
    protected void notifyDataChanged() {
        mAdapter.clear();
        mAdapter.addAll(mSubscribedChannels);
        mCommonNavigator.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
        mi.onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes the disposables handed to ShowChannelHelper.supportShowChannel, so show-channel
        // events stop reaching this fragment.
        compositeDisposable.dispose();
    }
}
