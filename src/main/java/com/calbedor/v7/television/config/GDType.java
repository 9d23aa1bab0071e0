/*
 * Lists three content kinds: paper, TV and broadcast. Each one pairs a Chinese display label with
 * a ChannelCode constant, and both values can be read through the getters.
 */
package com.calbedor.v7.television.config;

import com.calbedor.v6.news.ds.config.ChannelCode;

public enum GDType {
    PAPER("电子报", ChannelCode.DBAO),
    TV("电视", ChannelCode.DS),
    BROADCAST("广播", ChannelCode.GB);


    String name;

    public String getName() {
        return name;
    }

    public ChannelCode getChannelCode() {
        return channelCode;
    }

    ChannelCode channelCode;

    GDType(String name, ChannelCode channelCode) {
        this.name = name;
        this.channelCode = channelCode;
    }
}
