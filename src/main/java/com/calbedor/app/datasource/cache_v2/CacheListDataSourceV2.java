/*
 * List data source that is itself the data function of its helper. getData hands the request to
 * the helper, which calls back into call and so into the subclass's getDataImpl. That happens
 * once, or twice with derived requests for BOTH when cache is supported. Results are wrapped into
 * loading, empty, success or error responses.
 */
package com.calbedor.app.datasource.cache_v2;

import com.calbedor.app.datasource.DataResponse;
import com.calbedor.app.datasource.UIData;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.library.callback.action.TRSFunction;

import io.reactivex.Observable;

import java.util.List;

public abstract class CacheListDataSourceV2<T> extends ListDataSource<T, ListRequest> implements TRSFunction<ListRequest, Observable<List<T>>>,Cloneable {

    protected CacheDataSourceHelperV2<T> helper;

    /**
     * 是否支持缓存  若返回不支持 代表就算传缓存标记也不使用缓存  也就是设计时无需处理单纯网络请求
     */
    protected boolean supportCache() {
        return true;
    }

    public CacheListDataSourceV2() {
        // supportCache runs during this constructor, before subclass fields are set, so an
        // override must not depend on them. The value stays fixed for the helper's life.
        this.helper = new CacheDataSourceHelperV2<>(this, supportCache());
    }

    @Override
    public final Observable<DataResponse<List<T>, ListRequest>> getData(ListRequest newsRequest) {
        return helper.getData(newsRequest).map(list -> {
            final UIData<List<T>> uiData;
            if (list.isEmpty()) {
                uiData = UIData.empty();
            } else {
                uiData = UIData.success(list);
            }
            return new DataResponse<>(uiData, newsRequest);
        }).startWith(Observable.just(new DataResponse<>(UIData.loading(), newsRequest)))
                .onErrorReturn(throwable -> new DataResponse<>(UIData.error(throwable), newsRequest));
    }

    @Override
    public CacheListDataSourceV2 clone() throws CloneNotSupportedException {
        CacheListDataSourceV2<T> result = (CacheListDataSourceV2) super.clone();
        // A new helper bound to the clone; the copied helper would still call the original's
        // getDataImpl.
        result.helper = new CacheDataSourceHelperV2<>(result, supportCache());
        return result;
    }

    @Override
    public Observable<List<T>> call(ListRequest request) {
        return getDataImpl(request);
    }

    protected abstract Observable<List<T>> getDataImpl(ListRequest request);
}
