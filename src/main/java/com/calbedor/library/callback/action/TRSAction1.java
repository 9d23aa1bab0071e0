package com.calbedor.library.callback.action;

/**
 * A one-argument action.
 *
 * @param <T>
 *            the first argument type
 */
public interface TRSAction1<T> {
    /**
     * Callback that consumes one T and returns nothing.
     */
    void call(T t1);
}
