/*
 * Supplies the host-side answers that HooSDK asks for through AbsHooExpandModule: a user token,
 * system info, a mobile number, navigation and request headers. Only getUserInfo consults a
 * registered listener. It passes the needlogin flag to OnGetUserInfo and wraps the returned token
 * in a JSON reply for the JS callback. The other overrides build fixed JSON or start an activity
 * without reading the listener fields. The five listener interfaces are stored through plain
 * getters and setters, and HooSDKInitUtil registers itself as the OnGetUserInfo listener right
 * after creating this module.
 */
package com.calbedor.hoosdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.zenbefen.hoosdk.framework.HooSDK;
import com.zenbefen.hoosdk.framework.module.AbsHooExpandModule;
import com.taobao.weex.bridge.JSCallback;

import java.util.HashMap;

public class HooExpandModuleImpl extends AbsHooExpandModule {
    private static final String TAG = "HooExpandModuleImpl";

    /**
     * Read by getUserInfo; while it is null the reply carries only an empty token.
     */
    private OnGetUserInfo onGetUserInfo;
    private OnGetMobile onGetMobile;
    private OnNavigateTo onNavigateTo;
    private OnGetAppSystemInfo onGetAppSystemInfo;
    private OnGetRequestHeader onGetRequestHeader;

    /**
     * Reads the needlogin string and hands it to the listener. A non-empty token yields code 1
     * with the token, and a null or empty one yields code 0 with an empty token. The reply reaches
     * JS as a JSON string, e.g. token "abc" gives {"code":1,"msg":"操作成功","token":"abc"}.
     */
    @Override
    public void getUserInfo(JSONObject needlogin, JSCallback callback) {
        // String.valueOf makes a missing needlogin key log as "null" instead of throwing.
        Log.d(TAG, String.valueOf(needlogin.getString("needlogin")));

        Log.d(TAG, "进行登录拦截。。");
        String login = needlogin.getString("needlogin");
        JSONObject jsonObject = new JSONObject();
        if (onGetUserInfo != null) {
            String token = onGetUserInfo.getUserInfo(login);
            if (!TextUtils.isEmpty(token)) {
                jsonObject.put("code", 1);
                jsonObject.put("msg","操作成功");
                jsonObject.put("token", token);
            } else {
                jsonObject.put("code", 0);
                jsonObject.put("msg","获取失败");
                jsonObject.put("token", "");
            }
            callback.invoke(jsonObject.toJSONString());
        }else {
            // Without a listener the reply has neither code nor msg, only the empty token.
            jsonObject.put("token", "");
            callback.invoke(jsonObject.toJSONString());
        }
    }

    /**
     * Returns synchronously as a string, always {"sys":"android"}.
     */
    @Override
    public String getAppSystemInfo() {
        Log.d(TAG, "getAppSystemInfo");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("sys", "android");
        return jsonObject.toJSONString();
    }

    @Override
    public void getMobile(JSCallback callback) {
        Log.d(TAG, "getMobile");
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile", "10086");
        // Passes the JSONObject itself to the callback, whereas getUserInfo passes a JSON string.
        callback.invoke(jsonObject);
    }

    /**
     * Starts an activity by class name from the application context held by HooSDK.
     */
    @Override
    public void navigateTo(JSONObject url, JSCallback callback) {
        Log.d(TAG, "navigateTo");
        Intent intent = new Intent();
        Context applicationContext = HooSDK.getInstance().getApplicationContext();
        intent.setClassName(applicationContext, "com.example.unimpdemo.DialogActivity");
        // NEW_TASK is required because the start comes from an application context rather than an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        applicationContext.startActivity(intent);
    }

    /**
     * Returns {"appId":"appId","device":"android"} as a string.
     */
    @Override
    public String getRequestHeader() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("appId", "appId");
        jsonObject.put("device", "android");
        return jsonObject.toJSONString();
    }


    public OnGetUserInfo getOnGetUserInfo() {
        return onGetUserInfo;
    }

    public void setOnGetUserInfo(OnGetUserInfo onGetUserInfo) {
        this.onGetUserInfo = onGetUserInfo;
    }

    public OnGetMobile getOnGetMobile() {
        return onGetMobile;
    }

    public void setOnGetMobile(OnGetMobile onGetMobile) {
        this.onGetMobile = onGetMobile;
    }

    public OnNavigateTo getOnNavigateTo() {
        return onNavigateTo;
    }

    public void setOnNavigateTo(OnNavigateTo onNavigateTo) {
        this.onNavigateTo = onNavigateTo;
    }

    public OnGetAppSystemInfo getOnGetAppSystemInfo() {
        return onGetAppSystemInfo;
    }

    public void setOnGetAppSystemInfo(OnGetAppSystemInfo onGetAppSystemInfo) {
        this.onGetAppSystemInfo = onGetAppSystemInfo;
    }

    public OnGetRequestHeader getOnGetRequestHeader() {
        return onGetRequestHeader;
    }

    public void setOnGetRequestHeader(OnGetRequestHeader onGetRequestHeader) {
        this.onGetRequestHeader = onGetRequestHeader;
    }



    /**
     * HooSDKInitUtil implements this by forwarding the flag to the bound service's getToken; null
     * or empty means no token.
     */
    public interface OnGetUserInfo {
        String getUserInfo(String needlogin);
    }

    public interface OnGetMobile {
        HashMap<String, String> getMobile();
    }

    public interface OnNavigateTo {
        HashMap<String, String> navigateTo();
    }

    public interface OnGetAppSystemInfo {
        HashMap<String, String> getAppSystemInfo();
    }

    public interface OnGetRequestHeader {
        HashMap<String, String> getRequestHeader();
    }
}
