/*
 * Supplies a fixed, locally built tab list for the TV screen to the tab base class. The
 * constructor creates the schedule tab (id 1) and the notice tab (id 2). setGdType inserts a chat
 * tab (id 3) for BROADCAST and stamps every tab with the type. The child fragments read that type
 * back from their arguments. loadData posts the list as a success; subscription calls do nothing,
 * and no channels count as unsubscribed.
 */
package com.calbedor.v7.television.tv;

import com.calbedor.app.datasource.UIData;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v6.news.ds.config.ChannelCode;
import com.calbedor.v6.news.ui.base.tab.AbstractTabViewModel;
import com.calbedor.v7.television.config.GDType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TVViewModel extends AbstractTabViewModel {

    GDType gdType;

    /**
     * List order is tab order; getSubscribedChannels and loadData both expose this same instance.
     */
    List<TRSChannel> trsChannels = new ArrayList<>();

    public TVViewModel() {
        TRSChannel programChannel = new TRSChannel();
        programChannel.setAppChannelDesc("节目单");
        programChannel.setChannelId("1");
        programChannel.setChannelCode(ChannelCode.APP_TV_JMD.getCode());

        TRSChannel noticeChannel = new TRSChannel();
        noticeChannel.setAppChannelDesc("公告");
        noticeChannel.setChannelId("2");
        noticeChannel.setChannelCode(ChannelCode.APP_TV_GG.getCode());

        trsChannels.add(programChannel);
        trsChannels.add(noticeChannel);
    }

    public void setGdType(GDType gdType) {
        this.gdType = gdType;
        // Each BROADCAST call inserts one tab at index 1, so [schedule, notice] becomes [schedule,
        // chat, notice].
        if (gdType == GDType.BROADCAST) {
            TRSChannel trsChannel = new TRSChannel();
            trsChannel.setAppChannelDesc("聊天室");
            trsChannel.setChannelId("3");
            trsChannel.setChannelCode(ChannelCode.APP_TV_LTS.getCode());
            trsChannels.add(1, trsChannel);
        }

        // Child tabs take their GDType from the app argument, so every tab, including the inserted
        // one, is stamped.
        for (TRSChannel trsChannel : trsChannels) {
            trsChannel.setAppArg(gdType);
        }
    }

    @Override
    public void subscribeChannel(TRSChannel currentSelectedChannel) {

    }

    @Override
    public void unSubscribeChannel(TRSChannel channel) {

    }

    @Override
    public void storeSubscribeInfo(List<TRSChannel> channels) {

    }

    @Override
    public List<TRSChannel> getSubscribedChannels() {
        // Returns the live list itself, so changes made through it affect the tabs.
        return trsChannels;
    }

    @Override
    public List<TRSChannel> getUnSubscribedChannels() {
        return Collections.emptyList();
    }

    @Override
    public void loadData() {
        // There are no loading or error states because nothing is fetched; postValue lets this run
        // off the main thread.
        channelsLiveData.postValue(UIData.success(trsChannels));
    }
}
