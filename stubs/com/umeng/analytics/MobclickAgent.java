// Stand-in for Umeng's com.umeng.analytics.MobclickAgent (page-time analytics). There is no Umeng
// server here: it keeps which page is open and how long each stayed, in memory, and uploads
// nothing.
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class MobclickAgent {
    private static String currentPage;
    private static long resumedAt;
    private static final List<String> sessions = new ArrayList<>();

    public static synchronized void onResume(Context context) {
        currentPage = context.getClass().getName();
        resumedAt = SystemClock.elapsedRealtime();
    }

    public static synchronized void onPause(Context context) {
        String page = context.getClass().getName();
        if (page.equals(currentPage)) {
            sessions.add(page + "|" + (SystemClock.elapsedRealtime() - resumedAt));
            currentPage = null;
        }
    }

    /** The page stays recorded so far, each as "page class|milliseconds". */
    public static synchronized List<String> getRecordedSessions() {
        return new ArrayList<>(sessions);
    }
}
