/*
 * Supplies recommended media for the more-media grid. Cache requests get an empty stream, so data
 * comes only from the network call. Each network request emits loading first, then exactly one of
 * empty, success or error, each paired with the original request.
 */
package com.calbedor.v7.home.fragment;

import com.calbedor.app.datasource.DataResponse;
import com.calbedor.app.datasource.UIData;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.impl.ListDataSource;
import com.calbedor.v7.wzh.WZHRepo;

import io.reactivex.Observable;

import java.util.List;

public class MoreWZHDataSource extends ListDataSource<Object, ListRequest> {

    @Override
    public Observable<DataResponse<List<Object>, ListRequest>> getData(ListRequest request) {
        // Completes with no items, so a cache read never shows stale media.
        if (request.isFromCache()) {
            return Observable.empty();
        }

        return Observable.create(emitter -> {
            emitter.onNext(new DataResponse<>(UIData.loading(), request));
            // The list is checked for both null and empty, and both cases are reported as the
            // empty state rather than as success.
            WZHRepo.getRecommendMedia(0, 0).subscribe(list -> {
                if (list == null || list.isEmpty()) {
                    emitter.onNext(new DataResponse<>(UIData.empty(), request));
                    return;
                }
                // The raw List cast lets the media list fit the List<Object> type that the base
                // data source expects.
                emitter.onNext(new DataResponse<>(UIData.success((List) list), request));
            }, throwable -> {
                emitter.onNext(new DataResponse<>(UIData.error(throwable), request));
            });


        });

    }
}
