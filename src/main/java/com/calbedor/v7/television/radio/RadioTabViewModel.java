/*
 * Supplies the radio screen with two fixed tabs and loads its channel list. The tabs are built
 * once in the constructor and tagged by setGdType. loadData publishes the tabs, then fetches the
 * category list and takes the first category whose name contains the GDType's name. It then loads
 * that category's channels into radioChannels as loading, empty, success or error.
 */
package com.calbedor.v7.television.radio;

import androidx.lifecycle.MutableLiveData;

import com.calbedor.app.datasource.UIData;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v6.map.TRSDefaultSchedulers;
import com.calbedor.v6.news.ds.config.ChannelCode;
import com.calbedor.v6.news.ui.base.tab.AbstractTabViewModel;
import com.calbedor.v7.television.bean.CategoryListBean;
import com.calbedor.v7.television.bean.TVChannelBean;
import com.calbedor.v7.television.config.GDType;
import com.calbedor.v7.television.rep.TVRep;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RadioTabViewModel extends AbstractTabViewModel {

    GDType gdType;
    /**
     * Fixed tab list; getSubscribedChannels returns these same instances and loadData publishes
     * them.
     */
    List<TRSChannel> trsChannels = new ArrayList<>();
    private MutableLiveData<UIData<List<TVChannelBean>>> radioChannels;


    public RadioTabViewModel() {
        TRSChannel programListTab = new TRSChannel();
        programListTab.setAppChannelDesc("节目单");
        programListTab.setChannelId("1");
        programListTab.setChannelCode(ChannelCode.APP_GB_JMD.getCode());


        TRSChannel noticeTab = new TRSChannel();
        noticeTab.setAppChannelDesc("公告");
        noticeTab.setChannelId("2");
        noticeTab.setChannelCode(ChannelCode.APP_TV_GG.getCode());

        trsChannels.add(programListTab);
        trsChannels.add(noticeTab);

        radioChannels = new MutableLiveData<>();
    }

    /**
     * Must run before loadData, whose category filter reads gdType's name.
     */
    public void setGdType(GDType gdType) {
        this.gdType = gdType;
        for (TRSChannel trsChannel : trsChannels) {
            trsChannel.setAppArg(gdType);
        }
    }

    public MutableLiveData<UIData<List<TVChannelBean>>> getRadioChannels() {
        return radioChannels;
    }

    @Override
    public List<TRSChannel> getSubscribedChannels() {
        return trsChannels;
    }

    @Override
    public List<TRSChannel> getUnSubscribedChannels() {
        //不可设置订阅的channelID
        return Collections.emptyList();
    }


    /**
     * The tabs are fixed, so subscribe, unsubscribe and store requests are ignored.
     */
    @Override
    public void subscribeChannel(TRSChannel trsChannel) {

    }

    @Override
    public void unSubscribeChannel(TRSChannel trsChannel) {

    }

    @Override
    public void storeSubscribeInfo(List<TRSChannel> trsChannels) {

    }


    @Override
    public void loadData() {
        // Tabs are posted before the network call, so they appear however the channel load ends.
        channelsLiveData.postValue(UIData.success(trsChannels));
        radioChannels.postValue(UIData.loading());
        TVRep tvRep = new TVRep();
        // If no category name matches, take(1) completes without a value and radioChannels stays
        // in the loading state.
        Disposable subscribe = tvRep.getCategory()
                .map(CategoryListBean::getCategory)
                .flatMap(Observable::fromIterable)
                .filter(category -> category.getName().contains(gdType.getName()))
                .take(1)
                .flatMap(category -> tvRep.getChannelList(category.getId()))
                .compose(new TRSDefaultSchedulers<>())
                .doOnSubscribe(this)
                .subscribe(channelList -> {
                    if (channelList.isEmpty()) {
                        radioChannels.postValue(UIData.empty());
                    } else {
                        radioChannels.postValue(UIData.success(channelList));
                    }
                }, throwable -> {
                    radioChannels.postValue(UIData.error(throwable));
                });
        mCompositeDisposable.add(subscribe);
    }
}
