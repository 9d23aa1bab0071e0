package com.calbedor.v6.map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The usual threads of a request: the work runs on the io scheduler and the result is delivered on
 * the main thread, so callers can touch views and LiveData.setValue in their subscriber.
 */
public class TRSDefaultSchedulers<T> implements ObservableTransformer<T, T> {
    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
