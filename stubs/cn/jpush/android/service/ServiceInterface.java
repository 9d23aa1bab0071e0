// Stand-in for the old JPush SDK's internal cn.jpush.android.service.ServiceInterface, the
// commands the decompiled PushReceiver/DownloadService copies give the push service. There is no
// JPush server here: status reports and connection changes are only logged, a scheduled start
// starts the (connection-less) PushService, and the stopped flag is kept in shared preferences.
package cn.jpush.android.service;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.android.api.PushApi;
import cn.jpush.android.data.DownloadItem;
import cn.jpush.android.util.Logger;

public class ServiceInterface {
    private static final String PREFS = "cn.jpush.android.service";
    private static final String KEY_STOPPED = "push_stopped";

    public static boolean isPushStopped(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_STOPPED, false);
    }

    public static void resume(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_STOPPED, false).apply();
    }

    public static void scheduleStart(final Context context, int delayMs) {
        final Context app = context.getApplicationContext();
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> app.startService(new Intent(app, PushService.class)), delayMs);
    }

    public static void dispatch(Context context, Intent event) {
        event.setPackage(context.getPackageName());
        context.sendBroadcast(event);
    }

    public static void reportMessageStatus(String messageId, int status, Context context) {
        Logger.log("JPush", "message " + messageId + " status " + status);
    }

    public static void reportAction(String messageId, int action, Context context) {
        Logger.log("JPush", "message " + messageId + " action " + action);
    }

    public static void onNetworkConnected(Context context) {
        Logger.log("JPush", "network connected");
    }

    public static void onNetworkDisconnected(Context context) {
        Logger.log("JPush", "network disconnected");
    }

    public static void startDownload(Context context, DownloadItem item) {
        PushApi.attach(context);
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra(DownloadService.strings[13], item);
        context.startService(intent);
    }
}
