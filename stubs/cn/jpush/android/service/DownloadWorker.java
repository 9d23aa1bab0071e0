// Stand-in for the old JPush SDK's internal cn.jpush.android.service.DownloadWorker: downloads a
// pushed message's content (its url) into the app's files, on the calling (service) thread, and
// reports to the CompletionCallback. Results: 0 done, 1 no network, 2 failed, 3 no url.
package cn.jpush.android.service;

import android.os.Bundle;

import cn.jpush.android.data.DownloadItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class DownloadWorker {
    static final int RESULT_OK = 0;
    static final int RESULT_NO_NETWORK = 1;
    static final int RESULT_FAILED = 2;
    static final int RESULT_NO_URL = 3;

    static volatile boolean networkAvailable = true;

    static boolean canRetry(int result) {
        return result == RESULT_NO_NETWORK || result == RESULT_FAILED;
    }

    DownloadWorker(DownloadService service, DownloadItem item, Bundle extras, CompletionCallback callback,
                   int timeoutMs) {
        callback.onComplete(item, download(service, item, callback, timeoutMs));
    }

    private static int download(DownloadService service, DownloadItem item, CompletionCallback callback,
                                int timeoutMs) {
        if (item.url == null || item.url.isEmpty()) {
            return RESULT_NO_URL;
        }
        if (!networkAvailable) {
            return RESULT_NO_NETWORK;
        }
        File dir = new File(service.getFilesDir(), "jpush");
        dir.mkdirs();
        File target = new File(dir, item.isApk() ? item.messageId + ".apk" : String.valueOf(item.messageId));
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(item.url).openConnection();
            connection.setConnectTimeout(timeoutMs);
            connection.setReadTimeout(timeoutMs);
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    callback.onProgress(item, done, total);
                }
            }
            item.filePath = target.getAbsolutePath();
            return RESULT_OK;
        } catch (IOException e) {
            target.delete();
            return RESULT_FAILED;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
