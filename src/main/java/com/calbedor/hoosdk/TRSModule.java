/*
 * Exposes JS-callable methods to Weex, each annotated to run on the UI thread. They forward share,
 * location, image-saving, article and external mini-program requests to the IHooSDKInterface that
 * HooSDKInitUtil sets once the service binds. Share requests turn a numeric subType, or a
 * platformName alias, into a platform string through subTypeMap before calling doShare. Only the
 * two location methods invoke the JS callback; the others return nothing and show a toast when
 * required fields are empty.
 */
package com.calbedor.hoosdk;

import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.zenbefen.hoosdk.framework.module.HooModule;
import com.taobao.weex.annotation.JSMethod;
import com.taobao.weex.bridge.JSCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TRSModule extends HooModule {
    /**
     * Keys are the numeric share types sent from JS; values are the platform names passed on to
     * doShare.
     */
    static Map<Integer, String> subTypeMap = new HashMap<>();


    static {
        subTypeMap.put(22, "WeChat");// 微信
        subTypeMap.put(23, "WechatTimeline");// 微信朋友圈
        subTypeMap.put(24, "QQ");// QQ
        subTypeMap.put(52, "DingDing");//钉钉
        subTypeMap.put(1, "SinaWeibo");// 微博
    }

    /**
     * Static, so every module instance shares the proxy delivered in onServiceConnected.
     */
    static IHooSDKInterface iHooSDKInterface;

    /**
     * Called from HooHooSDKInitUtil's onServiceConnected with each newly bound proxy.
     */
    public static void setHooSDKInterface(IHooSDKInterface iHooSDKInterface) {
        TRSModule.iHooSDKInterface = iHooSDKInterface;
    }

    @JSMethod(uiThread = true)
    public void wechatShareAsyncFunc(JSONObject options, JSCallback callback) {
        String title = options.getString("title");
        String url = options.getString("url");
        String img = options.getString("img");
        Integer subType = options.getInteger("subType");//分享的类型
        String subTypeStr = "";
        // A missing subType sends an empty platform name.
        if (subType != null) subTypeStr = subTypeMap.get(subType);
        try {
            iHooSDKInterface.doShare(title, url, img, subTypeStr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取位置信息
     */
    @JSMethod(uiThread = true)
    public void getBaiduMapLocationFunc(JSONObject options, JSCallback callback) {
        try {
            String location = iHooSDKInterface.getLocation();
            // The service reply must be a JSON object string, and each top-level value becomes a
            // string. For example, {"lat":30.1,"lng":120.2} gives a map holding "30.1" and
            // "120.2".
            org.json.JSONObject locationJSON = new org.json.JSONObject(location);
            Iterator<String> iterator = locationJSON.keys();
            Map<String, String> locationMap = new HashMap<>();
            while (iterator.hasNext()) {
                String next = iterator.next();
                locationMap.put(next, locationJSON.getString(next));
            }
            callback.invoke(locationMap);
        } catch (Exception e) {
            e.printStackTrace();
            // No location to give: the caller gets an empty map, as for a service without a fix.
            callback.invoke(new HashMap<String, String>());
        }
    }

    @JSMethod(uiThread = true)
    public void savePhotosToAlbumsFunc(JSONObject options, JSCallback callback) {
        String imageUrl = options.getString("image");
        // An empty or missing image stops here with a toast, and no callback is invoked.
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtils.showLong("图片地址为空");
            return;
        }
        try {
            iHooSDKInterface.saveImage(imageUrl);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }


    @JSMethod(uiThread = true)
    public void doShare(JSONObject options, JSCallback callback) {
        String title = options.getString("title");
        String url = options.getString("url");
        String imageUrl = options.getString("imageUrl");
        String platformName = options.getString("platformName");//分享的类型
        // Aliases map onto subTypeMap keys, e.g. "Timeline" gives 23 and then the name stored
        // under 23. Any other name is sent to doShare unchanged.
        Integer subType = null;
        if (!TextUtils.isEmpty(platformName)) {
            if ("AppMessage".equals(platformName)) {
                subType = 22;
            } else if ("Timeline".equals(platformName)) {
                subType = 23;
            } else if ("ShareQQ".equals(platformName)) {
                subType = 24;
            } else if ("DingTalk".equals(platformName)) {
                subType = 52;
            } else if ("WeiBo".equals(platformName)) {
                subType = 1;
            }
        }
        String subTypeStr = platformName;
        if (subType != null) subTypeStr = subTypeMap.get(subType);
        try {
            iHooSDKInterface.doShare(title, url, imageUrl, subTypeStr);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取位置信息
     */
    @JSMethod(uiThread = true)
    public void getLocation(JSONObject options, JSCallback callback) {
        try {
            String location = iHooSDKInterface.getLocation();
            org.json.JSONObject json = new org.json.JSONObject(location);
            org.json.JSONObject result = new org.json.JSONObject();
            // On success the parsed object goes under location with code 1. Any failure, including
            // a null or non-JSON reply, gives code 0 with no location key.
            result.put("code", 1);
            result.put("msg", "操作成功");
            result.put("location", json);
            callback.invoke(result.toString());
        } catch (Exception e) {
            e.printStackTrace();
            JSONObject result = new JSONObject();
            result.put("code", 0);
            result.put("msg", "获取失败");
            callback.invoke(result.toJSONString());
        }
    }

    @JSMethod(uiThread = true)
    public void downloadFile(JSONObject options, JSCallback callback) {
        String imageUrl = options.getString("image");
        if (TextUtils.isEmpty(imageUrl)) {
            ToastUtils.showLong("图片地址为空");
            return;
        }
        try {
            // Makes the same service call as savePhotosToAlbumsFunc and reads the same image key.
            iHooSDKInterface.saveImage(imageUrl);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开微信小程序
     *
     * @param options
     */
    @JSMethod(uiThread = true)
    public void openWechatMiniProgram(JSONObject options, JSCallback callback) {
        String userName = options.getString("userName");
        String path = options.getString("path");
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(path)) {
            ToastUtils.showLong("小程序信息错误");
            return;
        }
        try {
            iHooSDKInterface.openWechatMiniProgram(userName, path);
        } catch (RemoteException e) {
            // Unlike the share and image methods, a RemoteException here is rethrown unchecked
            // instead of printed.
            throw new RuntimeException(e);
        }
    }


    /**
     * 打开文章
     *
     * @param options
     * @param callback
     */
    @JSMethod(uiThread = true)
    public void openNewPage(JSONObject options, JSCallback callback) {
        String docUrl = options.getString("docUrl");
        String docId = options.getString("docId");
        String docTitle = options.getString("docTitle");
        // Only docUrl and docId are required; docTitle may be empty or null.
        if (TextUtils.isEmpty(docUrl) || TextUtils.isEmpty(docId)) {
            ToastUtils.showLong("文章信息错误");
            return;
        }
        try {
            iHooSDKInterface.openNewPage(docUrl, docId, docTitle);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
    }
}
