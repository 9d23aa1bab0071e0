// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.utils.Debuger): the player's debug log,
// which can be switched off.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static final String TAG = "GSYVideoPlayer";
    private static boolean sDebug = true;

    public static void disable() {
        sDebug = false;
    }

    public static void printfLog(String log) {
        if (sDebug && log != null) {
            Log.i(TAG, log);
        }
    }
}
