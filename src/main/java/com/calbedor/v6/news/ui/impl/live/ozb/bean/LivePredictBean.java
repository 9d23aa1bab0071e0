/*
 * Holds the upcoming live news items that the prediction banner binder reads back through
 * getNewsItems when it binds.
 */
package com.calbedor.v6.news.ui.impl.live.ozb.bean;

import com.calbedor.nmip.common.data.bean.NewsItem;

import java.util.List;

public class LivePredictBean {

    public LivePredictBean(List<NewsItem> newsItems) {
        this.newsItems = newsItems;
    }

    List<NewsItem> newsItems;

    public List<NewsItem> getNewsItems() {
        return newsItems;
    }

}
