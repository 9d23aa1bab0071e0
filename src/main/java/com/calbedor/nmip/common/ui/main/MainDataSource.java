/*
 * Data source for the main list view model, extending the cached list source with Object items and
 * plain ListRequest requests.
 */
package com.calbedor.nmip.common.ui.main;

import com.calbedor.app.datasource.cache.CacheListDataSource;
import com.calbedor.app.datasource.cache.ListRequest;

import io.reactivex.Observable;

import java.util.List;

public class MainDataSource extends CacheListDataSource<Object, ListRequest>{
    @Override
    protected Observable<List<Object>> getDataWithCacheImpl(ListRequest request, boolean forceRefresh) {
        return null;
    }
}
