// Stand-in for the old JPush SDK's internal cn.jpush.android.data.DownloadItem: a pushed message
// whose content (text, rich media page, apk) is downloaded before it is shown.
package cn.jpush.android.data;

import java.io.Serializable;

public class DownloadItem implements Serializable {
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_RICH_MEDIA = 1;
    public static final int TYPE_APK = 2;
    public static final int STATUS_COMPLETE = 1;

    public String messageId;
    public String title;
    public String notificationText;
    public String url;
    public String filePath;
    public int type = TYPE_TEXT;
    public int downloadStatus;
    public boolean silent;
    public boolean pendingDispatch;
    public boolean reportOnStart;
    public boolean skipDownload;

    public String getFilePath() {
        return filePath;
    }

    public boolean isApk() {
        return type == TYPE_APK;
    }

    public boolean isRichMedia() {
        return type == TYPE_RICH_MEDIA;
    }

    public boolean isText() {
        return type == TYPE_TEXT;
    }

    public boolean isSilent() {
        return silent;
    }

    public boolean isComplete() {
        return downloadStatus == STATUS_COMPLETE;
    }
}
