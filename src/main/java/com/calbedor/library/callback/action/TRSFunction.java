/*
 * Callback that maps one argument of type T to a result of type R.
 */
package com.calbedor.library.callback.action;

public interface TRSFunction<T, R> {
    R call(T t);
}
