package com.calbedor.v6.news.ui.impl.douyin.detail.video;

import com.calbedor.library.util.TimeFormatUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The video and card time formats. The friendly "N分钟前" form is TimeFormatUtil's; this adds
 * formatting a time by a pattern.
 */
public class TRSTimeFormatUtil extends TimeFormatUtil {

    /**
     * A time in milliseconds by a SimpleDateFormat pattern in the device's time zone, e.g.
     * "yyyy.MM" gives "2024.05".
     */
    public static String formatTime(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
