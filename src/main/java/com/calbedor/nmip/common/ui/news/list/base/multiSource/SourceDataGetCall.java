/*
 * Callback that receives a ChannelBigData together with an extra, untyped object.
 */
package com.calbedor.nmip.common.ui.news.list.base.multiSource;

public interface SourceDataGetCall {
    void onDataGet(ChannelBigData channelBigData, Object obj);
}
