/*
 * Presents one news item as a one-element vertical video feed. The feed always starts at position
 * 0, and its key is built from the class name and the item's doc id.
 */
package com.calbedor.nmip.common.ui.news.douyin;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.v6.news.ui.impl.douyin.ds.IDouYInDataSource;
import com.calbedor.v6.news.ui.impl.douyin.item.DouYinItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SingleNewsDouYinDataSource extends IDouYInDataSource {

    String docId;
    private final List<DouYinItem> douYinItems;

    public SingleNewsDouYinDataSource(NewsItem newsItem) {
        NewsDouYinItem douYinItem = new NewsDouYinItem(newsItem);
        // The list is sized for the single wrapped item, which is the only entry it ever holds.
        douYinItems = new ArrayList<>(1);
        this.douYinItems.add(douYinItem);
        this.docId = "" + newsItem.getDocId();
    }


    @Override
    protected Observable<List<DouYinItem>> getDouYinList(ListRequest listRequest, boolean isRefresh) {
        if (listRequest.isUpdate()) {
            return Observable.just(douYinItems);
        }
        // Requests that are not updates get an empty list, so the feed never grows past the one
        // item.
        return Observable.just(Collections.EMPTY_LIST);
    }

    @Override
    public String getDataSourceKey() {
        return SingleNewsDouYinDataSource.class.getName() + "_doc_id_" + docId;
    }

    @Override
    public int getFistVideoIndex() {
        return 0;
    }

}
