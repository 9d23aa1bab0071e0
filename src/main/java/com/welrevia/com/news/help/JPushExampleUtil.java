/*
 * Offers one static check that treats whitespace-only strings as empty.
 */
package com.welrevia.com.news.help;

/**
 * 极光推送示例中的工具方法
 */
public class JPushExampleUtil {

	/** null、空串或只含空白时为 true */
	public static boolean isEmpty(String s) {
		return s == null || s.trim().length() == 0;
	}
}
