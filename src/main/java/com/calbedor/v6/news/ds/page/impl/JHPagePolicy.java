/*
 * Pages a JSON API by sending pageSize and pageIndex as query parameters, plus minPubTime when it
 * is set, starting at page 1. loadPageData returns an empty page once the index passes a known
 * page count. Otherwise it fetches, checks the HttpResult, and updates the counters, from the
 * server's page info for JHPageDataContainer results or by treating a short list as the last page.
 * On any error the index steps back, so callers step forward before each load and a retry asks for
 * the same page.
 */
package com.calbedor.v6.news.ds.page.impl;

import com.calbedor.library.rx2.http.HttpResult;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.bean.TRSPageInfo;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.page.PagePolicy;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JHPagePolicy<T> extends PagePolicy<T> {
    private static final int NOT_SET = -1;
    /**
     * Sent in place of pageSize when limitPageSize is false.
     */
    private static final int MAX_PAGE_SIZE = -1;
    private static final int FIRST_PAGE_INDEX = 1;
    private static final int DEFAULT_PAGE_SIZE = 20;

    int pageIndex = 1;
    int pageSize = NOT_SET;

    /**
     * Both start at the largest int, so no page counts as past the end until a response sets them.
     */
    int pageCount = Integer.MAX_VALUE;
    int total = Integer.MAX_VALUE;
    /**
     * While it is -1, minPubTime is left out of the query.
     */
    long minPubTime = -1L;

    public JHPagePolicy() {
        this.pageSize = DEFAULT_PAGE_SIZE;
    }

    public JHPagePolicy(int pageSize) {
        this.pageSize = pageSize;
    }

    private Map<String, String> buildGetParamsMap(Map<String, String> getParams) {
        Map<String, String> getParam = new HashMap<>(getParams);
        // Copying the caller's map leaves it unchanged, and pageSize and pageIndex replace any
        // keys of the same name. Example: pageIndex 3 with the default size adds pageSize=20 and
        // pageIndex=3.
        getParam.put("pageSize", "" + (limitPageSize ? pageSize : MAX_PAGE_SIZE));
        getParam.put("pageIndex", "" + pageIndex);
        if (minPubTime != -1) {
            getParam.put("minPubTime", "" + minPubTime);
        }
        return getParam;
    }

    @Override
    public Observable<PageData<T>> loadPageData(String url, Map<String, String> getParams, Type dataType, boolean fromCache) {
        boolean isFirstPage = pageIndex == FIRST_PAGE_INDEX;

        // Page 1 is always requested, whatever pageCount says. Later pages past pageCount resolve
        // to an empty list without a network call.
        if (!isFirstPage && pageIndex > pageCount) {
            return Observable.just(new PageData(Collections.emptyList(), this));
        }

        Map<String, String> getParam = buildGetParamsMap(getParams);

        // The request runs on the io scheduler, and fromCache is passed straight to HttpUtil.
        return HttpUtil.getInstance().<HttpResult<T>>getNetData(url, getParam, dataType, fromCache)
                .subscribeOn(Schedulers.io())
                .map(new Function<HttpResult<T>, PageData<T>>() {
                    @Override
                    public PageData<T> apply(HttpResult<T> tHttpResult) throws Exception {
                        if (tHttpResult == null || !tHttpResult.isSuccess()) {
                            if (tHttpResult == null) {
                                throw new RuntimeException("返回数据为空");
                            } else {
                                throw new RuntimeException("服务器返回:" + tHttpResult.message);
                            }
                        }
                        T pageData = null;
                        if (tHttpResult.data != null) {
                            if (tHttpResult.data instanceof JHPageDataContainer) {
                                JHPageDataContainer dataContainer = (JHPageDataContainer) tHttpResult.data;
                                setUpByPageInfo(dataContainer.getPageInfo());
                                pageData = (T) dataContainer.getPageData();
                            } else if (tHttpResult.data instanceof List) {
                                // A plain list shorter than pageSize marks this page as the last.
                                // Example: 12 items at pageIndex 4 with size 20 set pageCount to
                                // 4, so the next load returns empty.
                                if (((List) tHttpResult.data).size() < pageSize) {
                                    pageCount = pageIndex;
                                }
                                pageData = tHttpResult.data;
                            } else {
                                // Other data types pass through without touching the page
                                // counters.
                                pageData = tHttpResult.data;
                            }
                        }
                        return new PageData<T>(pageData, JHPagePolicy.this);
                    }
                })
                // Undoes the page step on any error, a failed answer or a failed request, so a
                // retry asks for the same page.
                .doOnError(throwable -> setPageIndexToPre());
    }

    /**
     * 加载下一页
     */
    @Override
    public void setPageIndexToNext() {
        pageIndex++;
    }

    @Override
    public void setPageIndexToPre() {
        pageIndex--;
        if (pageIndex < FIRST_PAGE_INDEX) {
            pageIndex = FIRST_PAGE_INDEX;
        }
    }

    /**
     * 重新加载第一页(刷新)
     */
    @Override
    public void setPageIndexToFirst() {
        pageIndex = FIRST_PAGE_INDEX;
    }

    private void setUpByPageInfo(TRSPageInfo pageInfo) {
        if (pageInfo == null) {
            return;
        }
        // The server's values replace the local counters, including pageIndex. A non-numeric value
        // throws NumberFormatException inside map, which reaches doOnError and steps the index
        // back.
        pageCount = Integer.parseInt(pageInfo.getPageCount());
        pageIndex = Integer.parseInt(pageInfo.getPageIndex());
        total = Integer.parseInt(pageInfo.getTotal());
    }
}
