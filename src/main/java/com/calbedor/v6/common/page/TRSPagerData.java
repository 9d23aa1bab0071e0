/*
 * Contract for a page response: its items plus the pager info that describes where the page sits.
 */
package com.calbedor.v6.common.page;

import com.calbedor.nmip.common.data.bean.TRSPageInfo;

import java.util.List;

public interface TRSPagerData<T> {
    List<T> getPageData();
    TRSPageInfo getPageInfo();

}
