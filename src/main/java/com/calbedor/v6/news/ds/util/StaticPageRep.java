/*
 * Holds paging state for one channel URL: the index starts at 0, and the count and total start at
 * Integer.MAX_VALUE.
 */
package com.calbedor.v6.news.ds.util;

//静态分页
public class StaticPageRep {
    private static final int FIRST_PAGE_INDEX = 0;
    int pageIndex = FIRST_PAGE_INDEX;
    int pageCount = Integer.MAX_VALUE;
    int total = Integer.MAX_VALUE;
    String channelUrl;


    public StaticPageRep(String channelUrl) {
        this.channelUrl = channelUrl;

    }

}
