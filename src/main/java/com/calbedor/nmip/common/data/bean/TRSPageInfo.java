package com.calbedor.nmip.common.data.bean;

import java.io.Serializable;

/**
 * The "pager" object of a list page. The static pages send the values as strings, the dynamic
 * ones as numbers; Gson reads both into these strings, which the pagers parse with
 * Integer.parseInt.
 */
public class TRSPageInfo implements Serializable {

    private String pageIndex;//当前页
    private String pageCount;//总页数
    private String total;//总条数
    private String pageSize;//每页条数

    public String getPageIndex() {
        return pageIndex;
    }

    public String getPageCount() {
        return pageCount;
    }

    public String getTotal() {
        return total;
    }
}
