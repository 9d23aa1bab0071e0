/*
 * Converts dp values to pixels using the screen density.
 */
package com.jallefen.news.app.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DisplayUtils {

	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adds 0.5 to round to the nearest pixel: 3dp at density 1.5 gives 4.5 + 0.5 = 5.
		return (int) (dpValue * scale + 0.5f);
	}
}
