/*
 * Receives callbacks from the Getui push SDK. Transmitted message payloads are only logged. A new
 * client id is stored in shared preferences under GT_REGISTRATION_ID and sent to the server with
 * the device id. The remaining callbacks do nothing.
 */
package com.calbedor.nmip.common.getui;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.util.SpUtil;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.util.net.HttpSubscriber;
import com.calbedor.nmip.common.util.net.IDUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 继承 GTIntentService 接收来自个推的消息
 */
public class TRSGTIntentService extends GTIntentService {

    /**
     * Preference key holding the latest Getui client id.
     */
    public static final String GT_REGISTRATION_ID = "GT_REGISTRATION_ID";
    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        byte[] payload = gtTransmitMessage.getPayload();
        // new String(payload) decodes with the platform default charset.
        Log.d("intentSer", "receiver payload = " + new String(payload));
        String taskId = gtTransmitMessage.getTaskId();//透传任务id
        String messageId = gtTransmitMessage.getMessageId();//任务消息id
    }

    @Override
    public void onReceiveClientId(Context context, String clientId) {
        Log.e("intentSer", "onReceiveClientId -> clientid = " + clientId);
        // Empty or null ids are skipped, so neither the stored id nor the server binding is
        // overwritten with a blank value.
        if (!TextUtils.isEmpty(clientId)) {
            SpUtil.putString(TRSApp.app(), GT_REGISTRATION_ID, clientId);
            bindRegistrationId(clientId);
        }
    }

    /**
     * Posts deviceId and geTuiCid as parameters to the device-binding endpoint;
     * TRSJPushReceiver.bindRegistrationId posts to the same endpoint with a registrationId
     * instead.
     */
    public static void bindRegistrationId(String geTuiCid) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", IDUtils.getTADeviceId(TRSApp.app()));
        params.put("geTuiCid", geTuiCid);
        HttpUtil.getInstance().postData(
                "https://api.example/hybapp/c/device/bindRegistId", params, HttpResult.class)
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribe(new HttpSubscriber<HttpResult>() {
                    // Both the response and any error are dropped, so a failed bind is not retried
                    // here.
                    @Override
                    public void onNext(HttpResult httpResult) {

                    }

                    @Override
                    public void _onError(RuntimeException e) {

                    }
                });
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {

    }
}
