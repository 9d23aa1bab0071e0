/*
 * Holds the retry and deadline policy for one location request. error records each failure and
 * reports whether another attempt is allowed, checking the count against retryTimes and the clock
 * against a deadline fixed at construction. The deadline is checked only when error is called.
 */
package com.calbedor.v6.map;

public class LocationRequest {
    private final int retryTimes;
    private final int timeOutInSecond;
    private final boolean forceUpdate;
    // 请求期间产生的异常
    Throwable throwable;
    // 请求开始的时间
    long startTime;
    // 请求超时的时间点
    long endTime;
    // 请求重试的次数
    int hasRequestTimes;
    int statTime;

    public LocationRequest(int retryTimes, int timeOutInSecond, boolean forceUpdate) {
        this.retryTimes = retryTimes;
        this.timeOutInSecond = timeOutInSecond;
        this.forceUpdate = forceUpdate;

        startTime = System.currentTimeMillis();

        // A negative timeout means no deadline; times and Once pass -1.
        if (timeOutInSecond < 0) {
            endTime = Long.MAX_VALUE;
        } else {
            // Example: timeOut(10) created at time t gives endTime t + 10000 ms; the 1000L keeps
            // the multiplication in long.
            endTime = startTime + timeOutInSecond * 1000L;
        }
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public static LocationRequest times(int retryTimes) {
        return new LocationRequest(retryTimes,-1,false);
    }

    public static LocationRequest timeOut(int timeOutInSecond) {
        return new LocationRequest(Integer.MAX_VALUE, timeOutInSecond,false);
    }

    public static LocationRequest Once() {
        return new LocationRequest(1,-1,false);
    }

    public boolean isTimeOut() {
        return System.currentTimeMillis() > endTime;
    }


    public boolean isOverTimes() {
        return hasRequestTimes > retryTimes;
    }


    public boolean error(Throwable throwable) {
        hasRequestTimes++;
        this.throwable = throwable;
        return !isTimeOut() && !isOverTimes();

    }

    public Throwable getThrowable() {
        return throwable;
    }
}
