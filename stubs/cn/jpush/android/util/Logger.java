// Stand-in for the old JPush SDK's internal logger cn.jpush.android.util.Logger. The decompiled
// callers lost the messages (the level methods take none), so those log nothing; log writes to
// the Android log.
package cn.jpush.android.util;

import android.util.Log;

public class Logger {
    public static void verbose() {
    }

    public static void debug() {
    }

    public static void info() {
    }

    public static void warn() {
    }

    public static void error() {
    }

    public static void logException() {
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
