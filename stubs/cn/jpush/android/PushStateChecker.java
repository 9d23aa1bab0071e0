// Stand-in for the old JPush SDK's internal cn.jpush.android.PushStateChecker, used by the
// decompiled cn.jpush.android.service.PushReceiver/DownloadService copies in the tree. Push is
// enabled unless the app stopped it (ServiceInterface.isPushStopped); iconResId is the
// notification icon, the app's own icon.
package cn.jpush.android;

import android.content.Context;

import cn.jpush.android.service.ServiceInterface;

public class PushStateChecker {
    public static int iconResId = android.R.drawable.stat_notify_chat;

    public static boolean isEnabled(Context context) {
        return !ServiceInterface.isPushStopped(context);
    }
}
