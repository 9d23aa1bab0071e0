/*
 * Read event type for news that adds nothing to RecordableEvent; the key constructor only forwards
 * its key.
 */
package com.calbedor.nmip.common.util.point.event;

import com.calbedor.nmip.common.util.point.RecordableEvent;

/**
 * 阅读
 */

public class ReadNewsEvent extends RecordableEvent {

    public ReadNewsEvent() {
        super();
    }

    public ReadNewsEvent(String key) {
        super(key);
    }
}
