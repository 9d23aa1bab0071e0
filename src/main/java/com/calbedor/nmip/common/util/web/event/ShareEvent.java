/*
 * Share-finished event; its fixed id "2" is what SubscribeEventOption matches against a page's
 * eventIds.
 */
package com.calbedor.nmip.common.util.web.event;

/**
 * 分享完成，data 为 {"shareTo":平台}
 */
public class ShareEvent extends BaseEvent {

    public static final String EVENT_ID = "2";

    public ShareEvent(String data) {
        super(EVENT_ID, data);
    }
}
