/*
 * Implementations add their own fields to the JSON object that GTUtil.recordEvent sends.
 */
package com.calbedor.nmip.common.util.getui;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个推埋点参数接口
 */
public interface GeTuiParam {

    void buildGeTuiParam(JSONObject jsonObject) throws JSONException;
}
