package com.calbedor.nmip.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

/**
 * Screen units, the app name, and the tab/channel a screen asks the main page to show next.
 */
public class AppUtil {

    /**
     * 待切换的底部菜单名称与栏目名称，由 setFragmentEventAndChannel 设置
     */
    private static String fragmentEvent;
    private static String fragmentChannel;

    /**
     * dp to px with the screen density of the system resources.
     */
    public static int dip2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * The application label, or "" when the package cannot be read.
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo info = packageManager.getApplicationInfo(context.getPackageName(), 0);
            return String.valueOf(packageManager.getApplicationLabel(info));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 记录需要跳转的底部菜单（如"新闻"）及其栏目（如"推荐"）
     */
    public static void setFragmentEventAndChannel(String event, String channel) {
        fragmentEvent = event;
        fragmentChannel = channel;
    }

    public static String getFragmentEvent() {
        return fragmentEvent;
    }

    public static String getFragmentChannel() {
        return fragmentChannel;
    }

    /**
     * 清除Fragment事件和栏目缓存
     */
    public static void ClearFragmentEventAndChannel() {
        fragmentEvent = null;
        fragmentChannel = null;
    }
}
