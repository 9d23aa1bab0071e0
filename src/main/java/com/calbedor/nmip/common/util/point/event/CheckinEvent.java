/*
 * Check-in event type that adds nothing to RecordableEvent; the key constructor only passes the
 * key to the parent.
 */
package com.calbedor.nmip.common.util.point.event;

import com.calbedor.nmip.common.util.point.RecordableEvent;

/**
 * 签到
 */
public class CheckinEvent extends RecordableEvent {

    public CheckinEvent() {
    }

    public CheckinEvent(String key) {
        super(key);
    }

}
