// Stand-in for JPush's cn.jpush.android.api.JPushInterface (the JPush push service). There is no
// JPush server here, so the device never registers (getRegistrationID gives "") and no message
// arrives by itself. The deliver* entries play the SDK's part: they broadcast to the app's
// JPushMessageReceiver the way the SDK does, so its handlers run.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.JPushMessageReceiver;

import java.io.Serializable;

public class JPushInterface {
    private static String registrationId = "";

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    /** The click report goes to JPush's statistics server, which is not reachable here. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }

    public static void deliverRegistration(Context context, String id) {
        registrationId = id == null ? "" : id;
        send(context, JPushMessageReceiver.KIND_REGISTER, id);
    }

    public static void deliverMessage(Context context, CustomMessage message) {
        send(context, JPushMessageReceiver.KIND_MESSAGE, message);
    }

    public static void deliverNotificationOpened(Context context, NotificationMessage message) {
        send(context, JPushMessageReceiver.KIND_NOTIFY_OPENED, message);
    }

    public static void deliverTagOperatorResult(Context context, JPushMessage message) {
        send(context, JPushMessageReceiver.KIND_TAG_RESULT, message);
    }

    private static void send(Context context, String kind, Serializable payload) {
        Intent intent = new Intent(JPushMessageReceiver.ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra(JPushMessageReceiver.EXTRA_KIND, kind);
        intent.putExtra(JPushMessageReceiver.EXTRA_PAYLOAD, payload);
        context.sendBroadcast(intent);
    }
}
