/*
 * Helpers for locale-fixed formatting, null-tolerant map reads and a main-process check.
 */
package com.calbedor.ta.proguard.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class Utils {

    public static String formatString(String format, Object... args) {
        // Locale.US keeps digits ASCII whatever the device language.
        return String.format(Locale.US, format, args);
    }

    /** pv中的时间：yyyyMMddHHmmss。 */
    public static String formatTaTime(long time) {
        // Creates a new formatter per call because SimpleDateFormat is not thread-safe. The
        // default time zone applies, so time 0 in UTC+8 gives 19700101080000.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(time));
    }

    /** 取一个字符串值，map为null或没有该值时为""。 */
    public static String getSafeString(Map<String, Object> map, String key) {
        if (map == null) {
            return "";
        }
        Object value = map.get(key);
        return value == null ? "" : value.toString();
    }

    /** 当前进程名是否就是包名。 */
    public static boolean isMainProcess(Context context) {
        String processName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the process name can be read directly.
            processName = Application.getProcessName();
        } else {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    // Looks for this process's pid; if none matches, processName stays null and
                    // the result is false.
                    if (info.pid == Process.myPid()) {
                        processName = info.processName;
                    }
                }
            }
        }
        // Calling equals on the package name keeps a null processName from throwing.
        return context.getPackageName().equals(processName);
    }
}
