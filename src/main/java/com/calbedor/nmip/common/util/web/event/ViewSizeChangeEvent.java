/*
 * Event with id "4"; pages listing "4" in eventIds receive its data when the size changes.
 */
package com.calbedor.nmip.common.util.web.event;

/**
 * 页面尺寸变化
 */
public class ViewSizeChangeEvent extends BaseEvent {

    public static final String EVENT_ID = "4";

    public ViewSizeChangeEvent(String data) {
        super(EVENT_ID, data);
    }
}
