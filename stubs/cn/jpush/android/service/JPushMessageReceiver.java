// Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver: the receiver the JPush SDK
// broadcasts to (declared in the manifest with ACTION). onReceive hands each delivery to the
// handler the app overrides; the handlers here do nothing, as the SDK's base does for the app.
// JPushInterface.deliver* sends these broadcasts.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_KIND = "cn.jpush.android.KIND";
    public static final String EXTRA_PAYLOAD = "cn.jpush.android.PAYLOAD";
    public static final String KIND_MESSAGE = "message";
    public static final String KIND_NOTIFY_OPENED = "notify_opened";
    public static final String KIND_REGISTER = "register";
    public static final String KIND_TAG_RESULT = "tag_result";

    @Override
    public void onReceive(Context context, Intent intent) {
        String kind = intent.getStringExtra(EXTRA_KIND);
        if (KIND_MESSAGE.equals(kind)) {
            onMessage(context, (CustomMessage) intent.getSerializableExtra(EXTRA_PAYLOAD));
        } else if (KIND_NOTIFY_OPENED.equals(kind)) {
            onNotifyMessageOpened(context, (NotificationMessage) intent.getSerializableExtra(EXTRA_PAYLOAD));
        } else if (KIND_REGISTER.equals(kind)) {
            onRegister(context, (String) intent.getSerializableExtra(EXTRA_PAYLOAD));
        } else if (KIND_TAG_RESULT.equals(kind)) {
            onTagOperatorResult(context, (JPushMessage) intent.getSerializableExtra(EXTRA_PAYLOAD));
        }
    }

    public void onMessage(Context context, CustomMessage customMessage) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }
}
