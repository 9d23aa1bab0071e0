/*
 * Loads the paged replies of one comment, identified by its id as a string, with caching turned
 * off. An update request resets the page policy to the first page and any other request advances
 * it. The repository's page data is then copied into a List<Object>.
 */
package com.calbedor.v6.news.ui.impl.comment.v6;

import com.calbedor.app.datasource.cache.CacheListDataSource;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.v6.news.ds.page.impl.JHPagePolicy;
import com.calbedor.v6.news.ds.req.NewsRepV6;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class SubCommentDataSource extends CacheListDataSource<Object, ListRequest> {

    JHPagePolicy<List<NewsItem>> pagePolicy = new JHPagePolicy<>();
    final String commentId;

    public SubCommentDataSource(String commentId) {
        this.commentId = commentId;
    }

    @Override
    protected Observable<List<Object>> getDataWithCacheImpl(ListRequest listRequest, boolean useCache) {
        // A refresh restarts at the first page, while a load-more relies on the index kept in
        // pagePolicy.
        if (listRequest.isUpdate()) {
            pagePolicy.setPageIndexToFirst();
        } else {
            pagePolicy.setPageIndexToNext();
        }
        return NewsRepV6.getSubCommentList(pagePolicy, commentId)
                .map(listPageData -> new ArrayList<>(listPageData.getData()));
    }

    /**
     * 是否支持缓存,子类可以覆写该方法,改变功能
     */
    @Override
    protected boolean supportCache() {
        return false;
    }
}
