/*
 * Comment event type that adds nothing to RecordableEvent; the key constructor only passes the key
 * to the parent.
 */
package com.calbedor.nmip.common.util.point.event;

import com.calbedor.nmip.common.util.point.RecordableEvent;

/**
 * 留言
 */
public class CommentEvent extends RecordableEvent{

    public CommentEvent(String key) {
        super(key);
    }

    public CommentEvent() {
    }
}
