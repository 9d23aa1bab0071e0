package com.calbedor.nmip.common.upgrade;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.ui.mine.view.MyAlertDialog;

import java.lang.ref.WeakReference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Checks /appVersions/lastWithForce for a newer build of the app. A newer version opens a dialog
 * offering the download; a forced one can only be downloaded or the app left.
 */
public class UpgradeManager {

    private static final String TAG = "UpgradeManager";

    private final WeakReference<Activity> activityRef;
    private Disposable disposable;

    public UpgradeManager(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    /**
     * @param url         the lastWithForce address
     * @param isNeedToast say so when the app is already the latest version
     * @param isAutoCheck a check the app makes by itself: a failed request stays silent
     */
    public void checkUpgrade(String url, boolean isNeedToast, boolean isAutoCheck) {
        if (disposable != null && !disposable.isDisposed()) {
            return;
        }
        disposable = HttpUtil.getInstance().getString(url)
                .map(json -> {
                    HttpResult<VersionInfo> result = new Gson().fromJson(json, new TypeToken<HttpResult<VersionInfo>>() {
                    }.getType());
                    if (result == null || !result.isSuccess()) {
                        throw new IllegalStateException(result == null ? "empty answer" : result.message);
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    Activity activity = activityRef.get();
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    VersionInfo info = result.data;
                    if (needUpgrade(getVersionCode(activity), getVersionName(activity), info)) {
                        showUpgradeDialog(activity, info);
                    } else if (isNeedToast) {
                        ToastUtils.showLong("已是最新版本");
                    }
                }, throwable -> {
                    Log.w(TAG, "upgrade check failed: " + throwable.getMessage());
                    if (!isAutoCheck) {
                        ToastUtils.showLong("检查更新失败:" + throwable.getMessage());
                    }
                });
    }

    /**
     * The server's version is newer than the installed one: by versionCode when the server sends
     * one, else by comparing the dotted versionName part by part ("1.10.0" is newer than
     * "1.9.3").
     */
    static boolean needUpgrade(int localCode, String localName, VersionInfo remote) {
        if (remote == null) {
            return false;
        }
        if (remote.versionCode > 0) {
            return remote.versionCode > localCode;
        }
        return compareVersionName(remote.versionName, localName) > 0;
    }

    static int compareVersionName(String v1, String v2) {
        if (TextUtils.isEmpty(v1) || TextUtils.isEmpty(v2)) {
            return 0;
        }
        String[] a = v1.trim().replaceFirst("^[vV]", "").split("\\.");
        String[] b = v2.trim().replaceFirst("^[vV]", "").split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parsePart(a[i]) : 0;
            int y = i < b.length ? parsePart(b[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static int parsePart(String part) {
        String digits = part.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    private void showUpgradeDialog(Activity activity, VersionInfo info) {
        boolean force = info.isForce == 1;
        MyAlertDialog dialog = new MyAlertDialog(activity).builder()
                .setTitle("发现新版本" + (TextUtils.isEmpty(info.versionName) ? "" : " V" + info.versionName))
                .setMsg(TextUtils.isEmpty(info.description) ? "是否立即更新？" : info.description)
                .setCancelable(!force)
                .setPositiveButton("立即更新", v -> download(activity, info, force));
        if (force) {
            dialog.setNegativeButton("退出", v -> activity.finish());
        } else {
            dialog.setNegativeButton("以后再说", null);
        }
        dialog.show();
    }

    /**
     * Downloads the package with the system download manager, whose notification shows the
     * progress and opens the package when done. A forced upgrade leaves the app meanwhile.
     */
    private void download(Activity activity, VersionInfo info, boolean force) {
        if (TextUtils.isEmpty(info.downloadUrl)) {
            ToastUtils.showLong("下载地址为空");
            return;
        }
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(info.downloadUrl));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setTitle(activity.getApplicationInfo().loadLabel(activity.getPackageManager()));
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    activity.getPackageName() + "_" + info.versionName + ".apk");
            request.setMimeType("application/vnd.android.package-archive");
            DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
            manager.enqueue(request);
            ToastUtils.showLong("正在下载新版本");
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLong("下载失败:" + e.getMessage());
        }
        if (force) {
            activity.finish();
        }
    }

    private static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * The data of the lastWithForce answer: the latest version, where to get it, what it brings,
     * and isForce 1 when the installed version must be replaced.
     */
    static class VersionInfo {
        int versionCode;
        String versionName;
        String downloadUrl;
        String description;
        int isForce;
    }
}
