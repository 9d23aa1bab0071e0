/*
 * Checks TimeFormatUtil's text for times and lengths. Stamps near now read as relative phrases,
 * yesterday's as 昨天 with its clock time, and one a year back as a plain date. Durations in seconds
 * or milliseconds read as mm:ss or HH:mm:ss, dates parse to stamps in seconds, and a millisecond
 * span splits into days, hours, minutes and seconds.
 */
package com.calbedor.library.util;

import static org.junit.Assert.assertEquals;

import android.util.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class TimeFormatUtilTest {

    @Test
    public void timesAreToldRelativeToNow() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", TimeFormatUtil.getFriendlyTimeSpanByNow(now - 30 * 1000L));
        assertEquals("5分钟前", TimeFormatUtil.getFriendlyTimeSpanByNow(now - 5 * 60 * 1000L));

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        yesterday.set(Calendar.HOUR_OF_DAY, 8);
        yesterday.set(Calendar.MINUTE, 5);
        assertEquals("昨天 08:05", TimeFormatUtil.getFriendlyTimeSpanByNow(yesterday.getTimeInMillis()));

        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(lastYear.getTime()),
                TimeFormatUtil.getFriendlyTimeSpanByNow(lastYear.getTimeInMillis()));
    }

    @Test
    public void durationsAndStamps() {
        assertEquals("01:05", TimeFormatUtil.getDurationFormat(65));
        assertEquals("01:01:01", TimeFormatUtil.getDurationFormat(3661));
        // 123,900 ms is 123 whole seconds with the 900 ms dropped, so 2 min 3 s gives 02:03.
        assertEquals("02:03", TimeFormatUtil.getDurationInSecond(123_900L));

        // Two stamps of the same pattern differ by the seconds between them, as the live
        // duration needs.
        long start = Long.parseLong(TimeFormatUtil.date2TimeStamp("2024-01-01 10:00:00", "yyyy-MM-dd HH:mm:ss"));
        long end = Long.parseLong(TimeFormatUtil.date2TimeStamp("2024-01-01 11:30:00", "yyyy-MM-dd HH:mm:ss"));
        // 10:00:00 to 11:30:00 is 90 minutes, and 90 * 60 = 5400, so the stamps count seconds, not
        // milliseconds.
        assertEquals(5400, end - start);
        // Text that the pattern can't parse gives "0" instead of throwing.
        assertEquals("0", TimeFormatUtil.date2TimeStamp("not a date", "yyyy-MM-dd HH:mm:ss"));

        // 1 day 2 h 3 min 4 s, as the countdown reads it.
        Pair<Pair<Long, Long>, Pair<Long, Long>> days = TimeFormatUtil.getDays(((((24 + 2) * 60L) + 3) * 60 + 4) * 1000);
        assertEquals(Long.valueOf(1), days.first.first);
        assertEquals(Long.valueOf(2), days.first.second);
        assertEquals(Long.valueOf(3), days.second.first);
        assertEquals(Long.valueOf(4), days.second.second);
    }
}
