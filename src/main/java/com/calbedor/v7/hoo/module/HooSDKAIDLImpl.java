/*
 * Serves the calls of the IHooSDKInterface binder: sharing, location lookup, access token, image
 * saving, opening a news page and launching a WeChat mini program. Each call is forwarded to app
 * helpers such as ShareActivity, LocationHelper, LoginHelper, FileUtil and NewsDetailActivity.
 * Some use the context handed in by the service that creates this object, and others use the
 * application from Utils.getApp(). Results travel back as plain strings, with the location encoded
 * as a JSON object.
 */
package com.calbedor.v7.hoo.module;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import cn.sharesdk.dingding.friends.Dingding;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.calbedor.hoosdk.IHooSDKInterface;
import com.calbedor.nmip.common.ui.base.BaseActivity;
import com.calbedor.nmip.common.ui.news.NewsDetailActivity;
import com.calbedor.nmip.common.util.login.LoginHelper;
import com.calbedor.v6.map.LocationHelper;
import com.calbedor.v7.common.util.FileUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HooSDKAIDLImpl extends IHooSDKInterface.Stub {
    Context ctx;


    /**
     * Maps the share type names a caller sends to ShareSDK platform names; the static block fills
     * it once, and it is only read afterwards.
     */
    static Map<String, String> subTypeMap;

    static {
        subTypeMap = new HashMap<>();
        subTypeMap.put("WeChat", Wechat.NAME);
        subTypeMap.put("WechatTimeline", WechatMoments.NAME);
        subTypeMap.put("QQ", QQ.NAME);
        subTypeMap.put("DingDing", Dingding.NAME);
        subTypeMap.put("SinaWeibo", SinaWeibo.NAME);
    }

    public HooSDKAIDLImpl(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public void doShare(String title, String link, String imageUrl, String type) throws RemoteException {
        String subType = "";
        if (!TextUtils.isEmpty(type)) {
            // A type missing from the map yields null, and ShareActivity treats null and empty
            // alike by showing the platform picker. Example: "QQ" becomes QQ.NAME and shares
            // straight to QQ, while "Twitter" becomes null and opens the dialog.
            subType = subTypeMap.get(type);
        }
        ShareActivity.doShare(ctx, title, link, imageUrl, subType);
    }

    @Override
    public String getLocation() throws RemoteException {
        // Only the cached fix is used and no new location is requested, so with no cache the
        // caller gets "{}".
        BDLocation cacheLocation = LocationHelper.getInstance().getCacheLocation();
        JSONObject jsonObject = new JSONObject();
        if (cacheLocation != null) {
            try {
                // Lat and lon go in as doubles and the address parts as strings; if a
                // JSONException is thrown, the keys put before it are still returned.
                jsonObject.put("lat", cacheLocation.getLatitude());
                jsonObject.put("lon", cacheLocation.getLongitude());
                jsonObject.put("province", cacheLocation.getProvince());
                jsonObject.put("city", cacheLocation.getCity());
                jsonObject.put("district", cacheLocation.getDistrict());
                jsonObject.put("town", cacheLocation.getTown());
                jsonObject.put("street", cacheLocation.getStreet());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonObject.toString();
    }

    @Override
    public String getToken(String isLogin) throws RemoteException {
        // Any value other than "0", null included, means the caller wants a logged-in user, so a
        // login is requested from the current activity when no token is stored.
        if (!"0".equals(isLogin)) {
            if (TextUtils.isEmpty(LoginHelper.getAccessToken())) {
                BaseActivity.LoginRequest loginRequest = new BaseActivity.LoginRequest(BaseActivity.getCurrentActivity()) {
                    @Override
                    protected void onLoginSuccess() {

                    }

                    @Override
                    protected void onLoginCancel() {

                    }
                };
                BaseActivity.requestLogin(BaseActivity.getCurrentActivity(), loginRequest);
            }
        }
        // The token is read again after the request is issued and returned as LoginHelper holds it
        // at that moment.
        return LoginHelper.getAccessToken();
    }

    @Override
    public void saveImage(String imageurl) throws RemoteException {
        FileUtil.saveImage(this.ctx, imageurl, true);
    }

    @Override
    public void openNewPage(String id, String name, String type) throws RemoteException {
        // The application context from Utils.getApp() is used here instead of ctx, and the id
        // fills two of the argument slots.
        NewsDetailActivity.openNewsInNewTask(Utils.getApp(), id, false, type, id, name);
    }

    @Override
    public void openWechatMiniProgram(String id, String path) throws RemoteException {
        // An empty or null id does nothing.
        if (TextUtils.isEmpty(id)) {

        } else {
            IWXAPI api = WXAPIFactory.createWXAPI(Utils.getApp(), "WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            // 0 is the WeChat SDK's release type.
            req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        }

    }
}
