/*
 * Reports screen size, current locale and whether a su binary is present.
 */
package com.calbedor.ta.proguard.utils;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import java.io.File;
import java.util.Locale;

public class DeviceUtils {

    public static int getDisplayWidth() {
        // Reads the system resources, so no Context is needed; the value is in pixels.
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static Locale getCurrentLocale(Context context) {
        // From API 24 the first entry of the locale list is the user's top choice; older releases
        // have only the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return context.getResources().getConfiguration().locale;
    }

    /** 有su可执行文件即视为已root。 */
    public static boolean isRooted() {
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su", "/data/local/bin/su"};
        for (String path : paths) {
            // Stops at the first path that exists; a su anywhere other than these six paths is not
            // seen.
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
