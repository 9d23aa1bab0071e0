/*
 * Turns a generic list data source into a list of live items for a paged player. The constructor
 * wraps an already-loaded object list as NativeLiveItem entries and records where the opening news
 * item sits in it. The first call to getDouYinList replays that cached list. Later calls subscribe
 * to listDataSource and map each response through the same filter. The key joins a fixed class
 * name with the opening item's doc id.
 */
package com.calbedor.v6.news.ui.impl.nativelive;

import com.calbedor.app.datasource.DataResponse;
import com.calbedor.app.datasource.UIData;
import com.calbedor.app.datasource.UIState;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.nmip.common.data.bean.NewsItem;
import com.calbedor.nmip.common.ui.news.douyin.ListDataSourceDouYinDataSource;
import com.calbedor.v6.news.ui.impl.douyin.ds.IDouYInDataSource;
import com.calbedor.v6.news.ui.impl.douyin.item.DouYinItem;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NativeLiveDataSource extends IDouYInDataSource{


    /**
     * Supplies pages after the first call; requests are passed to it unchanged.
     */
    ListDataSource<Object, ListRequest> listDataSource;
    NewsItem newsItem;
    /**
     * Holds the wrapped form of the objects given to the constructor, and is emitted once as the
     * first page.
     */
    List<DouYinItem> cacheData;
    /**
     * Starts true and is cleared on the first getDouYinList call, so the cached list is emitted
     * once per instance.
     */
    boolean firstGetData;
    int firstIndex;
    public NativeLiveDataSource(NewsItem newsItem, ListDataSource<Object, ListRequest> listDataSource, List<Object> objects) {
        this.newsItem = newsItem;
        this.listDataSource = listDataSource;
        cacheData = mapListToDouYinList(objects);
        // indexOf matches through equals on a fresh wrapper of the same item. The result is -1 if
        // no wrapper compares equal, including when the item was dropped by the doc type filter.
        firstIndex = cacheData.indexOf(new NativeLiveItem(newsItem));
        firstGetData = true;
    }

    private List<DouYinItem> mapListToDouYinList(List<Object> objects){
        List<DouYinItem> douYinItems =new ArrayList<>();
        // A null list is treated as empty, so the result is never null.
        List<Object> itemList =  objects==null?(List<Object>) Collections.EMPTY_LIST:objects;
        for (Object object : itemList) {
            if (object instanceof NewsItem) {
                NewsItem newsItem = (NewsItem) object;
                // Keeps only NewsItem objects whose doc type is 80. For example, [A(80), "x",
                // B(3)] becomes [A].
                if (newsItem.getDocType() == 80) {
                    douYinItems.add(new NativeLiveItem(newsItem));
                }
            }
        }
        return douYinItems;
    }

    @Override
    protected Observable<List<DouYinItem>> getDouYinList(ListRequest request,boolean fromCache) {
        // The request and fromCache are not consulted on this first call.
        if(firstGetData){
            firstGetData = false;
            return Observable.just(cacheData);
        }
        return Observable.create(new ObservableOnSubscribe<List<DouYinItem>>() {
            @Override
            public void subscribe(ObservableEmitter<List<DouYinItem>> emitter) throws Exception {
                // setDisposable ties the inner subscription to the emitter, so disposing the
                // returned Observable also disposes the listDataSource subscription.
                emitter.setDisposable( listDataSource.getData(request).subscribe(new Consumer<DataResponse<List<Object>, ListRequest>>() {
                    @Override
                    public void accept(DataResponse<List<Object>, ListRequest> response) throws Exception {
                        UIData<List<Object>> lastData = response.getUiData();
                        UIState uiState = lastData.getUiState();
                        switch (uiState) {
                            // Empty falls through to success, so an empty response emits a mapped,
                            // possibly empty, list instead of an error. Any other state emits
                            // nothing.
                            case empty:
                            case success:
                                emitter.onNext(mapListToDouYinList(lastData.getData()));
                                break;
                            case error:
                                emitter.onError(lastData.getError());
                                break;
                            default:
                                break;
                        }
                    }
                }, emitter::onError));
            }
        });
    }

    @Override
    public String getDataSourceKey() {
        // For doc id 42 this yields "<class name>_doc_id_42", so each opening item gets its own
        // key.
        return ListDataSourceDouYinDataSource.class.getName()+"_doc_id_"+ newsItem.getDocId();
    }

    @Override
    public int getFistVideoIndex() {
        // This is -1 when the constructor found no match.
        return firstIndex;
    }
}
