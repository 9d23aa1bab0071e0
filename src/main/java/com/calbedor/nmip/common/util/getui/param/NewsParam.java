/*
 * Writes a NewsItem's id, channel, title and link into an event JSON object.
 */
package com.calbedor.nmip.common.util.getui.param;

import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.util.getui.GeTuiParam;

import org.json.JSONException;
import org.json.JSONObject;

public class NewsParam implements GeTuiParam{
    NewsItem newsItem;
    public NewsParam(NewsItem newsItem){
        this.newsItem = newsItem;
    }
    @Override
    public void buildGeTuiParam(JSONObject jsonObject) throws JSONException {
        // There are no null checks here: newsItem and its channel must both be non-null, or this
        // throws a NullPointerException.
        jsonObject.put("SelfObjectId",""+newsItem.getDocId());
        jsonObject.put("EventChannelClassId",""+newsItem.getChannel().getChannelId());
        jsonObject.put("EventChannelClassName",newsItem.getChannel().getAppChannelDesc());
        jsonObject.put("EventObjectName",newsItem.getDocTitle());
        jsonObject.put("EventLinkUrl",newsItem.getH5Url());
    }
}
