/*
 * Holds one page of news data for the mobile client: focus items, top items, the main list and
 * paging info, plus a check for whether the page has anything to show.
 */
package com.calbedor.nmip.common.data.base;

import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.TRSPageInfo;

import java.io.Serializable;
import java.util.List;

//移动端需要使用的数据
public class StaticNewsPage implements Serializable {

    List<NewsItem> focuses;
    List<NewsItem> tops;
    List<NewsItem> list;
    TRSPageInfo pager;

    public List<NewsItem> getFocuses() {
        return focuses;
    }

    public void setFocuses(List<NewsItem> focuses) {
        this.focuses = focuses;
    }

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }

    public TRSPageInfo getPager() {
        return pager;
    }

    public void setPager(TRSPageInfo pager) {
        this.pager = pager;
    }

    public List<NewsItem> getTops() {
        return tops;
    }

    public void setTops(List<NewsItem> tops) {
        this.tops = tops;
    }

    /**
     * Empty only when all four parts are: each list is null or has no items, and pager is null or
     * its total equals the string "0"; any other total, including null, makes the page non-empty.
     */
    public boolean isEmpty(){
        return (focuses==null || focuses.isEmpty())
                && (list==null || list.isEmpty()) && (pager==null||"0".equals(pager.getTotal())) &&
                (tops == null || tops.isEmpty());
    }
}
