/*
 * Declares the four requests the TA server takes. Each returns the raw Response and may throw, so
 * each caller decides what counts as success.
 */
package com.calbedor.ta.proguard;

import com.calbedor.ta.proguard.http.Response;

import java.util.Map;

/** TA服务器接口。 */
public interface IApi {

    /** 上传一批记录（JSON数组）。服务器回答"ok"时才算收下。 */
    Response uploadData(String json) throws Exception;

    /**
     * Sends the previous and the current device id in one request, together with the shared mpId,
     * uuid and version fields.
     */
    Response sendDeviceId(long mpId, String uuid, String osVersion, String sdkVersion, String oldDeviceId, String deviceId) throws Exception;

    Response updateWMDeviceId(long mpId, String uuid, String osVersion, String sdkVersion, String deviceId, String newWMDeviceId, String imei) throws Exception;

    Response sendCorrelationWithOther(long mpId, String uuid, String deviceId, String imei, String osVersion, String sdkVersion, Map<String, String> idMap) throws Exception;
}
