/*
 * Builds each request and posts it through the shared HTTP client to a path under the host.
 * uploadData sends the given JSON array text unchanged. The three id calls start from one object
 * holding the shared fields, add their own fields, and send it as text.
 */
package com.calbedor.ta.proguard;

import com.calbedor.ta.proguard.http.Response;

import org.json.JSONObject;

import java.util.Map;

/**
 * TA服务器接口的实现：所有请求以JSON POST到配置的host下的ta/路径。
 */
class TaAPI implements IApi {

    private final String mHost;

    TaAPI(String url) {
        // Adds the slash only when it is missing, so a host given as x or as x/ both lead to
        // x/ta/data.
        mHost = url.endsWith("/") ? url : url + "/";
    }

    @Override
    public Response uploadData(String json) throws Exception {
        return GlobalFactory.getHttpClient().post(mHost + "ta/data", json);
    }

    @Override
    public Response sendDeviceId(long mpId, String uuid, String osVersion, String sdkVersion, String oldDeviceId, String deviceId) throws Exception {
        JSONObject body = base(mpId, uuid, osVersion, sdkVersion);
        body.put("oldDeviceId", oldDeviceId);
        body.put("deviceId", deviceId);
        return GlobalFactory.getHttpClient().post(mHost + "ta/deviceId", body.toString());
    }

    @Override
    public Response updateWMDeviceId(long mpId, String uuid, String osVersion, String sdkVersion, String deviceId, String newWMDeviceId, String imei) throws Exception {
        JSONObject body = base(mpId, uuid, osVersion, sdkVersion);
        body.put("deviceId", deviceId);
        body.put("wmDeviceId", newWMDeviceId);
        // The imei argument is sent under the key mc, here and in the correlation request.
        body.put("mc", imei);
        return GlobalFactory.getHttpClient().post(mHost + "ta/wmDeviceId", body.toString());
    }

    @Override
    public Response sendCorrelationWithOther(long mpId, String uuid, String deviceId, String imei, String osVersion, String sdkVersion, Map<String, String> idMap) throws Exception {
        JSONObject body = base(mpId, uuid, osVersion, sdkVersion);
        body.put("deviceId", deviceId);
        body.put("mc", imei);
        // With a null idMap the ids field is left out entirely rather than sent as an empty
        // object.
        if (idMap != null) {
            // The id map becomes a nested JSON object, so each entry keeps its own key under ids.
            body.put("ids", new JSONObject(idMap));
        }
        return GlobalFactory.getHttpClient().post(mHost + "ta/correlation", body.toString());
    }

    /**
     * Common fields of every id request: osVersion is sent as ov and sdkVersion as sv.
     */
    private JSONObject base(long mpId, String uuid, String osVersion, String sdkVersion) throws Exception {
        JSONObject body = new JSONObject();
        body.put("mpId", mpId);
        body.put("uuid", uuid);
        body.put("ov", osVersion);
        body.put("sv", sdkVersion);
        return body;
    }
}
