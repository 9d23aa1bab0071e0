/*
 * Copies up to four text fields of a GTEvent into an event JSON object, each under its own key.
 * Any field that is null or empty is skipped, so a value already under that key stays as it was.
 */
package com.calbedor.nmip.common.util.getui.param;

import android.text.TextUtils;

import com.calbedor.nmip.common.util.getui.GTEvent;
import com.calbedor.nmip.common.util.getui.GeTuiParam;

import org.json.JSONException;
import org.json.JSONObject;

public class EventParam implements GeTuiParam{
    GTEvent gtEvent;
    public EventParam(GTEvent gtEvent){
        this.gtEvent = gtEvent;
    }
    @Override
    public void buildGeTuiParam(JSONObject jsonObject) throws JSONException {
        // TextUtils.isEmpty is true for both null and "", so a blank field leaves the key
        // untouched; gtEvent itself must be non-null.
        if(!TextUtils.isEmpty(gtEvent.getEventName())){
            jsonObject.put("EventName",gtEvent.getEventName());
        }
        if(!TextUtils.isEmpty(gtEvent.getEventAction())){
            jsonObject.put("EventAction",gtEvent.getEventAction());
        }
        if(!TextUtils.isEmpty(gtEvent.getPageType())){
            jsonObject.put("PageType",gtEvent.getPageType());
        }
        if(!TextUtils.isEmpty(gtEvent.getEventObjectType())){
            jsonObject.put("EventObjectType",gtEvent.getEventObjectType());
        }
    }
}
