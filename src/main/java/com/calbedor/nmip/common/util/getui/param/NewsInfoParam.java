/*
 * Writes a NewsInfo's id, title, link, channel and optional reading percent into an event JSON
 * object. A null article or a null channel leaves those keys out.
 */
package com.calbedor.nmip.common.util.getui.param;

import com.calbedor.nmip.common.data.bean.NewsInfo;
import com.calbedor.nmip.common.util.getui.GeTuiParam;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsInfoParam implements GeTuiParam{
    NewsInfo newsInfo;
    /**
     * A negative value means no percent; buildGeTuiParam writes EventPagePercent only when this is
     * zero or above.
     */
    float eventPagePercent;

    public NewsInfoParam(NewsInfo newsInfo){
        if(newsInfo!= null){
            this.newsInfo = newsInfo;
        }
        // -1 marks the percent as absent. The three-argument constructor leaves it at the float
        // default 0, so on that path EventPagePercent is written as 0.
        eventPagePercent = -1;
    }

    public NewsInfoParam(NewsInfo newsInfo,float eventPagePercent){
        this.newsInfo = newsInfo;
        this.eventPagePercent = eventPagePercent;
    }

    public NewsInfoParam(int docId,String docTitle,String h5url) {
        newsInfo = new NewsInfo();
        newsInfo.setDocTitle(docTitle);
        newsInfo.setDocId(docId);
        newsInfo.setH5Url(h5url);
    }

    @Override
    public void buildGeTuiParam(JSONObject jsonObject) throws JSONException {
        if(newsInfo != null){
            // Concatenating with "" makes the numeric id a JSON string, e.g. 42 becomes "42".
            jsonObject.put("SelfObjectId",""+newsInfo.getDocId());
            jsonObject.put("EventObjectName",newsInfo.getDocTitle());
            jsonObject.put("EventLinkUrl",newsInfo.getH5Url());
            if(newsInfo.getChannel() != null){
                jsonObject.put("EventChannelClassId",""+newsInfo.getChannel().getChannelId());
                jsonObject.put("EventChannelClassName",newsInfo.getChannel().getAppChannelDesc());
            }
        }
        if(eventPagePercent >= 0){
            jsonObject.put("EventPagePercent",eventPagePercent);
        }

    }
}
