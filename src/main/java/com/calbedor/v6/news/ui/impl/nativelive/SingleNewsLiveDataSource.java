/*
 * Gives the DouYin-style pager a fixed list holding one NativeLiveItem built from a single news
 * item. Update requests return that one item, and every other request returns an empty list, so
 * paging ends after it. The cache key includes the news doc id.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.v6.news.ui.impl.douyin.ds.IDouYInDataSource;
import com.calbedor.v6.news.ui.impl.douyin.item.DouYinItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SingleNewsLiveDataSource extends IDouYInDataSource {

    private final List<DouYinItem> douYinItems;

    public SingleNewsLiveDataSource(NewsItem newsItem) {
        NativeLiveItem douYinItem =
                new NativeLiveItem(newsItem);

        douYinItems = new ArrayList<>(1);
        douYinItems.add(douYinItem);
        // Stored as text for the data-source key, e.g. doc id 42 gives a key ending in
        // "_doc_id_42".
        docId = "" + newsItem.getDocId();
    }

    String docId;

    @Override
    protected Observable<List<DouYinItem>> getDouYinList(ListRequest request, boolean fromCache) {
        if (request.isUpdate()) {
            return Observable.just(douYinItems);
        }
        return Observable.just(Collections.emptyList());
    }

    @Override
    public String getDataSourceKey() {
        return SingleNewsLiveDataSource.class.getName() + "_doc_id_" + docId;
    }

    /**
     * Index 0, because the list holds only the one item.
     */
    @Override
    public int getFistVideoIndex() {
        return 0;
    }
}
