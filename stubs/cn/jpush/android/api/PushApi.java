// Stand-in for the old JPush SDK's internal cn.jpush.android.api.PushApi, used by the decompiled
// DownloadService/PushReceiver copies: notification ids and building, the app's resource ids,
// launching an app, and retrying a download.
package cn.jpush.android.api;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.PushStateChecker;
import cn.jpush.android.data.DownloadItem;
import cn.jpush.android.service.ServiceInterface;

import java.util.HashMap;

public class PushApi {
    private static Context appContext;

    /** Keeps the application context that getResourceIds looks names up in. */
    public static void attach(Context context) {
        appContext = context.getApplicationContext();
    }

    /** One id per message; kind 1 (download progress) gets another id than kind 0 (the message). */
    public static int getNotificationId(DownloadItem item, int kind) {
        int base = item.messageId == null ? 0 : item.messageId.hashCode();
        return kind == 0 ? base : base + kind;
    }

    @SuppressWarnings("deprecation")
    public static Notification buildNotification(Context context, int notifyId, Intent intent, DownloadItem item,
                                                 boolean isText, boolean isDownloadError) {
        appContext = context.getApplicationContext();
        if (intent == null) {
            return null;
        }
        PendingIntent pendingIntent = isDownloadError
                ? PendingIntent.getBroadcast(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.getActivity(context, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new Notification.Builder(context)
                .setSmallIcon(PushStateChecker.iconResId)
                .setContentTitle(item.title)
                .setContentText(item.notificationText)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .build();
    }

    /** The ids of names among the app's resources of type (as "layout" or "id"); unknown names are left out. */
    public static HashMap<String, Integer> getResourceIds(String type, String[] names) {
        HashMap<String, Integer> ids = new HashMap<>();
        if (appContext == null) {
            return ids;
        }
        for (String name : names) {
            int id = appContext.getResources().getIdentifier(name, type, appContext.getPackageName());
            if (id != 0) {
                ids.put(name, id);
            }
        }
        return ids;
    }

    public static void launch(Context context, String packageName) {
        appContext = context.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static void retryDownload(Context context, DownloadItem item) {
        ServiceInterface.startDownload(context, item);
    }
}
