/*
 * Copies a channel's id, interest flag and fixed flag out of a TRSChannel into a small bean,
 * turning the string channel id into an int.
 */
package com.calbedor.v6.news.ds.req.bean;

import com.calbedor.nmip.common.data.bean.TRSChannel;

/**
 * 订阅订单
 */
public class ChildrenSaveBean  {

    private int channelId;
    private boolean isInterested;
    private boolean isFixed;

    public ChildrenSaveBean(TRSChannel trsChannel) {
        // Integer.parseInt throws NumberFormatException when the channel id is not a decimal
        // integer, so construction fails rather than storing a partial id.
        this.channelId = Integer.parseInt(trsChannel.getChannelId());
        this.isInterested = trsChannel.getIsInterested();
        this.isFixed=trsChannel.getIsFixed();
    }

    public int getChannelId() {
        return channelId;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    public boolean getIsInterested() {
        return isInterested;
    }

    public void setIsInterested(boolean interested) {
        isInterested = interested;
    }

    public boolean getIsFixed() {
        return isFixed;
    }

    public void setIsFixed(boolean isFixed) {
        this.isFixed = isFixed;
    }
}
