/*
 * Network change event under the fixed id "1", delivered only to pages that list "1" in eventIds.
 */
package com.calbedor.nmip.common.util.web.event;

/**
 * 网络状态变化，data 含 "unavailable" 表示网络不可用
 */
public class NetWorkChangeEvent extends BaseEvent {

    public static final String EVENT_ID = "1";

    public NetWorkChangeEvent(String data) {
        super(EVENT_ID, data);
    }
}
