/*
 * Loads search results one page at a time and never uses a cache. Each request must be a
 * SearchListRequest. Its update flag moves the shared page policy to the first or the next page,
 * and its SearchArg supplies the keyword and search type to NewsRepV6.searchNews.
 */
package com.calbedor.v6.news.ui.impl.search;

import com.calbedor.app.datasource.cache.CacheListDataSource;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.news.ui.search.arg.SearchArg;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.v6.news.ds.page.impl.JHPagePolicy;
import com.calbedor.v6.news.ds.req.NewsRepV6;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SearchDataSource extends CacheListDataSource<Object, ListRequest> {

    /**
     * Page cursor kept across calls, so each non-update load continues from the pages already
     * requested on this instance.
     */
    JHPagePolicy<List<NewsItem>> pagePolicy;
    private boolean isNews;

    public SearchDataSource(boolean isNews){
        this.isNews = isNews;
        pagePolicy = new JHPagePolicy<>();
    }


    @Override
    protected Observable<List<Object>> getDataWithCacheImpl(ListRequest request, boolean allowLoadCacheFirst) {
        // Any other request type fails at once, before the page cursor is touched.
        if (!(request instanceof SearchListRequest)){
            throw new IllegalArgumentException("must use SearchListRequest");
        }
        if (request.isUpdate()){
            pagePolicy.setPageIndexToFirst();
        }else {
            pagePolicy.setPageIndexToNext();
        }
        SearchArg arg = ((SearchListRequest) request).getData();
        // Copying into a new ArrayList turns the page's NewsItem list into the List<Object> the
        // base class expects.
        return NewsRepV6.searchNews(pagePolicy,arg.getKeyWord(),arg.getSearchType(),isNews)
                .map(pageData -> new ArrayList<>(pageData.getData()));
    }

    @Override
    protected boolean supportCache() {
        return false;
    }
}
