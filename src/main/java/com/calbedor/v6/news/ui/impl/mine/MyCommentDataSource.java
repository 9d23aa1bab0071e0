/*
 * Loads the user's comments page by page through UserRepV6, with no cache and the page position
 * kept in pagePolicy across requests.
 */
package com.calbedor.v6.news.ui.impl.mine;

import com.calbedor.app.datasource.cache.CacheListDataSource;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.nmip.common.ui.mine.bean.MyCommentItem;
import com.calbedor.v6.news.ds.page.impl.JHPagePolicy;
import com.calbedor.v6.news.ds.req.UserRepV6;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MyCommentDataSource extends CacheListDataSource<Object, ListRequest> {

    @Override
    protected Observable<List<Object>> getDataWithCacheImpl(ListRequest request, boolean fromCache) {
        // A refresh rewinds to the first page and any other request moves to the next, so
        // load-more calls advance only from where the last refresh began.
        if (request.isUpdate()) {
            pagePolicy.setPageIndexToFirst();
        } else {
            pagePolicy.setPageIndexToNext();
        }
        // Copies the page into an ArrayList of Object to match the list type.
        return UserRepV6.getMyCommentList(pagePolicy).map(pageData ->
                new ArrayList<>(pageData.getData()));
    }

    @Override
    protected boolean supportCache() {
        return false;
    }

    JHPagePolicy<List<MyCommentItem>> pagePolicy;

    public MyCommentDataSource() {
        pagePolicy = new JHPagePolicy<>();
    }
}
