package com.calbedor.library.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.DisplayMetrics;

/**
 * Facts about the app and the device.
 */
public class AppUtil {

    /**
     * Network type: no network.
     */
    private static final int NETWORK_NONE = 0;
    /**
     * Network type: a mobile or other non-Wi-Fi network.
     */
    private static final int NETWORK_MOBILE = 1;
    /**
     * Network type: Wi-Fi.
     */
    private static final int NETWORK_WIFI = 4;

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    /**
     * The label of the app as the launcher shows it.
     */
    public static String getAppName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = context.getPackageManager().getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * {@link #NETWORK_NONE} with no connection, {@link #NETWORK_WIFI} on Wi-Fi, else
     * {@link #NETWORK_MOBILE}.
     */
    public static int getNetWorkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        return NETWORK_MOBILE;
    }

    /**
     * The value of the query parameter name in url; "" when the url has none.
     */
    public static String getFieldValue(String url, String name) {
        String value = url == null ? null : Uri.parse(url).getQueryParameter(name);
        return value == null ? "" : value;
    }

    /**
     * Width of the screen in pixels.
     */
    public static int getWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * Height of the screen in pixels.
     */
    public static int getHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
