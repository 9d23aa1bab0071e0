/*
 * Formats live-stream start times and countdowns into TextViews. showTime picks one of four texts
 * relative to the next local midnight. For starts less than an hour away, or already past, it
 * attaches a CountDownRunnable that re-renders every second while the view is attached. The view's
 * tag under R.id.tv_time holds that runnable, so each new showTime call on a reused view first
 * removes the old one. showDownTime renders one snapshot from a caller-supplied current time and
 * does no scheduling.
 */
package com.calbedor.nmip.common.ui.live.util;

import android.view.View;
import android.widget.TextView;

import com.calbedor.news.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class LiveTimeUtil {

    /**
     * These shared formatters use the device's default time zone and locale.
     */
    private static SimpleDateFormat tSdf = new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
    public static SimpleDateFormat logSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static final long ONE_HOUR_TIME = 1000 * 60 * 60;// 一个小时的毫秒
    private static final long ONE_DAY_TIME = 24 * 60 * 60 * 1000;// 一天的毫秒数

    /**
     * 一个小时以内的显示倒计时，今天内显示几小时后，明天显示"明天 时:分"，否则显示月-日 时:分
     *
     * @param startTime 开始时间 毫秒为单位
     */
    public static void showTime(TextView tv, long startTime) {
        // Stop and unregister any countdown left on this view by an earlier call.
        Object old = tv.getTag(R.id.tv_time);
        if (old instanceof CountDownRunnable) {
            tv.removeCallbacks((CountDownRunnable) old);
            tv.removeOnAttachStateChangeListener((CountDownRunnable) old);
            tv.setTag(R.id.tv_time, null);
        }
        // 是否是今天的直播
        long todayLastTime = getTodayLastTime();
        // Starts already in the past also count as today, so leaveTime can be negative here. Such
        // starts fall into the countdown branch, which clears the text on its first tick.
        boolean isToday = startTime < todayLastTime;
        long leaveTime = startTime - System.currentTimeMillis();// 离开始的剩余时间
        if (isToday) {// 今天的直播
            if (leaveTime < ONE_HOUR_TIME) {// 剩余小于一小时，动态刷新时间
                // Ticking starts at once if the view is attached, else from onViewAttachedToWindow,
                // and the view's tag and listener list hold the only references to the runnable.
                new CountDownRunnable(tv, startTime);
                return;
            } else {
                // Whole hours are rounded down: a start 3.5 hours away gives 12,600,000 /
                // 3,600,000 = 3, shown as "3小时后".
                tv.setText(leaveTime / ONE_HOUR_TIME + "小时后");
            }
        } else {// 今天以后的直播
            // todayLastTime is tomorrow's midnight, and one more day ends tomorrow, so this
            // branch covers only tomorrow.
            if (startTime < todayLastTime + ONE_DAY_TIME) {
                tv.setText("明天 " + tSdf.format(startTime));
            } else {
                // Two days ahead or later shows month-day and time, with no year.
                tv.setText(sdf.format(startTime));
            }
        }
    }

    /**
     * 延时处理
     */
    private static class CountDownRunnable implements Runnable, View.OnAttachStateChangeListener {
        TextView textView;
        long startTime;

        public CountDownRunnable(TextView textView, long startTime) {
            this.textView = textView;
            this.startTime = startTime;
            // showTime clears any earlier runnable first, so a later instance replaces it.
            if (textView.getTag(R.id.tv_time) instanceof CountDownRunnable) {
            } else {//fix 重复添加OnAttachStateChangeListener的问题
                textView.setTag(R.id.tv_time, this);
                textView.addOnAttachStateChangeListener(this);
                if (textView.getWindowToken() != null) {
                    textView.post(this);
                }
            }
        }

        @Override
        public void run() {
            long leaveTime = startTime - System.currentTimeMillis();
            // Once the start time is reached, the text is cleared and no further tick is posted,
            // which ends the chain.
            if (leaveTime <= 0) {
                textView.setText("");
                textView.removeCallbacks(this);
            } else {
                String time = getDurationInSecond(leaveTime);
                textView.setText(time);
                // Each tick schedules the next on the view's message queue. The removeCallbacks
                // calls in the listener methods and in showTime are what stop it.
                textView.postDelayed(this, 1000);
            }
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // Removing first keeps a single tick chain even if one is already queued.
            v.removeCallbacks(this);
            v.post(this);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // The listener stays registered, so a later reattach restarts ticking from the current
            // time.
            v.removeCallbacks(this);
        }

        /**
         * 根据 leaveTime 计算倒计时显示值
         */
        public String getDurationInSecond(long time) {
            if (time <= 0) {
                return "00:00";
            }

            long second = 1000, minute = second * 60;

            // Example: 3,725,000 ms gives restSecond 5 and restMinute 62, so the hour branch
            // returns "1:02:05" with an unpadded hour. 125,000 ms returns "02:05" and 45,000 ms
            // returns "00:45".
            long restSecond = time / second % 60;
            long restMinute = time / minute;

            if (restMinute == 0) {
                return "00:" + (restSecond >= 10 ? restSecond : "0" + restSecond);
            }
            if (restMinute > 0) {
                if (restMinute >= 60) {
                    return restMinute / 60 + ":" + (restMinute % 60 >= 10 ? restMinute % 60 : "0" + restMinute % 60) + ":" + (restSecond >= 10 ? restSecond : "0" + restSecond);
                } else {
                    return (restMinute >= 10 ? restMinute : "0" + restMinute) + ":" + (restSecond >= 10 ? restSecond : "0" + restSecond);
                }
            }
            return "00:00";
        }
    }

    /**
     * 得到今天的下一天的零点时间
     */
    private static long getTodayLastTime() {
        // Calendar uses the default time zone, so day boundaries follow the device's local
        // midnight.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() + ONE_DAY_TIME;
    }

    /**
     * 显示倒计时 零时几分几秒
     *
     * @param target  时间到什么时候停止
     * @param nowTime 现在时间 最好以这个为准
     */
    public static void showDownTime(TextView textView, long target, long nowTime) {
        long leftTime = target - nowTime;//(毫秒为单位)
        StringBuilder builder = new StringBuilder();
        String restTime;

        // restMinute counts whole minutes (leftTime / 60000), so 1440 of them
        // make one day.
        int restMinute = (int) (leftTime / (1000 * 60));
        // Example: leftTime 90,061,000 ms is 1501 minutes, so restDay is 1 and the text is "1天后".
        // 3,723,000 ms gives restDay 0 and h 1, m 2, s 3, shown as "01:02:03".
        int restDay = (int) (restMinute / (60 * 24));
        if (restDay > 0) {//超过一天则显示天数
            restTime = restDay + "天后";
        } else {
            // The modulo keeps each field in range, with hours below 24 and minutes and seconds
            // below 60, each zero-padded to two digits.
            int h = (int) (leftTime % ONE_DAY_TIME / ONE_HOUR_TIME);
            int m = (int) (leftTime % ONE_HOUR_TIME / (1000 * 60));
            int s = (int) (leftTime % (1000 * 60) / 1000);

            restTime = builder.append(h > 9 ? h + "" : "0" + h)
                    .append(":").append(m > 9 ? m + "" : "0" + m)
                    .append(":").append(s > 9 ? s + "" : "0" + s)
                    .toString();
        }

        if (!restTime.equals(textView.getText().toString())) {//防止过度刷新
            textView.setText(restTime);
        }
    }
}
