package com.calbedor.library.util;

import android.util.Pair;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats times and durations for display.
 */
public class TimeFormatUtil {

    private static final long SECOND = 1000;
    private static final long MINUTE = 60 * SECOND;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * A time in milliseconds told relative to now: "刚刚" under a minute, "N分钟前" under an hour,
     * "N小时前" the same day, "昨天 HH:mm" the day before, "MM-dd" in this year, else
     * "yyyy-MM-dd". A time in the future is shown as its date.
     */
    public static String getFriendlyTimeSpanByNow(long millis) {
        return getFriendlyTimeSpanByNow(millis, null);
    }

    /**
     * A time text "yyyy-MM-dd HH:mm:ss" (as the server sends pubTime) told as
     * {@link #getFriendlyTimeSpanByNow(long)}; text that can't be read is shown as it is.
     */
    public static String getFriendlyTimeSpanByNow(String time) {
        try {
            return getFriendlyTimeSpanByNow(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime());
        } catch (ParseException | NullPointerException e) {
            return time;
        }
    }

    /**
     * As {@link #getFriendlyTimeSpanByNow(long)}, with pattern for times older than yesterday
     * (null for the default "MM-dd" or "yyyy-MM-dd").
     */
    public static String getFriendlyTimeSpanByNow(long millis, String pattern) {
        long now = System.currentTimeMillis();
        long span = now - millis;
        if (span >= 0) {
            if (span < MINUTE) {
                return "刚刚";
            }
            if (span < HOUR) {
                return span / MINUTE + "分钟前";
            }
            long todayStart = startOfDay(now);
            if (millis >= todayStart) {
                return span / HOUR + "小时前";
            }
            if (millis >= todayStart - DAY) {
                return "昨天 " + format(millis, "HH:mm");
            }
        }
        if (pattern == null) {
            Calendar then = Calendar.getInstance();
            then.setTimeInMillis(millis);
            Calendar current = Calendar.getInstance();
            current.setTimeInMillis(now);
            pattern = then.get(Calendar.YEAR) == current.get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd";
        }
        return format(millis, pattern);
    }

    /**
     * A duration in seconds as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String getDurationFormat(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    /**
     * A duration in milliseconds, to whole seconds, formatted as {@link #getDurationFormat(int)}.
     */
    public static String getDurationInSecond(long millis) {
        return getDurationFormat((int) (millis / SECOND));
    }

    /**
     * Parses date with pattern and gives the time stamp in seconds as text; "0" when the date
     * can't be read.
     */
    public static String date2TimeStamp(String date, String pattern) {
        try {
            Date parsed = new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
            return String.valueOf(parsed.getTime() / SECOND);
        } catch (ParseException | NullPointerException e) {
            return "0";
        }
    }

    /**
     * Splits a span in milliseconds into ((days, hours), (minutes, seconds)).
     */
    public static Pair<Pair<Long, Long>, Pair<Long, Long>> getDays(long millis) {
        long days = millis / DAY;
        long hours = millis % DAY / HOUR;
        long minutes = millis % HOUR / MINUTE;
        long seconds = millis % MINUTE / SECOND;
        return new Pair<>(new Pair<>(days, hours), new Pair<>(minutes, seconds));
    }

    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
