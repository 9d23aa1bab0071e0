/*
 * Replaces any upstream error with a fixed default value, after which the stream completes.
 */
package com.calbedor.v6.common.transform;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class IgnoreErrorTransform<T> implements ObservableTransformer<T,T> {

    T defaultValue;
    String opName = "";

    public IgnoreErrorTransform(String opName, T defaultValue) {
        this.opName = opName;
        this.defaultValue = defaultValue;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.onErrorReturn(throwable -> {
            // The suppressed exception adds the operation name to the printed stack trace, so the
            // log shows which operation failed.
            throwable.addSuppressed(new RuntimeException(opName + "失败"));
            throwable.printStackTrace();
            return defaultValue;
        });
    }
}
