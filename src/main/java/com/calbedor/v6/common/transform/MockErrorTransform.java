/*
 * Turns every upstream item into an error when mocking is on, and passes items through unchanged
 * when it is off.
 */
package com.calbedor.v6.common.transform;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class MockErrorTransform<T> implements ObservableTransformer<T,T> {
    boolean mockError;

    /**
     * The no-argument form turns the forced error on.
     */
    public MockErrorTransform() {
        this(true);
    }

    public MockErrorTransform(boolean mockError) {
        this.mockError = mockError;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.flatMap(t -> {
            if(mockError){
                // Only items trigger the error; an upstream that completes without items still
                // completes normally.
                return Observable.error(new RuntimeException("模拟错误"));
            }else {
                return Observable.just(t);
            }
        });
    }
}
