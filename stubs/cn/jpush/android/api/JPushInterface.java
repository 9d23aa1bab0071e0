// Stand-in for JPush's cn.jpush.android.api.JPushInterface (the JPush push service). There is no
// JPush server here, so the device never registers (getRegistrationID gives "") and no message
// arrives by itself. The deliver* entries play the SDK's part: they broadcast to the app's
// JPushMessageReceiver the way the SDK does, so its handlers run.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.service.JPushMessageReceiver;

import java.io.Serializable;
import java.util.Set;

public class JPushInterface {
    // Broadcast actions and extras of the old JPush SDK, read by com.jallefen.news.app.MyJpushReceiver.
    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_RECEIVED = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String ACTION_RICHPUSH_CALLBACK = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
    public static final String ACTION_CONNECTION_CHANGE = "cn.jpush.android.intent.CONNECTION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    /** Result code of a tag/alias call that could not reach the JPush server. */
    public static final int RESULT_TIMEOUT = 6002;

    private static String registrationId = "";

    public static String getRegistrationID(Context context) {
        return registrationId;
    }

    /** The click report goes to JPush's statistics server, which is not reachable here. */
    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
    }

    /** Never connected: there is no JPush server here. */
    public static boolean getConnectionState(Context context) {
        return false;
    }

    /** The tags cannot reach a JPush server; the callback gets the timeout code the SDK gives then. */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(RESULT_TIMEOUT, alias, tags);
        }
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
