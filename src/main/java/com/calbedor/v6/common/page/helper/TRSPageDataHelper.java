package com.calbedor.v6.common.page.helper;

import io.reactivex.Observable;

import java.util.List;

/**
 * Loads a list page by page; getNextPage continues after the last page that loaded.
 */
public interface TRSPageDataHelper<T, ARG> {
    public Observable<List<T>> getFirstPage(ARG arg);
    public Observable<List<T>> getAllData(ARG arg);
    public Observable<List<T>> getNextPage(ARG arg);
}
