package com.calbedor.nmip.common.util.web;

import com.calbedor.nmip.common.util.web.event.BaseEvent;

import java.util.List;

/**
 * Parameters of cp_subscribe_event: {eventIds: [1,2,3,4], ...}. params keeps the page's raw JSON
 * for the answers.
 */
public class SubscribeEventOption {

    private List<String> eventIds;
    private transient String params;

    /**
     * True when the page subscribed to this event's id.
     */
    public boolean handleEvent(BaseEvent event) {
        return event != null && eventIds != null && eventIds.contains(event.getName());
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
