/*
 * Adds one action string to an event JSON object under the EventAction key.
 */
package com.calbedor.nmip.common.util.getui.param;

import com.calbedor.nmip.common.util.getui.GeTuiParam;

import org.json.JSONException;
import org.json.JSONObject;

public class ActionParam implements GeTuiParam{
    String action;

    public ActionParam(String action){
        this.action = action;
    }

    @Override
    public void buildGeTuiParam(JSONObject jsonObject) throws JSONException {
        // A null action removes any existing EventAction key, as org.json put does with null
        // values.
        jsonObject.put("EventAction",action);
    }
}
