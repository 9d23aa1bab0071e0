package com.calbedor.app.datasource;

import io.reactivex.Observable;

/**
 * Loads T for a request R. The stream emits the states of the load (loading, then the result).
 */
public interface DataSource<T, R> {
    Observable<DataResponse<T, R>> getData(R request);
}
