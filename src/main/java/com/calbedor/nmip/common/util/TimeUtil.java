/*
 * Formats millisecond timestamps as relative Chinese phrases or fixed date patterns, parses date
 * strings back to timestamps, and turns a count of seconds into a clock-style duration. format
 * picks a bracket from the age of the timestamp and converts the age with the chained
 * toSeconds-to-toYears divisions.
 */
package com.calbedor.nmip.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    private static final long ONE_MINUTE = 60 * 1000;
    private static final long ONE_HOUR = 60 * ONE_MINUTE;
    private static final long ONE_DAY = ONE_HOUR * 24;
    private static final long ONE_WEEK = ONE_DAY * 7;

    private static final String ONE_SECOND_AGO = "秒前";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_MONTH_AGO = "月前";
    private static final String ONE_YEAR_AGO = "年前";


    public static long getNowTime(){
        return System.currentTimeMillis();
    }


    public static String format(long time) {
        long now = System.currentTimeMillis();
        // A time in the future gives a negative age, which falls into the first branch and shows
        // 1分钟前.
        long ago = now - time;

        /*
         * 计算时间
         * 小于1分钟显示 1分钟前
         * 小于45分钟显示 分钟数
         */
        if (ago < ONE_MINUTE ) {
            return "1"+ONE_MINUTE_AGO;
        } else if (ago < 45*ONE_MINUTE ) {
            long min = toMinutes(ago);
            return (min > 0 ? min : 1) + ONE_MINUTE_AGO;
        } else if (ago < ONE_DAY) {
            // From 45 minutes on, the age is shown in hours. 50 minutes truncates to 0 hours and
            // shows 1小时前 through the floor of 1; 150 minutes gives 2小时前.
            long hour = toHours(ago);
            return (hour > 0 ? hour : 1) + ONE_HOUR_AGO;
        } else if (ago < ONE_DAY * 2) {
            // Any age from 24 up to 48 hours, such as 36 hours, shows 昨天 whatever the calendar
            // day.
            return "昨天";
        } else if (ago < ONE_DAY * 30) {
            long day = toDays(ago);
            return (day > 0 ? day : 1) + ONE_DAY_AGO;
        } else if (ago < ONE_WEEK * 4 * 12) {
            // Months count as 30 days, so 45 days gives 1月前. The upper bound is 336 days (4 weeks
            // times 12), so 335 days shows 11月前.
            long month = toMonths(ago);
            return (month > 0 ? month : 1) + ONE_MONTH_AGO;
        } else {
            // Between 336 and 365 days the year count truncates to 0, so 340 days shows 1年前
            // through the floor of 1; 800 days shows 2年前.
            long year = toYears(ago);
            return (year > 0 ? year : 1) + ONE_YEAR_AGO;
        }
    }


    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        return toDays(date) / 30L;
    }

    private static long toYears(long date) {
        return toDays(date) / 365L;
    }

    public static String date2String(long time){
        // A new SimpleDateFormat is made on each call, so no formatter instance is shared between
        // threads.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.CHINA).format(new Date(time));
    }

    public static String date2StringY(long time){
        return new SimpleDateFormat("yyyy",Locale.CHINA).format(new Date(time));
    }

    public static String date2StringHHmm(long time){
        return new SimpleDateFormat("HH:mm",Locale.CHINA).format(new Date(time));
    }

    public static String date2StringMMddHHmm(long time){
        return new SimpleDateFormat("MM-dd HH:mm",Locale.CHINA).format(new Date(time));
    }

    public static String date2String1(long time){
        return new SimpleDateFormat("yyyy-MM-dd",Locale.CHINA).format(new Date(time));
    }

    public static Date string2Date(String time) throws ParseException {
        // Uses the device default locale, unlike the formatters above. Text without the seconds
        // field throws ParseException.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time);
    }

    public static long string2Long(String time) throws ParseException {
        Date date = string2Date(time);
        return date == null ? 0 : date.getTime();
    }

    /**
     * @param second 总秒数
     * @return 时分秒格式
     */
    public static String secToTime(int second) {
        if (second <= 0) {
            return "00:00";
        }
        // Example: 3725 seconds gives minute 62, so the hour branch runs and gives hour 1, minute
        // 2, seconds 5, "01:02:05". 125 seconds stays in this branch and gives "02:05".
        int minute = second / 60;
        if (minute < 60) {
            int seconds = second % 60;
            return unitFormat(minute) + ":" + unitFormat(seconds);
        }
        int hour = minute / 60;
        // The cap starts at 100 hours, which is 360000 seconds.
        if (hour > 99)//超过99小时按上限显示
            return "99:59:59";
        minute = minute % 60;
        int seconds = second - hour * 3600 - minute * 60;
        return unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(seconds);//时 分 秒
    }

    public static String unitFormat(int i) {
        String retStr = null;
        // Only 0 to 9 get a leading zero; negative and two-digit values print as they are.
        if (i >= 0 && i < 10)
            retStr = "0" + Integer.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

}
