/*
 * Receives JPush SDK callbacks and turns pushes into a route to WenDuMainActivity carrying a
 * PushNews. A custom message is shown as a local notification on the "news" channel; a tapped SDK
 * notification opens the activity directly. Both paths share dealMessage, which reads url and
 * docId from the extras JSON. Registration ids are saved in shared preferences and bound to the
 * device on the server.
 */
package com.calbedor.nmip.common.jpush;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.calbedor.library.rx2.RxTransformUtil;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.library.util.SpUtil;
import com.calbedor.news.ui.TRSApp;
import com.calbedor.nmip.common.ui.main.PushNews;
import com.calbedor.nmip.common.util.net.HttpSubscriber;
import com.calbedor.nmip.common.util.net.IDUtils;
import com.calbedor.v7.main.WenDuMainActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TRSJPushReceiver extends JPushMessageReceiver {
    private static final String channelId = "news";
    /**
     * Set on each custom message; the open path does not use it and passes null instead.
     */
    private NotificationUtils notificationUtils;
    public static final String REGISTRATION_ID = "RegistrationId";

    /**
     * Re-initializes the singleton with this callback's context and, from Android 8.0, ensures the
     * channel exists before dealMessage posts to it.
     */
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);

        notificationUtils = NotificationUtils.getInstance();
        notificationUtils.init(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationUtils.createNotificationChannel(channelId, "聊天", NotificationManager.IMPORTANCE_HIGH);
        }
        dealMessage(context, customMessage, notificationUtils);
    }


    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        // Copies the notification fields into a CustomMessage so dealMessage can reuse the same
        // parsing; passing null makes it start the activity instead of posting another
        // notification.
        CustomMessage customMessage = new CustomMessage();
        customMessage.title = notificationMessage.notificationTitle;
        customMessage.messageId = notificationMessage.msgId;
        customMessage.extra = notificationMessage.notificationExtras;
        customMessage.message = notificationMessage.notificationContent;
        dealMessage(context, customMessage, null);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        //tag增删改查的操作结果回调
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onRegister(Context context, String registrationId) {
        super.onRegister(context, registrationId);
        // Blank ids are neither stored nor sent.
        if (!TextUtils.isEmpty(registrationId)) {
            SpUtil.putString(TRSApp.app(), REGISTRATION_ID, registrationId);
            bindRegistrationId(registrationId);
        }
    }

    private void dealMessage(Context context, CustomMessage customMessage, NotificationUtils notificationUtils) {
        String url = null, docId = null;
        try {
            // optString gives an empty string for a missing key, so url stays null only when
            // parsing throws, such as for malformed extras; in that case nothing is shown or
            // opened.
            JSONObject json = new JSONObject(customMessage.extra);
            url = json.optString("url");
            docId = json.optString("docId");
        } catch (Exception e) {
            e.printStackTrace();
        }

        Intent intent = new Intent(context, WenDuMainActivity.class);
        if (url != null) {
            PushNews pushNews = new PushNews();
            pushNews.setDocId(docId);
            pushNews.setDocTitle(customMessage.title);
            pushNews.setDocUrl(url);
            pushNews.setDocId(docId);
            pushNews.setPushMsgId(customMessage.messageId);
            intent.putExtra(PushNews.class.getName(), pushNews);
            // NEW_TASK lets startActivity work from a context that is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Present only on the custom-message path, where the intent goes into a notification;
            // on the opened path the activity starts right away.
            if (notificationUtils != null) {
                notificationUtils.sendNotification(channelId, customMessage.title, customMessage.message, intent);
            } else {
                context.startActivity(intent);
            }
        }
    }

    /**
     * Posts the JPush registrationId with an empty geTuiCid to the same binding endpoint the Getui
     * service uses; the response and errors are ignored.
     */
    public static void bindRegistrationId(String registrationId) {
        Map<String, String> params = new HashMap<>();
        params.put("deviceId", IDUtils.getTADeviceId(TRSApp.app()));
        params.put("registrationId", registrationId);
        params.put("geTuiCid", "");
        HttpUtil.getInstance().postData(
                "https://api.example/hybapp/c/device/bindRegistId", params, HttpResult.class)
                .compose(RxTransformUtil.defaultSchedulers())
                .subscribe(new HttpSubscriber<HttpResult>() {
                    @Override
                    public void onNext(HttpResult httpResult) {

                    }

                    @Override
                    public void _onError(RuntimeException e) {

                    }
                });
    }
}
