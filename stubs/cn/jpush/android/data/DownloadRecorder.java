// Stand-in for the old JPush SDK's internal cn.jpush.android.data.DownloadRecorder: remembers,
// per installed package, which pushed message brought the apk (kept in shared preferences).
package cn.jpush.android.data;

import android.content.Context;

public class DownloadRecorder {
    private static final String PREFS = "cn.jpush.android.download_records";

    public static void record(Context context, DownloadItem item, String packageName, String label) {
        if (packageName == null || packageName.isEmpty()) {
            return;
        }
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(packageName, item.messageId + "," + label).apply();
    }

    public static String getRecord(Context context, String packageName) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(packageName, null);
    }
}
