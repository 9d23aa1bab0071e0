/*
 * Wraps android.util.Log with two tags: TA for internal messages and TA-Developer for the
 * ForDeveloper ones.
 */
package com.calbedor.ta.proguard.utils;

import android.util.Log;

/** TA的日志；ForDeveloper的消息是给接入TA的开发者看的。 */
public class Logger {

    private static final String TAG = "TA";
    private static final String TAG_DEVELOPER = "TA-Developer";

    public static void i(String msg) {
        // String.valueOf turns a null message into the text null.
        Log.i(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void w(String msg, Exception e) {
        Log.w(TAG, msg, e);
    }

    public static void iForDeveloper(String msg) {
        Log.i(TAG_DEVELOPER, String.valueOf(msg));
    }

    public static void eForDeveloper(String msg, Exception e) {
        Log.e(TAG_DEVELOPER, msg, e);
    }
}
