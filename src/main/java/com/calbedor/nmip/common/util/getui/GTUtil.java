/*
 * Reports one GTEvent to the GsManager SDK. It reads the event's timing mark and resets it, writes
 * the event fields and then any params into one JSONObject, and lets the mark pick the SDK call.
 */
package com.calbedor.nmip.common.util.getui;

import com.getui.gs.sdk.GsManager;
import com.calbedor.nmip.common.util.getui.param.EventParam;

import org.json.JSONObject;

public class GTUtil {
    public static void recordEvent(GTEvent event, GeTuiParam params) {
        if (event == null) {
            return;
        }
        EventTime eventTime = event.getEventTime();
        // Reset before sending, so the mark applies to this call only.
        event.reset();
        JSONObject jsonObject = new JSONObject();
        try {
            EventParam eventParam = new EventParam(event);
            eventParam.buildGeTuiParam(jsonObject);
            if (params != null) {
                params.buildGeTuiParam(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (eventTime) {
            case START:
                GsManager.getInstance().onBeginEvent(event.getEventCode(), jsonObject);
                break;
            case DEFAULT:
                GsManager.getInstance().onEvent(event.getEventCode(), jsonObject);
                break;
            case END:
                GsManager.getInstance().onEndEvent(event.getEventCode(), jsonObject);
                break;
        }


    }

}
