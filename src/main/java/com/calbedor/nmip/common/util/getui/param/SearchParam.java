/*
 * Records the keyword of an in-app search under EventSearchWord in an event JSON object.
 */
package com.calbedor.nmip.common.util.getui.param;

import com.calbedor.nmip.common.util.getui.GeTuiParam;

import org.json.JSONException;
import org.json.JSONObject;

//搜索页 app 内搜索
public class SearchParam implements GeTuiParam{
    String keyword;

    public SearchParam(String keyword){
        this.keyword = keyword;
    }
    @Override
    public void buildGeTuiParam(JSONObject jsonObject) throws JSONException {
        // A null keyword leaves no EventSearchWord key.
        jsonObject.put("EventSearchWord",keyword);
    }
}
