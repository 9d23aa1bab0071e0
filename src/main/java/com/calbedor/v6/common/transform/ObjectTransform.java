/*
 * Copies each emitted list into a new ArrayList typed as List<Object>, widening the element type
 * without changing the items or their order.
 */
package com.calbedor.v6.common.transform;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import java.util.ArrayList;
import java.util.List;

public class ObjectTransform<T> implements ObservableTransformer<List<T>,List<Object>> {
    @Override
    public ObservableSource<List<Object>> apply(Observable<List<T>> upstream) {
        return upstream.map(list -> new ArrayList<>(list));
    }
}
