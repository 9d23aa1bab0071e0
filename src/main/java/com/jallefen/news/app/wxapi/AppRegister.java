/*
 * Handles every broadcast it receives, whatever its action, by creating a WeChat API object and
 * registering this app under WXConstants.APP_ID.
 */
package com.jallefen.news.app.wxapi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // 将该app注册到微信
        IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null,false);
        msgApi.registerApp(WXConstants.APP_ID);
    }
}
