/*
 * Builds the common headers for each request: a user-agent string, the session token, a fresh
 * request id and timestamp, device ids, fixed site and tenant ids, and a SHA-256 signature over
 * these values. Device fields are static and are filled lazily by buildPhoneInfo, so later calls
 * reuse them. The session id is read again from LoginHelper on every call.
 */
package com.calbedor.nmip.common.util.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.calbedor.library.rx2.http.HeaderInterceptor;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.util.login.LoginHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class JHHeaderBuilder implements HeaderInterceptor.HeaderBuilder {


    /**
     * These are static and shared by all instances; buildHeader fills the device fields once,
     * while androidID is still empty.
     */
    private static String deviceId; //唯一标识
    private static String androidID; // android id
    private static String phoneInfo; //手机品牌和型号
    private static String sessionId;


    @Override
    public String getShowTag(String url) {
        return null;
    }

    @Override
    public Map<String, String> buildHeader(String url) {
        Map<String, String> commonParams = new HashMap<>();

        long time = System.currentTimeMillis();
        String t = time + "";//now time
        String requestId = UUID.randomUUID().toString().trim();//request id

         /*
            签名生成规则为，字段内容，用&&连接后，用SHA256算法生成签名后的最终字符串
     */          /*
            signature字段内容：TenantUid + SiteUid + requestId+ sessionId +time + secretKey
            SiteUid：站点USERID
            TenantUid：企业USERID
            requestId：随机产生的UUID
            sessionId：用户标识
            time：当前unix时间戳
            secretKey：密钥
        */

        if (TextUtils.isEmpty(androidID)) {
            // This runs only while androidID is empty. Passing null makes androidID come from
            // IDUtils.
            buildPhoneInfo(null);
        }

        // A missing token becomes an empty string, so both the signature and X-SESSION-ID get a
        // non-null value.
        sessionId = LoginHelper.getAccessToken();//user session id
        if (sessionId==null){
            sessionId="";
        }

        // The result has the form versionName;androidID;BRAND/MODEL;ANDROID;release; and ends with
        // a semicolon.
        StringBuilder userAgent = new StringBuilder();
        userAgent.append(getVersionName(TRSApp.app()));//app版本
        userAgent.append(";");
        userAgent.append(androidID);//设备标识
        userAgent.append(";");
        userAgent.append(phoneInfo);//手机型号
        userAgent.append(";");
        userAgent.append("ANDROID");
        userAgent.append(";");
        userAgent.append(Build.VERSION.RELEASE);
        userAgent.append(";");

        // The fields are joined with && in this order: tenant, site, request id, session id,
        // timestamp, key. The tenant, site, request id, session id and timestamp are the same
        // values sent as headers below.
        String signature = MDBuilder.getSHA256(String.format("%s&&%s&&%s&&%s&&%s&&%s",
                "T_GOV", "S_WZCS", requestId, sessionId, t, "YOUR_SECRET_KEY"));


        StringBuffer commonHead = new StringBuffer();
        for (String key : commonParams.keySet()) {
            String value = commonParams.get(key) == null ? "" : commonParams.get(key);
            commonHead.append(key);
            commonHead.append(":");
            commonHead.append(value);
            commonHead.append("\n");
        }
        if (showLog(url)){
            Log.i("JHHeaderBuilder", "request url :" + url);
            Log.i("JHHeaderBuilder", "header:\n" + commonHead.toString());
        }

        commonParams.put("name", "from ok app");
        commonParams.put("USER-AGENT", userAgent.toString());
        commonParams.put("X-SESSION-ID", sessionId);
        commonParams.put("X-REQUEST-ID", requestId);
        commonParams.put("X-TIMESTAMP", t);
        commonParams.put("X-DEVICE-ID", deviceId);
        commonParams.put("X-SITE-UID", "S_WZCS");
        commonParams.put("X-USER-ID", LoginHelper.getUserId());
        commonParams.put("X-TENANT-UID", "T_GOV");
        commonParams.put("X-SIGNATURE", signature);
        return commonParams;
    }

    private boolean showLog(String url) {

        return true;
    }

    @Override
    public boolean showResponse(String url) {
        return false;
    }

    /**
     * 获取设备信息
     */
    private static void buildPhoneInfo(String deviceId) {
        // An empty or null argument falls back to the IDUtils id; the only call here passes null.
        if (TextUtils.isEmpty(deviceId)) {
            androidID = IDUtils.getTADeviceId(TRSApp.app());
        } else {
            androidID = deviceId;
        }
        // deviceId always comes from IDUtils, whatever the argument, so it differs from androidID
        // only when a non-empty id is passed in.
        JHHeaderBuilder.deviceId = IDUtils.getTADeviceId(TRSApp.app());
        phoneInfo = Build.BRAND + "/" + Build.MODEL;//手机型号
    }

    /**
     * Returns the app's versionName, or an empty string if the package lookup fails.
     */
    private static String getVersionName(Context context) {
        PackageManager pm = context.getPackageManager();
        String versionName = "";
        try {
            PackageInfo pi =pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

}
