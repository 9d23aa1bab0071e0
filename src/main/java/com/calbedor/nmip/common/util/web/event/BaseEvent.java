package com.calbedor.nmip.common.util.web.event;

import android.text.TextUtils;

/**
 * An app event that pages can subscribe to through cp_subscribe_event. name is the event id the
 * page lists in "eventIds"; data is a JSON object text handed to the page.
 */
public class BaseEvent {

    private final String name;
    private final String data;

    public BaseEvent(String name, String data) {
        this.name = name;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    /**
     * The event's JSON object; "{}" when the event carries nothing.
     */
    public String getData() {
        return TextUtils.isEmpty(data) ? "{}" : data;
    }
}
