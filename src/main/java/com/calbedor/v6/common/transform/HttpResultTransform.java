/*
 * Unwraps each HTTP result into its data and turns an unsuccessful result into an error carrying
 * the result's message.
 */
package com.calbedor.v6.common.transform;

import com.calbedor.library.rx2.http.HttpResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

public class HttpResultTransform<T> implements ObservableTransformer<HttpResult<T>,T> {
    /**
     * Optional; when set, it supplies the value emitted for a successful result whose data is
     * null.
     */
    NullValueGet<T> nullValueGet;

    public HttpResultTransform() {
    }

    public HttpResultTransform(NullValueGet<T> nullValueGet) {
        this.nullValueGet = nullValueGet;
    }

    @Override
    public ObservableSource<T> apply(Observable<HttpResult<T>> upstream) {
        return  upstream.flatMap(httpResult -> {
            if (httpResult.isSuccess()){
                T data = httpResult.data;
                if (data == null && nullValueGet != null) data = nullValueGet.getValueWhenNull();
                // RxJava 2 does not accept null items, so the data must be non-null here, either
                // from the result or from nullValueGet.
                return Observable.just(data);
            }else {
                String message = httpResult.message;
                return Observable.error(new RuntimeException(message));
            }
        });
    }

    public interface NullValueGet<T>{
        T getValueWhenNull();
    }

}
