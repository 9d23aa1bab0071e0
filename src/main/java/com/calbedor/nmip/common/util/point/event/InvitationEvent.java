/*
 * Invitation event type that adds nothing to RecordableEvent; the key constructor only passes the
 * key to the parent.
 */
package com.calbedor.nmip.common.util.point.event;

import com.calbedor.nmip.common.util.point.RecordableEvent;

/**
 * 邀请
 */
public class InvitationEvent extends RecordableEvent{

    public InvitationEvent(String key) {
        super(key);
    }

    public InvitationEvent() {
    }
}
