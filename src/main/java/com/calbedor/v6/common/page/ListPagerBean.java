/*
 * Holds one page of items with its pager info and returns both exactly as they were set, so either
 * may be null.
 */
package com.calbedor.v6.common.page;

import com.calbedor.nmip.common.data.bean.TRSPageInfo;

import java.util.List;

public class ListPagerBean<T> implements TRSPagerData<T> {
    /**
     * Stored and returned by plain assignment, so callers share the same list instance.
     */
    List<T> list;
    TRSPageInfo pager;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setPager(TRSPageInfo pager) {
        this.pager = pager;
    }

    public TRSPageInfo getPager() {
        return pager;
    }

    @Override
    public List<T> getPageData() {
        return list;
    }

    @Override
    public TRSPageInfo getPageInfo() {
        return pager;
    }
}
