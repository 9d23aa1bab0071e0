/*
 * Holds one channel together with its child channels and child news items. It hands all three to
 * the database update path through getUpdateItems. The setters only assign the given list
 * references.
 */
package com.calbedor.nmip.common.ui.news.list.base.multiSource;

import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.db.DBUpdateItem;

import java.util.List;

public class ChannelBigData implements DBUpdateItem {
   private   TRSChannel channel;
   private   List<TRSChannel> childChannels;
   private   List<NewsItem>
            childNewsList;

    public TRSChannel getChannel() {
        return channel;
    }

    public void setChannel(TRSChannel channel) {
        this.channel = channel;
    }

    public List<TRSChannel> getChildChannels() {
        return childChannels;
    }

    public void setChildChannels(List<TRSChannel> childChannels) {
        this.childChannels = childChannels;
    }

    public List<NewsItem> getChildNewsList() {
        return childNewsList;
    }

    public void setChildNewsList(List<NewsItem> childNewsList) {
        this.childNewsList = childNewsList;
    }

    @Override
    public Object[] getUpdateItems() {
        // The order is fixed as channel, child channels, child news. An element is null if its
        // setter was never called.
        return new Object[]{channel,childChannels,childNewsList};
    }
}
