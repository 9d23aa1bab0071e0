/*
 * Describes a push-message event in an event JSON object. The push message's id and title are
 * always written. The article id and channel are added only when a NewsInfo is given, and the
 * channel only when that NewsInfo has one.
 */
package com.calbedor.nmip.common.util.getui.param;

import com.calbedor.nmip.common.data.bean.NewsInfo;
import com.calbedor.nmip.common.data.bean.TRSChannel;
import com.calbedor.nmip.common.ui.main.PushNews;
import com.calbedor.nmip.common.util.getui.GeTuiParam;

import org.json.JSONException;
import org.json.JSONObject;

public class PushParam implements GeTuiParam{
    PushNews message;
    NewsInfo newsInfo;

    public PushParam(PushNews message, NewsInfo newsInfo){
        this.message = message;
        this.newsInfo = newsInfo;
    }
    @Override
    public void buildGeTuiParam(JSONObject jsonObject) throws JSONException {
        // message must be non-null. The push id is stored as the getter returns it, not turned
        // into a string the way SelfObjectId is.
        jsonObject.put("EventObjectId",message.getPushMsgId());
        jsonObject.put("EventObjectName",message.getDocTitle());
        if(newsInfo != null ){
            jsonObject.put("SelfObjectId",""+newsInfo.getDocId());
            if(newsInfo.getChannel() != null){
                TRSChannel channel = newsInfo.getChannel();
                jsonObject.put("EventChannelClassId",""+channel.getChannelId());
                jsonObject.put("EventChannelClassName",channel.getAppChannelDesc());
            }
        }
    }
}
