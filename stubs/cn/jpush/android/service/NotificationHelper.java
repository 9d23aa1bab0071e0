// Stand-in for the old JPush SDK's internal cn.jpush.android.service.NotificationHelper: tells
// the user, on the main thread, why DownloadService cannot download (message 0: no storage).
package cn.jpush.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

class NotificationHelper extends Handler {
    static final int NO_STORAGE = 0;

    private final Context context;

    NotificationHelper(DownloadService service, Context context) {
        super(Looper.getMainLooper());
        this.context = context;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == NO_STORAGE) {
            Toast.makeText(context, "No storage to download the pushed content", Toast.LENGTH_SHORT).show();
        }
    }
}
