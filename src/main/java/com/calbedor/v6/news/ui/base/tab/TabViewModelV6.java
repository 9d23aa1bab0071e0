/*
 * Loads the child channels of a parent channel, keeps them in allChannels and reports them to the
 * UI through channelsLiveData as loading, success or error states. Loading fetches the children
 * and passes them through a filter hook. It then fetches each channel's subscription state and
 * orders subscribed channels first, using the order saved per user and parent channel. The
 * subscribed and unsubscribed lists are derived from allChannels on each call. storeSubscribeInfo
 * writes a new choice into allChannels, saves it remotely, and then saves the order locally.
 */
package com.calbedor.v6.news.ui.base.tab;

import com.calbedor.app.datasource.UIData;
import com.calbedor.app.datasource.cache.RxDataUtilV2;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.req.TRSChannelRepV6;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TabViewModelV6 extends AbstractTabViewModel {
    List<TRSChannel> allChannels = new ArrayList<>(0);

    @Override
    public List<TRSChannel> getSubscribedChannels() {
        // Without subscription support the live list itself is returned, not a copy; with it, a
        // new list of the channels isSubscribed accepts is built on each call, in allChannels
        // order.
        if (!supportSubscribed) return allChannels;
        List<TRSChannel> res = new ArrayList<>(0);
        for (TRSChannel trsChannel : allChannels) {
            if (isSubscribed(trsChannel))
                res.add(trsChannel);
        }
        return res;
    }

    @Override
    public List<TRSChannel> getUnSubscribedChannels() {
        // Not gated by supportSubscribed: it always filters by isSubscribed.
        List<TRSChannel> res = new ArrayList<>(0);
        for (TRSChannel trsChannel : allChannels) {
            if (!isSubscribed(trsChannel))
                res.add(trsChannel);
        }
        return res;
    }

    @Override
    public void loadData() {
        if (parentChannel == null) {
            channelsLiveData.postValue(UIData.error("没有设置 parentChannel"));
            return;
        }
        String channelUrl = parentChannel.getChannelUrl();
        channelsLiveData.postValue(UIData.loading());
        // Steps run in this order: fetch children, the filterChannelsByChild hook, subscription
        // states, then orderChannelList, all on the io scheduler. That is why results are sent
        // with postValue.
        Disposable disposable = getChannels(channelUrl).map(this::filterChannelsByChild).flatMap(this::getChannelWithState)
                .map(data -> new PageData<>(orderChannelList(data.getData()), data.getPagePolicy()))
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    // allChannels is replaced only on success; an error leaves the previous list
                    // in place.
                    allChannels = data.getData();
                    channelsLiveData.postValue(UIData.success(data.getData()));
                }, err -> channelsLiveData.postValue(UIData.error(err)));
        mCompositeDisposable.add(disposable);
    }

    // 直接显示给定的频道数据
    public void showUserData(List<TRSChannel> allChannels) {
        // Shows the given list as is, with no fetch or ordering, and keeps it by reference.
        this.allChannels = allChannels;
        channelsLiveData.postValue(UIData.success(allChannels));
    }

    /**
     * 对数据进行排序
     * 先按本地记录的订阅顺序排列已订阅频道,再接其余已订阅频道,最后是未订阅频道
     */
    private List<TRSChannel> orderChannelList(List<TRSChannel> orderChannels) {
        // Example: saved order [c3, c1], loaded [c1, c2, c3, c4], with only c4 still flagged
        // subscribed among the rest. The saved ids give [c3, c1], the remaining subscribed c4
        // follows, then c2, giving [c3, c1, c4, c2]. A saved id keeps its place even if its flags
        // are now cleared.
        if (!supportSubscribed) return orderChannels;
        ChannelSubscribeOrderInfo orderInfo = ChannelSubscribeOrderInfo.get(LoginHelper.getUserId(), parentChannel.getChannelId());
        if (orderChannels == null) orderChannels = new ArrayList<>(0);
        List<TRSChannel> newChannels = new ArrayList<>();
        List<TRSChannel> newSubscribedChannel = new ArrayList<>();
        List<String> orderIds = orderInfo.getSubscribedChannelList();
        for (String orderId : orderIds) {
            Iterator<TRSChannel> iterator = orderChannels.iterator();
            while (iterator.hasNext()) {
                TRSChannel channel = iterator.next();
                if (channel.getChannelId().equals(orderId))
                    newSubscribedChannel.add(channel);
            }
        }
        // removeAll changes the list passed in, which is the fetched page data itself.
        orderChannels.removeAll(newSubscribedChannel);
        //收集本地记录之外、在后台数据中是订阅状态的频道,保证数据的有序
        Iterator<TRSChannel> iterator = orderChannels.iterator();
        List<TRSChannel> fixed = new ArrayList<>(0);
        while (iterator.hasNext()) {
            TRSChannel next = iterator.next();
            if (isSubscribed(next))
                fixed.add(next);
        }
        //移除 列表中原本已经写入了的频道信息
        orderChannels.removeAll(fixed);
        newSubscribedChannel.addAll(fixed);
        newChannels.addAll(newSubscribedChannel);
        newChannels.addAll(orderChannels);

        return newChannels;
    }

    private boolean isSubscribed(TRSChannel channel) {
        if (channel == null) return false;
        // A channel counts as subscribed when any one of its fixed, subscribed or interested flags
        // is set.
        return channel.getIsFixed() || channel.getIsSubscribed() || channel.getIsInterested();
    }

    private Observable<PageData<List<TRSChannel>>> getChannels(String channelUrl) {
        return RxDataUtilV2.getData(
                TRSChannelRepV6.getChildChannels(null, channelUrl, false),
                TRSChannelRepV6.getChildChannels(null, channelUrl, true),
                true
        );
    }

    /**
     * 获取频道的订阅状态
     */
    private Observable<PageData<List<TRSChannel>>> getChannelWithState(PageData<List<TRSChannel>> pageData) {
        // If the state request fails, the error is logged and the saved order decides instead. Ids
        // in the saved list are marked subscribed and interested, and all others are cleared. With
        // no saved list, the flags from the child list stay as they are; the fixed flag is never
        // touched.
        if (!supportSubscribed) return Observable.just(pageData);
        return TRSChannelRepV6.getChannelStates(pageData.getData(), false)
                .onErrorReturn(throwable -> {
                    throwable.addSuppressed(new RuntimeException("获取频道的订阅状态失败"));
                    throwable.printStackTrace();
                    ChannelSubscribeOrderInfo orderInfo = ChannelSubscribeOrderInfo.get(LoginHelper.getUserId(), parentChannel.getChannelId());
                    if (!orderInfo.getSubscribedChannelList().isEmpty()) {
                        List<String> subscribedChannelList = orderInfo.getSubscribedChannelList();
                        for (TRSChannel item : pageData.getData()) {
                            if (subscribedChannelList.contains(item.getChannelId())) {
                                item.setIsSubscribed(true);
                                item.setIsInterested(true);
                            } else {
                                item.setIsInterested(false);
                                item.setIsSubscribed(false);
                            }
                        }
                    }
                    return pageData;
                });
    }

    @Override
    public void storeSubscribeInfo(List<TRSChannel> subscribeChannels) {
        // allChannels is reordered in memory first, so the remote save receives the new order; the
        // local order is written only when that save emits true.
        updateSubscribeState(subscribeChannels);
        Disposable disposable = TRSChannelRepV6.saveChannelsSate(parentChannel, allChannels)
                .subscribeOn(Schedulers.io())
                .filter(b -> b)
                .subscribe(v -> {
                    saveOrderInfoToDB(subscribeChannels);
                }, Throwable::printStackTrace);
        mCompositeDisposable.add(disposable);
    }

    /**
     * 直接订阅频道
     */
    @Override
    public void subscribeChannel(TRSChannel channel) {
        channel.setIsSubscribed(true);
        channel.setIsSubscribed(true);
        // Posting success makes the fragment re-sync its tabs from a fresh filtered copy.
        channelsLiveData.postValue(UIData.success(getSubscribedChannels()));
        storeSubscribeInfo(getSubscribedChannels());
    }

    /**
     * 直接取消频道订阅
     */
    @Override
    public void unSubscribeChannel(TRSChannel channel) {
        channel.setIsSubscribed(false);
        // Both flags are cleared, but a fixed channel still counts as subscribed in isSubscribed.
        channel.setIsInterested(false);
        channelsLiveData.postValue(UIData.success(getSubscribedChannels()));
        storeSubscribeInfo(getSubscribedChannels());
    }

    /**
     * Moves the chosen channels to the front of allChannels in the given order, sets both flags on
     * them and clears them on all others. Example: [a, b, c] with choice [c, a] becomes [c, a, b],
     * with b's flags cleared.
     */
    private void updateSubscribeState(List<TRSChannel> _subscribeChannel) {
        allChannels.removeAll(_subscribeChannel);
        //更新数组内的订阅状态
        for (TRSChannel trsChannel : allChannels) {
            trsChannel.setIsInterested(false);
            trsChannel.setIsSubscribed(false);
        }
        for (TRSChannel trsChannel : _subscribeChannel) {
            trsChannel.setIsSubscribed(true);
            trsChannel.setIsInterested(true);
        }
        allChannels.addAll(0, _subscribeChannel);
    }

    // 订阅顺序存储到本地数据库
    private void saveOrderInfoToDB(List<TRSChannel> _subscribeChannel) {
        // A fresh state request is started and its result ignored; the order below is written
        // without waiting for it.
        Disposable disposable = TRSChannelRepV6.getChannelStates(allChannels, false)
                .subscribeOn(Schedulers.io())
                .subscribe(v -> {
                }, Throwable::printStackTrace);
        mCompositeDisposable.add(disposable);
        // Keyed by user id and parent channel id, the same key that orderChannelList and
        // getChannelWithState read.
        ChannelSubscribeOrderInfo orderInfo = ChannelSubscribeOrderInfo.get(LoginHelper.getUserId(),
                parentChannel.getChannelId());
        List<String> subscribIds = new ArrayList<>();
        for (TRSChannel subscribeChannel : _subscribeChannel) {
            subscribIds.add(subscribeChannel.getChannelId());
        }
        orderInfo.setSubscribedChannelList(subscribIds);
        orderInfo.saveToDB();
    }

    /**
     * Hook for subclasses to drop channels before states are fetched; here the page passes through
     * unchanged.
     */
    protected PageData<List<TRSChannel>> filterChannelsByChild(PageData<List<TRSChannel>> pageData) {
        return pageData;
    }
}
