/*
 * Weex module that exposes native calls to script pages. Each @JSMethod logs and then forwards its
 * arguments and callback to the expand module held by the HooSDK singleton, so behaviour comes
 * from whatever that object implements. getHostInfo is the exception: it reads the SDK's app
 * config JSON directly. Methods marked uiThread = false are not dispatched to the UI thread.
 */
package com.zenbefen.hoosdk.framework;

import android.text.TextUtils;

import base.common.utils.log.LogUtil;

import com.alibaba.fastjson.JSONObject;
import com.zenbefen.hoosdk.framework.module.HooModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

public class HooExpandModule extends HooModule {

    private static final String TAG = "HooExpandModule";

    @JSMethod
    public void navigateTo(JSONObject json, JSCallback callback) {
        LogUtil.log(TAG, "navigateTo");
        HooSDK.getInstance().getAbsHooExpandModule().navigateTo(json, callback);
    }

    @JSMethod
    public void getMobile(JSCallback callback) {
        LogUtil.log(TAG, "getMobile");
        HooSDK.getInstance().getAbsHooExpandModule().getMobile(callback);
    }

    @JSMethod(uiThread = false)
    public void getUserInfo(JSONObject json, JSCallback callback) {
        // Logs the value of "needlogin" rather than the method name, and a null json throws here
        // before anything is forwarded.
        LogUtil.log(TAG, json.getString("needlogin"));
        HooSDK.getInstance().getAbsHooExpandModule().getUserInfo(json, callback);
    }

    @JSMethod(uiThread = false)
    public String getRequestHeader() {
        LogUtil.log(TAG, "getRequestHeader");
        return HooSDK.getInstance().getAbsHooExpandModule().getRequestHeader();
    }

    @JSMethod
    public String getAppSystemInfo() {
        LogUtil.log(TAG, "getAppSystemInfo");
        return HooSDK.getInstance().getAbsHooExpandModule().getAppSystemInfo();
    }

    @JSMethod(uiThread = false)
    public void createShortCut(String json) {
        LogUtil.log(TAG, "createShortCut");
        HooSDK.getInstance().getAbsHooExpandModule().createShortCut(json);
    }

    @JSMethod(uiThread = false)
    public JSONObject getHostInfo(JSONObject params) {
        LogUtil.log(TAG, "getHostInfo");
        JSONObject apps = HooSDK.getInstance().mHooAppConfigs;
        String app_id = params.getString("app_id");
        if (null != apps) {
            // An empty or missing app_id returns the whole config object. Any other id returns
            // only that app's entry, which is null if the key is absent; params must be non-null.
            return TextUtils.isEmpty(app_id) ? apps : apps.getJSONObject(app_id);
        } else {
            return null;
        }
    }
}
