/*
 * Feeds a vertical video pager from a news list, turning only news items of doc type 60 into video
 * items. The first request returns the list handed to the constructor. Later requests go to the
 * wrapped list data source, and their pages are mapped the same way. The start position is the
 * index of the opening news item in that first list.
 */
package com.calbedor.nmip.common.ui.news.douyin;

import com.calbedor.app.datasource.UIData;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.v6.news.ui.impl.douyin.ds.IDouYInDataSource;
import com.calbedor.v6.news.ui.impl.douyin.item.DouYinItem;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListDataSourceDouYinDataSource extends IDouYInDataSource {
    ListDataSource<Object, ListRequest> listDataSource;
    NewsItem newsItem;
    boolean firstGetData;
    List<DouYinItem> cacheData;
    int firstIndex;

    public ListDataSourceDouYinDataSource(NewsItem newsItem, ListDataSource<Object, ListRequest> listDataSource, List<Object> list) {
        this.newsItem = newsItem;
        this.listDataSource = listDataSource;
        cacheData = mapListToDouYinList(list);
        // Matching relies on NewsDouYinItem equality by doc id; if the opening item is not in the
        // filtered list, the index is -1.
        firstIndex = cacheData.indexOf(new NewsDouYinItem(newsItem));
        firstGetData = true;
    }

    private List<DouYinItem> mapListToDouYinList(List<Object> objects) {
        List<DouYinItem> douYinItems = new ArrayList<>();
        // A null list counts as empty, so an empty page maps to an empty video list.
        List<Object> data = objects == null ? Collections.emptyList() : objects;
        for (Object recommendInfo : data) {
            if (recommendInfo instanceof NewsItem) {
                NewsItem newsItem = (NewsItem) recommendInfo;
                if (newsItem.getDocType() == 60) {
                    douYinItems.add(new NewsDouYinItem(newsItem));
                }
            }
        }
        return douYinItems;
    }

    @Override
    protected Observable<List<DouYinItem>> getDouYinList(ListRequest request, boolean refresh) {
        // The first request is served from the list handed to the constructor
        if (firstGetData) {
            // The flag is cleared before returning, so only the very first call uses the cached
            // list, whatever its request or refresh flag.
            firstGetData = false;
            return Observable.just(cacheData);
        }
        return Observable.create(emitter -> {
            // Handing the inner subscription to the emitter disposes it when the caller
            // unsubscribes.
            emitter.setDisposable(listDataSource.getData(request).subscribe(dataResponse -> {
                UIData<List<Object>> uiData = dataResponse.getUiData();
                List<Object> listData = uiData.getData();
                switch (uiData.getUiState()) {
                    case success:
                    // Empty pages are emitted like successful ones, so the pager gets an empty
                    // list rather than an error; other states emit nothing.
                    case empty: {
                        emitter.onNext(mapListToDouYinList(listData));
                    }
                    break;
                    case error:
                        emitter.onError(uiData.getError());
                        break;
                }
            }, emitter::onError));
        });
    }

    @Override
    public String getDataSourceKey() {
        // The key includes the opening doc id, so each opened news item gets its own key.
        return ListDataSourceDouYinDataSource.class.getName() + "_doc_id_" + newsItem.getDocId();
    }

    @Override
    public int getFistVideoIndex() {
        return firstIndex;
    }
}
