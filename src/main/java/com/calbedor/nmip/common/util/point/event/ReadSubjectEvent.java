/*
 * Read event type for subjects that adds nothing to RecordableEvent; the key constructor only
 * forwards its key.
 */
package com.calbedor.nmip.common.util.point.event;

import com.calbedor.nmip.common.util.point.RecordableEvent;

/**
 * 阅读
 */

public class ReadSubjectEvent extends RecordableEvent {

    public ReadSubjectEvent() {
        super();
    }

    public ReadSubjectEvent(String key) {
        super(key);
    }
}
