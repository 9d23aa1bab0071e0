package com.jallefen.news.app.utils;

import android.support.design.widget.Snackbar;
import android.view.View;

/**
 * Snackbar 提示；duration 为 Snackbar 的时长常量（0 短，1 长）
 */
public class SnackbarUtil {

	public static void show(View view, String msg, int duration) {
		Snackbar.make(view, msg, duration == 1 ? Snackbar.LENGTH_LONG : Snackbar.LENGTH_SHORT).show();
	}
}
