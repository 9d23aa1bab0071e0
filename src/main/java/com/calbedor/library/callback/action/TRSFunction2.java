/*
 * Callback that combines two arguments into one result of type R.
 */
package com.calbedor.library.callback.action;

public interface TRSFunction2<T1, T2, R> {
    R call(T1 t1, T2 t2);
}
