/*
 * Adapts a list source to the cache helper. The helper calls back into this class for the cache
 * option and the raw lists, and getData wraps each resulting list into a DataResponse for the UI.
 * Subclasses supply only getDataWithCacheImpl and may switch cache support off.
 */
package com.calbedor.app.datasource.cache;

import com.calbedor.app.datasource.DataResponse;
import com.calbedor.app.datasource.UIData;
import com.calbedor.app.datasource.impl.ListDataSource;

import io.reactivex.Observable;

import java.util.List;

public abstract class CacheListDataSource<T, R extends ListRequest> extends ListDataSource<T, R> implements CacheFun<List<T>, R> {

    private final CacheDataSourceHelper<List<T>, R> helper;

    /**
     * Consulted on each getDataWithCache call; returning false makes cache reads yield null.
     */
    protected boolean supportCache() {
        return true;
    }

    public CacheListDataSource() {
        this.helper = new CacheDataSourceHelper<>(this);
    }

    @Override
    public Observable<DataResponse<List<T>, R>> getData(R newsRequest) {
        Observable<List<T>> source = helper.getData(newsRequest);
        // Null arrives here when the policy is CACHE_ONLY and supportCache is false. In BOTH,
        // RxDataUtilV2 replaces a null cache stream by itself.
        if (source == null) {
            source = Observable.error(new IllegalStateException("Cache is not supported"));
        }
        // Subscribers first see a loading response, then one response per list, with empty lists
        // mapped to the empty state. Any error becomes a final error response instead of an
        // onError.
        return source.map(list -> {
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
    public CacheOption getCacheOptionFromArg(R r) {
        return new CacheOption(r.getCachePolicy(), r.showOnce);
    }

    @Override
    public Observable<List<T>> getDataWithCache(R rRequest, boolean fromCache) {
        if (!supportCache()) {
            if (fromCache) {
                return null;
            }
        }
        return getDataWithCacheImpl(rRequest, fromCache);
    }

    @Override
    public void onUpdate(List<T> ts) {

    }

    protected abstract Observable<List<T>> getDataWithCacheImpl(R rRequest, boolean fromCache);
}
