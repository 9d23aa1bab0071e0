/*
 * Supplies the hot-search list to the cached list framework with caching turned off. Each request
 * moves a shared page policy to the first page on refresh or to the next page otherwise, then
 * fetches hot-search items through the news repository and widens them to a list of Object for the
 * adapter.
 */
package com.calbedor.v6.news.ui.impl.hot;

import com.calbedor.app.datasource.cache.CacheListDataSource;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.nmip.common.data.bean.HotSearchItem;
import com.calbedor.v6.news.ds.page.impl.JHPagePolicy;
import com.calbedor.v6.news.ds.req.NewsRepV6;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class HotSearchDataSource extends CacheListDataSource<Object, ListRequest> {

    /**
     * Keeps the page index between requests, so each load-more call continues from wherever the
     * last refresh or load-more left it.
     */
    JHPagePolicy<List<HotSearchItem>> pagePolicy = new JHPagePolicy<>();

    @Override
    protected boolean supportCache() {
        return false;
    }

    @Override
    protected Observable<List<Object>> getDataWithCacheImpl(ListRequest request, boolean fromCache) {
        if (request.isUpdate()) {
            pagePolicy.setPageIndexToFirst();
        } else {
            pagePolicy.setPageIndexToNext();
        }
        return NewsRepV6.getHotSearchNews(pagePolicy, fromCache).map(data -> new ArrayList<>(data.getData()));
    }
}
