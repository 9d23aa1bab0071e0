package com.calbedor.v7.television.event;

import com.calbedor.v7.television.bean.TVChannelBean;

/**
 * Posted on RxBus when the radio screen turns to another channel; the program list and the chat
 * room follow it.
 */
public class RadioChangeEvent {
    public final TVChannelBean tvChannelBean;

    public RadioChangeEvent(TVChannelBean tvChannelBean) {
        this.tvChannelBean = tvChannelBean;
    }
}
