/*
 * Carries one page of news results: focus items, the main item list and the paging figures for
 * that page.
 */
package com.calbedor.v6.service.bean;

import com.calbedor.nmip.common.data.bean.NewsItem;

import java.util.List;

public class ServiceBannerResult {
    public List<NewsItem> focuses;
    public List<NewsItem> list;
    public Pager pager;
}
