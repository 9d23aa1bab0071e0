/*
 * Records the timing and outcome of one data source and logs them as one line. Callers bracket
 * loading with startLoadData/finishLoadData and list building with
 * startBuildShowList/finishBuildShowList. Each finish stores the milliseconds elapsed since its
 * matching start. error stores a Throwable, and printInfo treats any stored Throwable as a
 * failure. On success it logs both durations; on failure it logs the error message.
 */
package com.calbedor.app.datasource.multi_v2;

import android.util.Log;

public class DataSourceDebugInfoV2 {

    private String name;
    private long loadDataTime;
    private long buildShowListTime;
    private long loadDataStartTime;
    private long buildShowListStartTime;
    private boolean isSuccess;
    private Throwable throwable;

    public void startBuildShowList() {
        buildShowListStartTime = System.currentTimeMillis();
    }

    public void finishBuildShowList() {
        buildShowListTime = System.currentTimeMillis() - buildShowListStartTime;
    }

    public void printInfo(String tag) {
        StringBuilder sb = new StringBuilder();
        // Success depends only on whether error() was called, so a load that never reached
        // finishLoadData still logs as a success, with a time of 0.
        isSuccess = throwable == null;
        sb.append(name);
        String format;
        if (isSuccess) {
            format = String.format("%s   加载成功  加载耗时 %5d 毫秒 显示耗时 %5d 毫秒",
                            getFixedWidthStr(name, 10), loadDataTime, buildShowListTime);
        } else {
            format = String.format("%s   加载失败  失败原因 %s ",
                    getFixedWidthStr(name, 10), throwable.getMessage());
        }

        Log.d(tag, "数据源调试信息: " + format);
    }

    /**
     * Pads text on the right with full-width spaces up to size characters so that names line up in
     * the log. For example, a 4-character name with size 10 gets 6 pads. A name of 10 or more
     * characters is returned unchanged and is never cut.
     */
    public String getFixedWidthStr(String text, int size) {
        StringBuilder sb = new StringBuilder(text);
        int space = Math.max(0, size - text.length());
        for (int i = 0; i < space; i++) {
            sb.append("　");
        }
        return sb.toString();
    }

    public DataSourceDebugInfoV2(String name) {
        // A null name is replaced by a fixed placeholder, so printInfo and getFixedWidthStr never
        // see null.
        if (name == null) this.name = "空数据源";
        else this.name = name;
    }

    public void startLoadData() {
        loadDataStartTime = System.currentTimeMillis();
    }

    public void finishLoadData() {
        loadDataTime = System.currentTimeMillis() - loadDataStartTime;
    }

    /**
     * Wraps the message in a new Throwable so that printInfo's failure branch can read it through
     * getMessage.
     */
    public void error(String message) {
        throwable = new Throwable(message);
    }

    public void error(Throwable throwable) {
        this.throwable = throwable;
    }
}
