// Stand-in for ThinDownloadManager (com.thin.downloadmanager.util.Log), not served on Maven
// Central: the library's error log line.
package com.thin.downloadmanager.util;

public class Log {
    private static final String TAG = "ThinDownloadManager";

    public static int e(String msg) {
        return android.util.Log.e(TAG, msg);
    }
}
