/*
 * Immutable set of options read by SpecialChannelDataHelper: the wrapper class to instantiate, the
 * channel code, five fetch flags, the news list size and an optional sub-channel URL. Every field
 * is final and set once in the constructor, so a helper's choices cannot change after it is built.
 */
package com.calbedor.v6.news.ds.util.special;

public class SpecialChannelDataRequest<T> {
    private final Class<T> wrapClass;
    private final boolean getChannel;
    private final boolean getNewsList;
    private final boolean getSubChannelList;
    private final String channelCode;
    private final boolean getFirstNews;
    private final boolean getSubChannelNewsList;
    private final int getNewsListSize;
    private final String customSubChannelUrl;

    /**
     * All arguments are positional and five are booleans, so swapping two flags compiles but
     * fetches the wrong parts. The builder passes them in this order: channel, news list,
     * sub-channels, first news, sub-channel news.
     */
    public SpecialChannelDataRequest(Class<T> wrapClass, String channelCode, boolean getChannel, boolean getNewsList, boolean getSubChannelList, boolean getFirstNews, boolean getSubChannelNewsList, int getNewsListSize, String customSubChannelUrl) {
        this.wrapClass = wrapClass;
        this.getChannel = getChannel;
        this.getNewsList = getNewsList;
        this.getSubChannelList = getSubChannelList;
        this.channelCode = channelCode;
        this.getFirstNews = getFirstNews;
        this.getSubChannelNewsList = getSubChannelNewsList;
        this.getNewsListSize = getNewsListSize;
        this.customSubChannelUrl = customSubChannelUrl;
    }


    public String getCustomSubChannelUrl() {
        return customSubChannelUrl;
    }

    public boolean isGetFirstNews() {
        return getFirstNews;
    }

    /**
     * The helper instantiates this class through its public no-argument constructor.
     */
    public Class<T> getWrapClass() {
        return wrapClass;
    }

    public boolean isGetChannel() {
        return getChannel;
    }

    public boolean isGetNewsList() {
        return getNewsList;
    }

    public boolean isGetSubChannelList() {
        return getSubChannelList;
    }

    public boolean isGetSubChannelNewsList() {
        return getSubChannelNewsList;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public int getNewsListSize() {
        return getNewsListSize;
    }
}
