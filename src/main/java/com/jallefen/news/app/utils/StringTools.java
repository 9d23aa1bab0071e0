/*
 * String helpers for blank checks, web-link checks, relative publish-time text and compact click
 * counts.
 */
package com.jallefen.news.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 字符串工具
 */
public class StringTools {

	/** null、空串或只有空白时为 true */
	public static boolean strIsNull(String str) {
		// The text "null" after trimming also counts as empty.
		return str == null || str.trim().length() == 0 || "null".equals(str.trim());
	}

	/** 是否是 http/https 网页链接 */
	public static boolean isStrValidWebUrl(String url) {
		if (strIsNull(url)) {
			return false;
		}
		String u = url.trim().toLowerCase(Locale.US);
		return (u.startsWith("http://") && u.length() > 7) || (u.startsWith("https://") && u.length() > 8);
	}

	/**
	 * 发布时间(毫秒)转为显示文字：1分钟内“刚刚”，1小时内“N分钟前”，1天内“N小时前”，否则日期
	 */
	public static String getPublishTimeString(long publishTime) {
		long diff = System.currentTimeMillis() - publishTime;
		// Future times are clamped to zero, so they show as just now.
		if (diff < 0) {
			diff = 0;
		}
		if (diff < 60 * 1000L) {
			return "刚刚";
		} else if (diff < 60 * 60 * 1000L) {
			// Truncates: 150000 ms shows as 2 minutes.
			return diff / (60 * 1000L) + "分钟前";
		} else if (diff < 24 * 60 * 60 * 1000L) {
			return diff / (60 * 60 * 1000L) + "小时前";
		}
		// Exactly one day (86400000 ms) or more already shows the date, formatted in the device
		// time zone.
		return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(publishTime));
	}

	/** 阅读数：一万以上显示为“N.N万” */
	public static String getClickString(int click) {
		if (click >= 10000) {
			// 12345 gives "1.2万"; one decimal is kept after rounding, so 99999 shows "10.0万".
			return String.format(Locale.US, "%.1f万", click / 10000f);
		}
		return String.valueOf(click);
	}
}
