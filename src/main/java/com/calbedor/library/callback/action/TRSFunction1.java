package com.calbedor.library.callback.action;

/**
 * A one-argument function.
 *
 * @param <T1>
 *            the first argument type
 * @param <R>
 *            the return type
 */
public interface TRSFunction1<T1, R> {
    /**
     * Maps one T1 value to an R result.
     */
    R call(T1 t1);
}
