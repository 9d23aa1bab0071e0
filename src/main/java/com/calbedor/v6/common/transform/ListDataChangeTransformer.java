/*
 * Runs an action on every item of the incoming lists, then gathers the items back into a list.
 */
package com.calbedor.v6.common.transform;

import com.calbedor.library.callback.action.TRSAction1;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.List;

public class ListDataChangeTransformer<T> implements ObservableTransformer<List<T>,List<T>> {

    TRSAction1<T> changeAction;

    public ListDataChangeTransformer(TRSAction1<T> changeAction) {
        this.changeAction = changeAction;
    }

    @Override
    public ObservableSource<List<T>> apply(Observable<List<T>> upstream) {
        return upstream.flatMap(Observable::fromIterable)
                .map(data -> {
                    changeAction.call(data);
                    return data;
                })
                .toList()
                .toObservable();
    }
}
