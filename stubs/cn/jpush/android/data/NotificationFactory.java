// Stand-in for the old JPush SDK's internal cn.jpush.android.data.NotificationFactory: builds a
// notification from a pushed message (JSON with "title" and "content") and shows it.
package cn.jpush.android.data;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cn.jpush.android.PushStateChecker;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationFactory {

    /** Gives null when message is not a JSON object. */
    public static PushNotification create(Context context, String message, String appId, String messageId,
                                          String extras) {
        try {
            JSONObject json = new JSONObject(message);
            PushNotification notification = new PushNotification();
            notification.messageId = messageId;
            notification.title = json.optString("title");
            notification.content = json.optString("content");
            notification.extras = extras;
            return notification;
        } catch (JSONException e) {
            return null;
        }
    }

    @SuppressWarnings("deprecation")
    public static void show(Context context, PushNotification pushNotification) {
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(PushStateChecker.iconResId)
                .setContentTitle(pushNotification.title)
                .setContentText(pushNotification.content)
                .setAutoCancel(true)
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(pushNotification.messageId == null ? 0 : pushNotification.messageId.hashCode(), notification);
    }

    /** Whether packageName is installed at targetVersion or newer. */
    public static boolean isAppInstalled(String packageName, int targetVersion, Context context) {
        if (packageName == null) {
            return false;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionCode >= targetVersion;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
