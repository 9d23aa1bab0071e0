/*
 * Asks the launcher, by broadcast, to remove a home-screen shortcut of this app by its name.
 */
package com.jallefen.news.app.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 桌面快捷方式工具
 */
public class LauncherUtil {

	/** 发广播让桌面删除本应用名为 name 的快捷方式 */
	public static void deleteShortCut(Context context, String name) {
		Intent shortcut = new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT");
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, name);
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Without a launchable activity, a main intent limited to this package is used, so the
		// shortcut intent extra is never null.
		if (launch == null) {
			launch = new Intent(Intent.ACTION_MAIN).setPackage(context.getPackageName());
		}
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch);
		context.sendBroadcast(shortcut);
	}
}
