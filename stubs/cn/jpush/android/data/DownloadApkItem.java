// Stand-in for the old JPush SDK's internal cn.jpush.android.data.DownloadApkItem: a pushed apk,
// with how to name, announce and install it.
package cn.jpush.android.data;

public class DownloadApkItem extends DownloadItem {
    public String packageName;
    public String targetPackage;
    public int targetVersion;
    public String customName;
    public boolean useCustomName;
    public boolean notifyOnDownload;
    public boolean autoInstall;

    public DownloadApkItem() {
        type = TYPE_APK;
    }
}
