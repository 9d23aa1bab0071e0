/*
 * Lets a deserialized response give its page list and its paging info separately, so JHPagePolicy
 * can update its counters.
 */
package com.calbedor.v6.news.ds.page.impl;

import com.calbedor.nmip.common.data.bean.TRSPageInfo;

/**
 * 反序列化后的分页数据容器实现该接口时，由其提供分页信息和分页数据
 */
public interface JHPageDataContainer {
    public Object getPageData();

    public TRSPageInfo getPageInfo();
}
