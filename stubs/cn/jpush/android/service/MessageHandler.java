// Stand-in for the old JPush SDK's internal cn.jpush.android.service.MessageHandler: the main
// thread handler of the decompiled DownloadService copy. Nothing in the copy sends it a message.
package cn.jpush.android.service;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

class MessageHandler extends Handler {
    private final WeakReference<DownloadService> service;

    MessageHandler(DownloadService service) {
        super(Looper.getMainLooper());
        this.service = new WeakReference<>(service);
    }
}
