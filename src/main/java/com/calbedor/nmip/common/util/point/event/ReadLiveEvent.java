/*
 * Read event type for live content that adds nothing to RecordableEvent; the key constructor
 * forwards its key.
 */
package com.calbedor.nmip.common.util.point.event;

import com.calbedor.nmip.common.util.point.RecordableEvent;

/**
 * 阅读
 */

public class ReadLiveEvent extends RecordableEvent {

    public ReadLiveEvent() {
        super();
    }

    public ReadLiveEvent(String key) {
        super(key);
    }
}
