/*
 * Broadcasts payloads tagged with a sequence number through a hot, replaying observable. sendData
 * emits an IndexData, and getRequestByIndex returns only the payloads for one sequence, so one
 * request can consume another's result. Because replay keeps every item, late subscribers still
 * receive earlier values. dispose only sets the flag that makes sendData do nothing.
 */
package com.calbedor.nmip.common.ui.news.list.base.multiSource;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.observables.ConnectableObservable;

public class DataPublisher implements RequestObtain, Disposable {

    ConnectableObservable<IndexData> dataObservable;
    ObservableEmitter<IndexData> mEmitter;
    boolean mDispose = false;

    public DataPublisher() {
        this.dataObservable = Observable.create(new ObservableOnSubscribe<IndexData>() {
            @Override
            public void subscribe(ObservableEmitter<IndexData> emitter) throws Exception {
                mEmitter = emitter;
                emitter.setDisposable(DataPublisher.this);
            }
        }).replay();
        // Connecting here runs the subscribe callback immediately, so mEmitter is set before the
        // constructor returns.
        this.dataObservable.connect();
    }

    @Override
    public Observable<?> getRequestByIndex(int sequence) {
        return dataObservable.filter(indexDataPair -> {
            return indexDataPair.first == sequence;
        }).map(indexDataPair -> indexDataPair.second);
    }

    synchronized public void sendData(int sequence, Object data) {
        if (isDisposed()) {
            return;
        }
        mEmitter.onNext(new IndexData(sequence, data));
    }

    @Override
    public void dispose() {
        mDispose = true;
    }

    @Override
    public boolean isDisposed() {
        return mDispose;
    }
}
