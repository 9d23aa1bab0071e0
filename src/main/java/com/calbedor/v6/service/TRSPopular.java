/*
 * Serializable holder that pairs a channel with a list of channels, set once in the constructor
 * and read through getters.
 */
package com.calbedor.v6.service;

import com.calbedor.nmip.common.data.bean.TRSChannel;

import java.io.Serializable;
import java.util.List;

public class TRSPopular implements Serializable {

    private List<TRSChannel> list;
    private TRSChannel channel;

    public TRSPopular(List<TRSChannel> list, TRSChannel channel) {
        this.list = list;
        this.channel = channel;
    }

    public TRSChannel getChannel() {
        return channel;
    }

    public List<TRSChannel> getList() {
        return list;
    }
}
