/*
 * Pages through collected news items with a JHPagePolicy and passes each page on as a plain object
 * list. A refresh resets the policy to the first page and a load-more moves it forward.
 * NewsRepV6.getCollectNews then runs the request with that policy.
 */
package com.calbedor.v6.news.ds.impl.collection;

import com.calbedor.app.datasource.cache.CacheListDataSource;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.page.impl.JHPagePolicy;
import com.calbedor.v6.news.ds.req.NewsRepV6;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class CollectionDataSource extends CacheListDataSource<Object, ListRequest> {
    /**
     * This one policy keeps the page index between calls, so refresh and load-more must both go
     * through it.
     */
    JHPagePolicy<List<NewsItem>> pagePolicy = new JHPagePolicy<>();

    @Override
    protected Observable<List<Object>> getDataWithCacheImpl(ListRequest request, boolean fromCache) {
        if (request.isUpdate()) {
            pagePolicy.setPageIndexToFirst();
        } else {
            pagePolicy.setPageIndexToNext();
        }

        return NewsRepV6.getCollectNews(pagePolicy, fromCache)
                .map(new Function<PageData<List<NewsItem>>, List<Object>>() {
                    @Override
                    public List<Object> apply(PageData<List<NewsItem>> listPageData) throws Exception {
                        // The items are copied into a new ArrayList<Object> because a
                        // List<NewsItem> cannot be returned as List<Object>; getData must not be
                        // null, since the ArrayList constructor rejects null.
                        return new ArrayList<>(listPageData.getData());
                    }
                });
    }

    @Override
    protected boolean supportCache() {
        return false;
    }
}
