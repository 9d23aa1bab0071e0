/*
 * Supplies a fixed set of three channels, built once in a static block, without any request.
 * loadData publishes that list as a success. The subscribe and store methods do nothing, and the
 * unsubscribed list is always empty. Every instance shares the same static list.
 */
package com.calbedor.v7.television;

import com.calbedor.app.datasource.UIData;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v6.news.ds.config.ChannelCode;
import com.calbedor.v6.news.ds.config.ChannelType;
import com.calbedor.v6.news.ui.base.tab.AbstractTabViewModel;
import com.calbedor.v7.television.config.GDType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TelevisionTabViewMockModel extends AbstractTabViewModel {
    /**
     * One static list is shared by all instances, and getSubscribedChannels returns it directly,
     * so a change made through one caller is seen by every instance.
     */
    static List<TRSChannel> trsChannels = new ArrayList<>();

    static {
        TRSChannel trsChannel1 = new TRSChannel();
        trsChannel1.setAppChannelDesc("读报");
        trsChannel1.setChannelId("1");
        trsChannel1.setChannelCode(ChannelCode.DBAO.getCode());
        trsChannel1.setLinkUrl("http://www.baidu.com");
        trsChannel1.setChannelType(ChannelType.WEB.getValue());
        trsChannels.add(trsChannel1);
        TRSChannel trsChannel2 = new TRSChannel();
        trsChannel2.setAppChannelDesc("网络电视");
        trsChannel2.setChannelId("2");
        trsChannel2.setChannelCode(ChannelCode.DS.getCode());
        // Only the second channel carries a GDType as its app argument.
        trsChannel2.setAppArg(GDType.BROADCAST);
        trsChannel2.setChannelType(ChannelType.LIST.getValue());
        trsChannels.add(trsChannel2);
        TRSChannel trsChannel3 = new TRSChannel();
        trsChannel3.setAppChannelDesc("广播");
        trsChannel3.setChannelId("3");
        trsChannel3.setChannelCode(ChannelCode.GB.getCode());
        trsChannel3.setChannelType(ChannelType.LIST.getValue());
        trsChannels.add(trsChannel3);
    }

    @Override
    public List<TRSChannel> getSubscribedChannels() {
        return trsChannels;
    }

    @Override
    public List<TRSChannel> getUnSubscribedChannels() {
        return Collections.emptyList();
    }

    @Override
    public void subscribeChannel(TRSChannel channel) {

    }

    @Override
    public void unSubscribeChannel(TRSChannel channel) {

    }

    @Override
    public void storeSubscribeInfo(List<TRSChannel> allChannels) {

    }

    @Override
    public void loadData() {
        // postValue delivers the value to observers later on the main thread, so this can be
        // called from any thread.
        channelsLiveData.postValue(UIData.success(trsChannels));
    }
}
