/*
 * Reduces each HTTP result to true when it reports success, and otherwise to an error carrying the
 * result's message. False is never emitted, so callers only ever see a success flag or an error.
 */
package com.calbedor.v6.common.transform;

import com.calbedor.library.rx2.http.HttpResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class HttpResultCheckIsSuccessTransform implements ObservableTransformer<HttpResult<?>, Boolean> {
    @Override
    public ObservableSource<Boolean> apply(Observable<HttpResult<?>> upstream) {
        return upstream.flatMap(httpResult -> {
            if (httpResult.isSuccess()){
                return Observable.just(true);
            }
            else {
                String message = httpResult.message;
                return Observable.error(new RuntimeException(message));
            }
        });
    }
}
