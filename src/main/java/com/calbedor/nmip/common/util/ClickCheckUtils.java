package com.calbedor.nmip.common.util;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Guards a button against repeated taps.
 */
public class ClickCheckUtils {

    /**
     * 两次点击的最小间隔
     */
    private static final long MIN_CLICK_INTERVAL = 1000;

    private static final Map<View, Long> lastClickTimes = new WeakHashMap<>();

    /**
     * True when the same view was tapped less than a second ago; the first tap of a view, and any
     * tap after the interval, is valid and starts a new interval.
     */
    public static synchronized boolean isInvalidClick(View view) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClickTimes.get(view);
        if (last != null && now - last < MIN_CLICK_INTERVAL) {
            return true;
        }
        lastClickTimes.put(view, now);
        return false;
    }
}
