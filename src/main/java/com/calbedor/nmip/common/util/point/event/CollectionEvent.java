/*
 * Collection event type that adds nothing to RecordableEvent; the key constructor only passes the
 * key to the parent.
 */
package com.calbedor.nmip.common.util.point.event;

import com.calbedor.nmip.common.util.point.RecordableEvent;

/**
 * 收藏
 */
public class CollectionEvent extends RecordableEvent {

    public CollectionEvent(String key) {
        super(key);
    }

    public CollectionEvent() {
    }
}
