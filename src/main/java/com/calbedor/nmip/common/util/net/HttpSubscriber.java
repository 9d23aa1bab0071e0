/*
 * Base Rx observer for HTTP calls that turns every error into a RuntimeException subtype and hands
 * it to the abstract _onError. Network failures (a Retrofit HttpException, a refused connection or
 * a timeout) become HttpLibException with code -1. Errors thrown by HttpResultFunc pass through
 * unchanged, and anything else becomes OtherLibException with code -2.
 */
package com.calbedor.nmip.common.util.net;

import android.text.TextUtils;
import android.util.Log;

import com.calbedor.library.rx2.http.exception.HttpLibException;
import com.calbedor.library.rx2.http.exception.OtherLibException;
import com.calbedor.library.rx2.http.exception.ServerInternalLibException;
import com.calbedor.library.rx2.http.exception.UnknownLibException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

/**
 * 数据请求
 *
 */
public abstract class HttpSubscriber<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onComplete() {
        Log.v("HttpService", "Request Completed");
    }

    @Override
    public void onError(Throwable e) {
        if (e != null) {
            e.printStackTrace();
            if (e instanceof HttpException || e instanceof ConnectException || e instanceof SocketTimeoutException || e instanceof TimeoutException) {
                Log.e("HttpService", "Request Error --- " + e.toString());
                // An empty or null message leaves only the fixed prefix; otherwise the message
                // follows the prefix after a space.
                String msg = TextUtils.isEmpty(e.getMessage()) ? "网络故障" : "网络故障 " + e.getMessage();
                _onError(new HttpLibException(-1, msg));//网络错误
            } else if (e instanceof HttpResultFunc.TokenTimeOutException) {
                _onError((HttpResultFunc.TokenTimeOutException) e);

            } else if (e instanceof ServerInternalLibException) {
                _onError((ServerInternalLibException) e);
            } else {//其他错误
                // Same rule as the network branch: the exception message is appended only when it
                // is present.
                String msg = TextUtils.isEmpty(e.getMessage()) ? "其他错误" : "其他错误 " + e.getMessage();
                _onError(new OtherLibException(-2, msg));
            }
        } else {
            // A null throwable still produces a callback, as an UnknownLibException.
            _onError(new UnknownLibException());
        }
    }


    /**
     * 可根据自己的业务实现错误处理
     *
     * @param e 已判为对应的错误类型
     */
    public abstract void _onError(RuntimeException e);

}
