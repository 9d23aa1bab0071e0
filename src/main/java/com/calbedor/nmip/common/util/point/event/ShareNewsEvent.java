/*
 * Share event type for news that adds nothing to RecordableEvent; the key constructor only
 * forwards its key.
 */
package com.calbedor.nmip.common.util.point.event;

import com.calbedor.nmip.common.util.point.RecordableEvent;

/**
 * 分享
 */
public class ShareNewsEvent extends RecordableEvent {

    public ShareNewsEvent() {
        super();
    }

    public ShareNewsEvent(String key) {
        super(key);
    }
}
