/*
 * Holds a list of channels given at construction and returns that same list reference from its
 * getter.
 */
package com.calbedor.v6.news.ui.impl.media.ds.bean;

import com.calbedor.nmip.common.data.bean.TRSChannel;

import java.util.List;

public class MTHTopBean {
    public MTHTopBean(List<TRSChannel> channels) {
        this.channels = channels;
    }

    public List<TRSChannel> getChannels() {
        return channels;
    }

    final List<TRSChannel> channels;
}
