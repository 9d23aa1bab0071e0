/*
 * Applies the same error mapping as HttpDisposableObserver to a plain Observer, so subclasses
 * implement onSubscribe, onNext and _onError themselves and handle their own disposal.
 */
package com.calbedor.library.rx2.http;

import android.text.TextUtils;
import android.util.Log;

import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.rx2.http.exception.OtherLibException;
import com.calbedor.library.rx2.http.exception.ServerInternalLibException;
import com.calbedor.library.rx2.http.exception.UnknownLibException;

import io.reactivex.Observer;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public abstract class HttpObserver<T> implements Observer<T> {

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            e.printStackTrace();
            // Network-level failures become HttpLibException with code -1; for example,
            // ConnectException("refused") gives the message "网络故障 refused".
            if (e instanceof HttpException || e instanceof ConnectException
                    || e instanceof SocketTimeoutException || e instanceof TimeoutException) {
                Log.e("HttpService", "Request Error --- " + e.toString());
                String msg = TextUtils.isEmpty(e.getMessage()) ? "网络故障" : "网络故障 " + e.getMessage();
                _onError(new HttpLibException(-1, msg));
            } else if(e instanceof ServerInternalLibException){
                // ServerInternalLibException is passed on unchanged.
                _onError((ServerInternalLibException)e);
            }else{
                // Any other error becomes OtherLibException with code -2; a null error becomes
                // UnknownLibException.
                String msg = TextUtils.isEmpty(e.getMessage()) ? "其他错误" : "其他错误 " + e.getMessage();
                _onError(new OtherLibException(-2, msg));
            }
        } else {
            _onError(new UnknownLibException());
        }
    }

    public abstract void _onError(RuntimeException e);
}
