/*
 * Supplies a fixed list of four search tab channels in place of loaded ones. The subscription
 * methods do nothing, there are never any unsubscribed channels, and loadData publishes the same
 * fixed list as a success.
 */
package com.calbedor.news.ui.search;

import com.calbedor.app.datasource.UIData;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v6.news.ui.base.tab.AbstractTabViewModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SearchTabViewModel extends AbstractTabViewModel {


    /**
     * The order matches the positions SearchTabAdapter uses when it creates pages: index 0 is
     * news, 1 video, 2 friend circle and 3 WZH.
     */
    List<TRSChannel> trsChannels = Arrays.asList(createTRSChannel("新闻", "1","TJ"), createTRSChannel("视频", "2","SP"), createTRSChannel("朋友圈", "3","PYQ"),
            createTRSChannel("温州号", "4","WZH"));

    private TRSChannel createTRSChannel(String name,String id,String channelCode){
        TRSChannel trsChannel = new TRSChannel();
        trsChannel.setAppChannelDesc(name);
        trsChannel.setChannelId(id);
        trsChannel.setChannelCode(channelCode);
        return trsChannel;
    }

    @Override
    public void subscribeChannel(TRSChannel trsChannel) { }

    @Override
    public List<TRSChannel> getUnSubscribedChannels() {
        return Collections.emptyList();
    }

    @Override
    public void storeSubscribeInfo(List<TRSChannel> channels) { }

    @Override
    public List<TRSChannel> getSubscribedChannels() {
        return trsChannels;
    }

    @Override
    public void unSubscribeChannel(TRSChannel trsChannel) { }


    @Override
    public void loadData() {
        // postValue can be called from any thread, and the list reaches observers on the main
        // thread.
        channelsLiveData.postValue(UIData.success(trsChannels));
    }
}
