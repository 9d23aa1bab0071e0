/*
 * Callback that gets a record to change before it is saved.
 */
package com.calbedor.v6.news.cache;

public interface SaveCallBack<T> {
    void doSaveInfoToDB(T t);
}
