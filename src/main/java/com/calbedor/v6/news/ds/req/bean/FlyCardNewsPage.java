package com.calbedor.v6.news.ds.req.bean;

import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.data.bean.PageListData;

/**
 * One page of the fly-card / headline news (/hybapp/c/channels/byCodeTJ/cacheDocs): the pager and
 * the list of NewsItem. It is the same page container as PageListData, so JHPagePolicy reads its
 * pager and hands on its list.
 */
public class FlyCardNewsPage extends PageListData<NewsItem> {
}
