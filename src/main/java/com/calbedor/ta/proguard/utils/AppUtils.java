/*
 * Reads the package name, the app label, the version name and the default time zone. Each call
 * asks the system afresh; nothing is cached.
 */
package com.calbedor.ta.proguard.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.TimeZone;

public class AppUtils {

    public static String getAppPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getApplicationName(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        return String.valueOf(context.getPackageManager().getApplicationLabel(info));
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** 时区id，如Asia/Shanghai。 */
    public static String getTimeZone() {
        return TimeZone.getDefault().getID();
    }
}
