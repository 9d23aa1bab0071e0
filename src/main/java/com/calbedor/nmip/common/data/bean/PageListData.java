/*
 * Generic page of parsed results holding pager info, a minimum publish time and the item list; the
 * JHPageDataContainer methods return the same pager and list, so page-loading code can read them
 * without knowing the item type.
 */
package com.calbedor.nmip.common.data.bean;

import com.google.gson.annotations.SerializedName;
import com.calbedor.v6.news.ds.page.impl.JHPageDataContainer;

import java.util.List;

public class PageListData<T> implements JHPageDataContainer {
    private TRSPageInfo pager;
    private String minPubTime;
    /**
     * Gson fills this from either a "list" or a "data" key, so both response shapes land in the
     * same field.
     */
    @SerializedName(value = "list", alternate = "data")
    private List<T> list;

    public TRSPageInfo getPager() {
        return pager;
    }

    public void setPager(TRSPageInfo pager) {
        this.pager = pager;
    }

    public String getMinPubTime() {
        return minPubTime;
    }

    public void setMinPubTime(String minPubTime) {
        this.minPubTime = minPubTime;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    @Override
    public TRSPageInfo getPageInfo() {
        return pager;
    }

    @Override
    public Object getPageData() {
        return list;
    }
}
