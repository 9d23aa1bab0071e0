/*
 * Callback that combines three arguments into one result of type R.
 */
package com.calbedor.library.callback.action;

public interface TRSFunction3<T1, T2, T3, R> {
    R call(T1 t1, T2 t2, T3 t3);
}
