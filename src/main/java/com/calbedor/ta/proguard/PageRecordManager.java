/*
 * Tracks pages by name. All three methods synchronize on the instance, so start, end and refer
 * reads from different threads do not interleave.
 */
package com.calbedor.ta.proguard;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面数据的管理类：记录每个页面开始的时间与来源页面（refer，即之前开始的页面）。
 */
class PageRecordManager {

    static class PageInfo {
        long startTimeStamp;
        String refer;
    }

    private final Map<String, PageInfo> mPages = new HashMap<>();
    /** 最近开始的页面。 */
    private String mCurrentPage;

    synchronized void onPageStart(String pageName) {
        PageInfo info = new PageInfo();
        info.startTimeStamp = System.currentTimeMillis();
        // The refer is the page started just before, even if that page has already ended; for A
        // then B, B's refer is A.
        info.refer = mCurrentPage;
        // Starting a page that is already open replaces its entry, so the earlier start time is
        // lost.
        mPages.put(pageName, info);
        mCurrentPage = pageName;
    }

    /** @return 该页面开始时的信息；没有对应的onPageStart时为null。 */
    synchronized PageInfo onPageEnd(String pageName) {
        // Removing the entry makes a second onPageEnd for the same page return null.
        return mPages.remove(pageName);
    }

    /** 当前页面，作为其中发生的事件的来源页面。 */
    synchronized String getRefer() {
        return mCurrentPage;
    }
}
