/*
 * View-model base for a channel tab screen. It holds the parent channel, a flag for whether
 * subscribing is supported, and a LiveData that publishes channel-list UI states. Loading,
 * subscribing, unsubscribing and storing the subscription order are left to subclasses. Those
 * subclasses are expected to post to channelsLiveData, which getChannelsLiveData exposes in
 * mutable form.
 */
package com.calbedor.v6.news.ui.base.tab;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.app.datasource.UIData;
import com.calbedor.library.viewmodel.BaseViewModel;
import com.calbedor.nmip.common.data.bean.TRSChannel;

import java.util.List;

public abstract class AbstractTabViewModel extends BaseViewModel {

    protected MutableLiveData<UIData<List<TRSChannel>>> channelsLiveData = new MutableLiveData<>();

    protected TRSChannel parentChannel;
    protected boolean supportSubscribed;

    public void setParentChannel(TRSChannel parentChannel) {
        this.parentChannel = parentChannel;
    }

    public void supportSubscribed(boolean supportSubscribed) {
        this.supportSubscribed = supportSubscribed;
    }

    public MutableLiveData<UIData<List<TRSChannel>>> getChannelsLiveData() {
        return channelsLiveData;
    }


    public abstract List<TRSChannel> getSubscribedChannels();
    public abstract List<TRSChannel> getUnSubscribedChannels();
    public abstract void loadData();
    public abstract void subscribeChannel(TRSChannel channel);
    public abstract void unSubscribeChannel(TRSChannel channel);
    public abstract void storeSubscribeInfo(List<TRSChannel> tempChannelList);
}
