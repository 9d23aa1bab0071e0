/*
 * Supplies one floating recommended NewsItem as an Observable. getFloatNews picks a pipeline by
 * the static mockData flag, which is false here, so the FCTJ channel is used. Both pipelines look
 * up a channel by code through ChannelStorage and load its page with one shared
 * NmipNewsListPagePolicy. They flatten the page into its NewsItem entries and emit a single item.
 * The FWTJ variant first skips a count that grows on every call.
 */
package com.calbedor.v7.home.rep;

import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.v6.news.ds.config.ChannelCode;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.page.impl.NmipNewsListPagePolicy;
import com.calbedor.v7.common.util.ChannelStorage;

import io.reactivex.Observable;

public class RecommendFloatNewsRep {


    /**
     * Static counter shared by every caller; it only advances when getFloatNewsMock is called.
     */
    static int skipIndex = 0;
    static NmipNewsListPagePolicy newsListPagePolicy = new NmipNewsListPagePolicy();


    private static Observable<NewsItem> getFloatNewsReal() {
        return ChannelStorage
                .getChannelByCodeAlways(ChannelCode.FCTJ)
                .map(TRSChannel::getChannelUrl)
                .flatMap(url -> {
                    // Page entries that are not NewsItem are dropped. The later take(1) ends the
                    // stream at the first NewsItem, so a page with none completes without
                    // emitting.
                    return newsListPagePolicy
                            .loadPageData(url, false)
                            .map(PageData::getData)
                            .flatMap(Observable::fromIterable)
                            .filter(it -> it instanceof NewsItem)
                            .cast(NewsItem.class)
                            ;
                }).take(1);
    }

    private static Observable<NewsItem> getFloatNewsMock() {
        return ChannelStorage
                .getChannelByCodeAlways(ChannelCode.FWTJ)
                .map(TRSChannel::getChannelUrl)
                .flatMap(url -> {
                    return newsListPagePolicy
                            .loadPageData(url, false)
                            .map(PageData::getData)
                            .flatMap(Observable::fromIterable)
                            .filter(it -> it instanceof NewsItem)
                            .cast(NewsItem.class)
                            ;
                })
                .skip(skipIndex++)
                .take(1)
                ;

    }


    private static boolean mockData = false;

    /**
     * 获取悬浮推荐条目
     */
    public static Observable<NewsItem> getFloatNews() {
        if (mockData) {
            return getFloatNewsMock();
        }
        return getFloatNewsReal();
    }

}
