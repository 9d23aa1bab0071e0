// Stand-in for the old JPush SDK's internal cn.jpush.android.service.CompletionCallback: what the
// decompiled DownloadService does when a DownloadWorker reports progress or ends.
package cn.jpush.android.service;

import cn.jpush.android.data.DownloadItem;

class CompletionCallback {
    private final DownloadService service;
    private final boolean notifyNow;
    private final int notificationId;

    CompletionCallback(DownloadService service, boolean notifyNow, int notificationId) {
        this.service = service;
        this.notifyNow = notifyNow;
        this.notificationId = notificationId;
    }

    void onProgress(DownloadItem item, long completed, long total) {
        if (!notifyNow) {
            service.updateProgress(item, notificationId, completed, total);
        }
    }

    void onComplete(DownloadItem item, int result) {
        DownloadService.downloadQueue.remove(item);
        if (service.notificationManager != null && !notifyNow) {
            service.notificationManager.cancel(notificationId);
        }
        if (result == DownloadWorker.RESULT_OK) {
            item.downloadStatus = DownloadItem.STATUS_COMPLETE;
            DownloadService.handleDownloaded(service, item);
        } else {
            DownloadService.showResultNotification(service, notificationId, item, result);
        }
    }
}
