/*
 * Like event type that adds nothing to RecordableEvent; the key constructor only passes the key to
 * the parent.
 */
package com.calbedor.nmip.common.util.point.event;

import com.calbedor.nmip.common.util.point.RecordableEvent;

/**
 * NMIP点赞
 */

public class LikeEvent extends RecordableEvent {

    public LikeEvent() {
        super();
    }

    public LikeEvent(String key) {
        super(key);
    }

}
