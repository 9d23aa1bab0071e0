/*
 * List data source over a fixed list of news items given at construction. An update request
 * returns those items as a success, and any other request returns an empty result, so the list
 * only ever holds that one set.
 */
package com.calbedor.nmip.common.ui.news.live;

import com.calbedor.app.datasource.DataResponse;
import com.calbedor.app.datasource.UIData;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.nmip.common.data.bean.NewsItem;

import io.reactivex.Observable;

import java.util.List;

public class LivePredictionDataSource extends ListDataSource<Object, ListRequest> {
    List<NewsItem> newsItems;
    public LivePredictionDataSource(List<NewsItem> newsItems){
        this.newsItems = newsItems;
    }

    @Override
    public Observable<DataResponse<List<Object>, ListRequest>> getData(ListRequest request) {
        return Observable.just(request.isUpdate() ?
                new DataResponse(UIData.success(newsItems), request):
                new DataResponse(UIData.empty(), request));
    }

}
