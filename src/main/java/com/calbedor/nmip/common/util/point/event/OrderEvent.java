/*
 * Order event type that adds nothing to RecordableEvent; the key constructor forwards its key.
 */
package com.calbedor.nmip.common.util.point.event;

import com.calbedor.nmip.common.util.point.RecordableEvent;

/**
 * 订购
 */
public class OrderEvent extends RecordableEvent{

    public OrderEvent() {
    }

    public OrderEvent(String key) {
        super(key);
    }
}
