/*
 * Collects a channel code and the choice of parts to fetch through chained setters, each returning
 * this. Every flag defaults to false, the news list size to -1 and the custom sub-channel URL to
 * null. build packs these into a SpecialChannelDataRequest and constructs the helper, which
 * creates its observables right away.
 */
package com.calbedor.v6.news.ds.util.special;

import com.calbedor.v6.news.ds.config.ChannelCode;

public class SpecialChannelDataHelperBuilder {
    private String channelCode;
    private boolean getChannel;
    /**
     * -1 makes the helper build the news list URL without paging arguments; any negative value has
     * the same effect.
     */
    private int getNewsListSize = -1;
    private boolean getNewsList;
    private boolean getSubChannelList;
    private boolean getFirstNews;
    private boolean getSubChannelNewsList;
    private String customSubChannelUrl;

    /**
     * Package-private, so it is reached through SpecialChannelDataHelper.builder, which rejects a
     * null ChannelCode.
     */
    SpecialChannelDataHelperBuilder(ChannelCode channelCodeObj) {
        channelCode = channelCodeObj.getCode();
    }

    public SpecialChannelDataHelperBuilder getChannel(boolean getChannel) {
        this.getChannel = getChannel;
        return this;
    }

    public SpecialChannelDataHelperBuilder setCustomSubChannelUrl(String customSubChannelUrl) {
        this.customSubChannelUrl = customSubChannelUrl;
        return this;
    }

    public SpecialChannelDataHelperBuilder getNewsList(boolean getNewsList) {
        this.getNewsList = getNewsList;
        return this;
    }

    public SpecialChannelDataHelperBuilder getFirstNews(boolean getFirstNews) {
        this.getFirstNews = getFirstNews;
        return this;
    }

    public SpecialChannelDataHelperBuilder getSubChannelList(boolean getSubChannelList) {
        this.getSubChannelList = getSubChannelList;
        return this;
    }

    public SpecialChannelDataHelperBuilder getSubChannelNewsList(boolean getSubChannelNewsList) {
        this.getSubChannelNewsList = getSubChannelNewsList;
        return this;
    }

    /**
     * Each call builds a new request and a new helper from the current settings, so the order of
     * the earlier setter calls does not matter.
     */
    public <T extends BaseWrap> SpecialChannelDataHelper build(Class<T> wrapClass) {
        return new SpecialChannelDataHelper<T>(new SpecialChannelDataRequest<T>(wrapClass, channelCode, getChannel, getNewsList, getSubChannelList, getFirstNews, getSubChannelNewsList, getNewsListSize, customSubChannelUrl));
    }

    public SpecialChannelDataHelperBuilder getNewsListSize(int newsListSize) {
        this.getNewsListSize = newsListSize;
        return this;
    }


}
