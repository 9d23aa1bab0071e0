/*
 * Pages through history news for one date. Each call moves a shared JHPagePolicy to the first page
 * on update, or to the next page otherwise. It then requests that page from NewsRepV6.getHistory
 * with the request's date string and cache flag. The resulting NewsItem list is widened to
 * List<Object> for the base cache list source.
 */
package com.calbedor.v6.news.ui.impl.history;

import com.calbedor.app.datasource.cache.CacheListDataSource;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.page.impl.JHPagePolicy;
import com.calbedor.v6.news.ds.req.NewsRepV6;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class HistoryDataSource extends CacheListDataSource<Object, ListRequest> {
    /**
     * Lives as long as this data source, so the page position carries from one load to the next.
     */
    JHPagePolicy<List<NewsItem>> jhPagePolicy = new JHPagePolicy<>();

    @Override
    protected Observable<List<Object>> getDataWithCacheImpl(ListRequest listRequest, boolean fromCache) {
        final Observable<PageData<List<NewsItem>>> data;

        if (listRequest.isUpdate()) {
            jhPagePolicy.setPageIndexToFirst();
        } else {
            jhPagePolicy.setPageIndexToNext();
        }
        // Only HistoryListRequest carries the date, so any other ListRequest is rejected with
        // IllegalArgumentException.
        if (!(listRequest instanceof HistoryListRequest)) {
            throw new IllegalArgumentException("must use HistoryListRequest");
        }
        HistoryListRequest historyListRequest = (HistoryListRequest) listRequest;
        data = NewsRepV6.getHistory(jhPagePolicy, historyListRequest.getDateStr(), fromCache);
        return data.map(v -> {
            // Copies into a new ArrayList so that the List<NewsItem> can be returned as
            // List<Object>.
            return new ArrayList<>(v.getData());
        });
    }
}
