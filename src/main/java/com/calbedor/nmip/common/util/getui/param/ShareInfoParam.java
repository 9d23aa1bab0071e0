/*
 * Copies a shared web page's id, title, data URL and, when present, its channel into an event JSON
 * object. ShareParam reuses it for the content part of share events.
 */
package com.calbedor.nmip.common.util.getui.param;

import com.calbedor.nmip.common.util.getui.GeTuiParam;
import com.calbedor.nmip.common.util.share.WebShareInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareInfoParam implements GeTuiParam{

    WebShareInfo webShareInfo;
    public ShareInfoParam(WebShareInfo webShareInfo){
        this.webShareInfo = webShareInfo;
    }
    @Override
    public void buildGeTuiParam(JSONObject jsonObject) throws JSONException {
        // webShareInfo must be non-null. The id is turned into a string by concatenation, and only
        // the channel is checked for null.
        jsonObject.put("SelfObjectId",""+webShareInfo.getId());
        jsonObject.put("EventObjectName",webShareInfo.getTitle());
        jsonObject.put("EventLinkUrl",webShareInfo.getDataUrl());
        if(webShareInfo.getChannel() != null ){
            jsonObject.put("EventChannelClassId",""+webShareInfo.getChannel().getChannelId());
            jsonObject.put("EventChannelClassName",webShareInfo.getChannel().getAppChannelDesc());
        }
    }
}
