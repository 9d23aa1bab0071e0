/*
 * Unwraps an HttpResult envelope inside an Rx chain. A successful result becomes an Observable
 * that emits its data. A failed one is thrown as TokenTimeOutException or as
 * ServerInternalLibException, which carries the server's code and message.
 */
package com.calbedor.nmip.common.util.net;

import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.exception.ServerInternalLibException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class HttpResultFunc<T> implements Function<HttpResult<T>, ObservableSource<T>> {

    @Override
    public Observable<T> apply(HttpResult<T> baseModelResponse) throws Exception {
        if (!baseModelResponse.isSuccess()) {//服务器错误

            // A token timeout is checked before the generic server error, so it gets its own
            // exception type.
            if (baseModelResponse.isTokenTimeOut())
                throw new TokenTimeOutException();
            else
                throw new ServerInternalLibException(baseModelResponse.code, baseModelResponse.message);
        }
        // RxJava 2 rejects null in Observable.just, so a successful result with null data fails
        // here with a NullPointerException.
        return Observable.just(baseModelResponse.data);
    }

    public static class TokenTimeOutException extends RuntimeException {

    }

}
