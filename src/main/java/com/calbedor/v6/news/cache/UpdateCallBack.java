/*
 * Callback that gets an already stored record to read or update.
 */
package com.calbedor.v6.news.cache;

public interface UpdateCallBack<T> {
    void doUpdateFromDB(T t);
}
