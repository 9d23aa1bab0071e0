/*
 * On a network error, as judged by NetUtil, switches to the given cache observable; any other
 * error is passed on unchanged.
 */
package com.calbedor.v6.common.transform;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class UseCacheRetryTransform<T> implements ObservableTransformer<T,T> {

    /**
     * Subscribed only after a network error, and at most once per subscription to the transformed
     * stream.
     */
    Observable<T> cacheDataObservable;

    public UseCacheRetryTransform(Observable<T> cacheDataObservable) {
        this.cacheDataObservable = cacheDataObservable;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.onErrorResumeNext(throwable -> {
            if (NetUtil.isNetError(throwable)){
                return cacheDataObservable;
            } else {
                return Observable.error(throwable);
            }
        });
    }
}
