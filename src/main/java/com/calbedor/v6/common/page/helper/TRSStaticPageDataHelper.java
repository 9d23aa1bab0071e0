/*
 * Pages through static JSON files. Page 1 comes from the given URL, and later pages come from that
 * URL plus an index file name derived from the total page count. It keeps the same last-index and
 * page-count state as the dynamic helper: getFirstPage resets the count, and requests past the
 * count return an empty list. Fetching all data at once fails with an error.
 */
package com.calbedor.v6.common.page.helper;

import android.text.TextUtils;

import com.calbedor.nmip.common.data.bean.TRSPageInfo;
import com.calbedor.v6.common.page.TRSPagerData;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public class TRSStaticPageDataHelper<T,ARG> implements TRSPageDataHelper<T,ARG> {
    int mPageCount = Integer.MAX_VALUE;
    int mPageIndex;
    DataGet<T,ARG> dataGet;
    private static final int DEFAULT_PAGE_SIZE = 20;
    private static final int FIRST_PAGE_INDEX = 1;
    private static final int ALL_PAGE_SIZE = -1;
    private String firstPageUrl;

    public TRSStaticPageDataHelper(String firstPageUrl, DataGet<T, ARG> dataGet) {
        this.dataGet = dataGet;
        this.firstPageUrl = firstPageUrl;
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
        return getPageDataByIndex(FIRST_PAGE_INDEX,arg);
    }


    /**
     * 静态页面不支持获取全部数据的操作
     *
     * @param arg
     */
    @Override
    public Observable<List<T>> getAllData(ARG arg) {
        // Emits an error rather than throwing, so the caller sees it through the stream's error
        // path.
        return Observable.error(new RuntimeException("静态数据不支持获取全部数据的操作"));
    }

    /**
     * 获取下一页数据
     *
     * @param arg
     */
    @Override
    public Observable<List<T>> getNextPage(ARG arg) {
        return getPageDataByIndex(mPageIndex + 1,arg);
    }

    protected Observable<List<T>> getPageDataByIndex(int pageIndex,ARG arg) {
        if (pageIndex > mPageCount) {
            return Observable.just(Collections.emptyList());
        } else {
            String url = buildUrl(pageIndex);
            // The fetcher is told whether this is page 1; an empty first-page URL makes the URL
            // passed here an empty string.
            Observable<? extends TRSPagerData<T>> dataObservable = dataGet.getDataWithPagerInfo(url,isFirstPage(pageIndex), arg);
            return dataObservable.map(pagerData -> {
                TRSPageInfo pageInfo = pagerData.getPageInfo();
                mPageCount = Integer.parseInt(pageInfo.getPageCount());
                mPageIndex = Integer.parseInt(pageInfo.getPageIndex());
                return pagerData.getPageData();
            }).doOnNext(list -> {
                // The requested index replaces the one parsed from the response, so getNextPage
                // advances from what was asked for.
                mPageIndex = pageIndex;
            });

        }
    }

    /**
     * 根据页数生成对应页面的url
     * @param pageIndex
     * @return
     */
    protected String buildUrl(int pageIndex){
        if(TextUtils.isEmpty(firstPageUrl)){
            return "";
        }
        String url = firstPageUrl;
        if(!isFirstPage(pageIndex)){
            // Files count down from the total: with 5 pages, page 2 maps to index_3.json and page
            // 5 to index_0.json. This relies on mPageCount having been set by an earlier response.
            String pageIndexSuffix = String.format("index_%s.json",mPageCount - pageIndex);
            url = firstPageUrl + pageIndexSuffix;
        }
        return url;
    }

    private boolean isFirstPage(int pageIndex){
        return pageIndex == FIRST_PAGE_INDEX;
    }

    public interface DataGet<T, ARG> {
        Observable<? extends TRSPagerData<T>> getDataWithPagerInfo(String url,boolean isFirstPage, ARG arg);
    }
}
