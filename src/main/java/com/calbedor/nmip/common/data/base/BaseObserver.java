/*
 * Routes any exception thrown by a subclass's _onNext to onError, which by default, like
 * onComplete, does nothing.
 */
package com.calbedor.nmip.common.data.base;

import io.reactivex.observers.DisposableObserver;

public abstract class BaseObserver<T> extends DisposableObserver<T> {

    @Override
    public final void onNext(T value) {
        try {
            _onNext(value);
        } catch (Exception e) {
            onError(e);
        }
    }

    public abstract void _onNext(T value) ;

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
