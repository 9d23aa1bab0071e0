/*
 * Plain container that SpecialChannelDataHelper fills: the channel, its sub-channel list, a news
 * list, a first news item and a sub-channel news list. Each field is set by the callback of its
 * own request, and a part that is not requested stays null.
 */
package com.calbedor.v6.news.ds.util.special;

import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;

import java.util.List;

/**
 * The helper creates instances via getConstructor().newInstance(), so any subclass needs a public
 * no-argument constructor.
 */
public class BaseWrap {
    List<NewsItem> subChannelNewsList;

    public List<NewsItem> getSubChannelNewsList() {
        return subChannelNewsList;
    }

    public void setSubChannelNewsList(List<NewsItem> subChannelNewsList) {
        this.subChannelNewsList = subChannelNewsList;
    }

    public void setFirstNewsItem(NewsItem firstNewsItem) {
        this.firstNewsItem = firstNewsItem;
    }

    public NewsItem getFirstNewsItem() {
        return firstNewsItem;
    }

    NewsItem firstNewsItem;

    public List<TRSChannel> getSubChannelList() {
        return subChannelList;
    }

    public void setSubChannelList(List<TRSChannel> subChannelList) {
        this.subChannelList = subChannelList;
    }

    List<TRSChannel> subChannelList;

    public void setNewsList(List<NewsItem> newsList) {
        this.newsList = newsList;
    }

    List<NewsItem> newsList;
    TRSChannel channel;

    public void setChannel(TRSChannel channel) {
        this.channel = channel;
    }

    public List<NewsItem> getNewsList() {
        return newsList;
    }

    public TRSChannel getChannel() {
        return channel;
    }
}
