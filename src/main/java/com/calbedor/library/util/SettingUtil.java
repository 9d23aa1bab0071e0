package com.calbedor.library.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.blankj.utilcode.util.Utils;

/**
 * The user's settings and the app's version.
 */
public class SettingUtil {

    private static final String KEY_ONLY_WIFI_LOAD_IMG = "setting_only_wifi_load_img";

    /**
     * Set when the cache is cleared; the next web page drops the web view's cache and resets it.
     */
    public static boolean clearWebCache = false;

    /**
     * Whether images load by themselves only on Wi-Fi.
     */
    public static boolean getOnlyWifiLoadImg() {
        return SpUtil.getBoolean(Utils.getApp(), KEY_ONLY_WIFI_LOAD_IMG, false);
    }

    public static void setOnlyWifiLoadImg(Context context, boolean onlyWifi) {
        SpUtil.putBoolean(context, KEY_ONLY_WIFI_LOAD_IMG, onlyWifi);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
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
}
