/*
 * Maps each point event class to its OperType and, as a member of a chain, turns matching events
 * into point records through PointRep. Because handleSingleClass returns false, the base
 * constructor takes the accepted classes from getClassSet, which is the key set of the static map.
 * Adding an event type therefore means adding one map entry.
 */
package com.calbedor.nmip.common.util.point;

import com.google.gson.Gson;
import com.calbedor.nmip.common.data.repository.PointRep;
import com.calbedor.nmip.common.util.point.event.CheckinEvent;
import com.calbedor.nmip.common.util.point.event.CollectionEvent;
import com.calbedor.nmip.common.util.point.event.CommentEvent;
import com.calbedor.nmip.common.util.point.event.InvitationEvent;
import com.calbedor.nmip.common.util.point.event.LikeEvent;
import com.calbedor.nmip.common.util.point.event.OrderEvent;
import com.calbedor.nmip.common.util.point.event.ReadLiveEvent;
import com.calbedor.nmip.common.util.point.event.ReadNewsEvent;
import com.calbedor.nmip.common.util.point.event.ReadSubjectEvent;
import com.calbedor.nmip.common.util.point.event.ShareNewsEvent;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 积分埋点事件处理
 */
public class PointEventRecorder extends EventRecorder {

    private static final String TAG = "PointEventRecorder";

    Gson gson = new Gson();

    /**
     * Filled in by the static block, which runs before any instance exists, so the base
     * constructor already sees every entry.
     */
    private static final Map<Class, OperType> operTypeMap = new HashMap<Class, OperType>();

    static {
        operTypeMap.put(CheckinEvent.class, OperType.OT_CHECKIN);
        operTypeMap.put(CollectionEvent.class, OperType.OT_COLLECT);
        operTypeMap.put(ShareNewsEvent.class, OperType.OT_SHARE_NEWS);
        operTypeMap.put(ReadNewsEvent.class, OperType.OT_READ_NEWS);
        operTypeMap.put(ReadLiveEvent.class, OperType.OT_READ_LIVE);
        operTypeMap.put(ReadSubjectEvent.class, OperType.OT_READ_SUBJECT);
        operTypeMap.put(CommentEvent.class, OperType.OT_COMMENT);
        operTypeMap.put(LikeEvent.class, OperType.OT_LIKE);
        operTypeMap.put(InvitationEvent.class, OperType.OT_INVITECODE);
        operTypeMap.put(OrderEvent.class, OperType.OT_ORDER);
    }

    @Override
    protected Set<Class> getClassSet() {
        return operTypeMap.keySet();
    }

    @Override
    protected void recordEvent(RecordableEvent event) {
        if(event == null){
            return;
        }
        Class eventClass = event.getClass();
        // Only exact classes are keys, so a lookup for any other class returns null and the event
        // is dropped without a record.
        OperType type = operTypeMap.get(eventClass);
        if(type == null){
            return;
        }
        // Sends the operation type together with the event's document id.
        PointRep.recordPoint(type, event.getDocId());
    }

    @Override
    protected boolean handleSingleClass() {
        return false;
    }
}
