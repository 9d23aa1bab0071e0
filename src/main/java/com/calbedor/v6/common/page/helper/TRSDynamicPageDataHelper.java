/*
 * Loads numbered pages through a supplied fetcher and remembers the last page index and the total
 * page count the server reported. getFirstPage resets the count and requests page 1. getNextPage
 * requests the page after the last one loaded. getAllData asks for page 1 with size -1. A request
 * past the known count returns an empty list without calling the fetcher.
 */
package com.calbedor.v6.common.page.helper;

import com.calbedor.nmip.common.data.bean.TRSPageInfo;
import com.calbedor.v6.common.page.TRSPagerData;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public class TRSDynamicPageDataHelper<T,ARG> implements TRSPageDataHelper<T,ARG> {
    /**
     * Stays at Integer.MAX_VALUE until a response arrives, so no request is cut off before the
     * real count is known.
     */
    int mPageCount = Integer.MAX_VALUE;
    int mPageIndex;
    DataGet<T,ARG> dataGet;
    private static final int DEFAULT_PAGE_SIZE = 20;
    private static final int FIRST_PAGE_INDEX = 1;
    private static final int ALL_PAGE_SIZE = -1;
    int mPageSize;

    public TRSDynamicPageDataHelper(DataGet<T, ARG> dataGet, int pageSize) {
        this.dataGet = dataGet;
        this.mPageSize = pageSize;
    }

    public TRSDynamicPageDataHelper(DataGet<T, ARG> dataGet) {
        this(dataGet,DEFAULT_PAGE_SIZE);
    }

    /**
     * 获取第一页数据
     *
     * @param arg
     */
    @Override
    public Observable<List<T>> getFirstPage(ARG arg) {
        mPageCount = Integer.MAX_VALUE;
        // index从1开始
        return getPageDataByIndex(FIRST_PAGE_INDEX,mPageSize,arg);
    }

    /**
     * 获取全部数据
     * @param arg
     */
    @Override
    public Observable<List<T>> getAllData(ARG arg) {
        // index从1开始
        return getPageDataByIndex(FIRST_PAGE_INDEX,ALL_PAGE_SIZE,arg);
    }

    /**
     * 获取下一页数据
     *
     * @param arg
     */
    @Override
    public Observable<List<T>> getNextPage(ARG arg) {
        return getPageDataByIndex(mPageIndex + 1,mPageSize,arg);
    }

    protected Observable<List<T>> getPageDataByIndex(int pageIndex,int pageSize,ARG arg) {
        // Example: with a count of 3 and a last index of 3, getNextPage asks for 4 and gets an
        // empty list.
        if (pageIndex > mPageCount) {
            return Observable.just(Collections.emptyList());
        } else {
            Observable<? extends TRSPagerData<T>> dataObservable = dataGet.getDataWithPagerInfo(pageIndex,pageSize, arg);
            return dataObservable.map(pagerData -> {
                TRSPageInfo pageInfo = pagerData.getPageInfo();
                // Both values arrive as strings; a non-numeric one makes parseInt throw, and the
                // map turns that into an error on the stream.
                mPageCount = Integer.parseInt(pageInfo.getPageCount());
                mPageIndex = Integer.parseInt(pageInfo.getPageIndex());
                return pagerData.getPageData();
            }).doOnNext(list -> {
                // Replaces the index parsed above with the requested one, so the next getNextPage
                // always asks for this call's pageIndex + 1.
                mPageIndex = pageIndex;
            });

        }
    }

    public interface DataGet<T, ARG> {
        Observable<? extends TRSPagerData<T>> getDataWithPagerInfo(int pageIndex, int pageSize, ARG arg);
    }
}
