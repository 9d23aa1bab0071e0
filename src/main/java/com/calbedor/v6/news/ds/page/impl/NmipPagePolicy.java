/*
 * Pages static JSON files. The first page is the channel URL itself, and later pages are files
 * named index_N.json, counted down from the page count. loadPageData builds the URL, fetches a
 * StaticResult on the io scheduler and lets the subclass's parseDataToList pick the data. It then
 * updates pageCount, pageIndex and total from the response pager. Once pageIndex reaches pageCount
 * it returns an empty NmipPageData without a request. Indexes start at 0 here, unlike
 * JHPagePolicy.
 */
package com.calbedor.v6.news.ds.page.impl;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.calbedor.library.rx2.http.HttpUtil;
import com.calbedor.nmip.common.data.base.StaticNewsPage;
import com.calbedor.nmip.common.data.base.StaticResult;
import com.calbedor.nmip.common.data.bean.TRSPageInfo;
import com.calbedor.v6.news.ds.page.PageData;
import com.calbedor.v6.news.ds.page.PagePolicy;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

public class NmipPagePolicy<T> extends PagePolicy<T> implements Cloneable {
    private static final int FIRST_PAGE_INDEX = 0;
    /**
     * A shared empty result whose lists are empty rather than null, so readers of a page past the
     * end need no null checks.
     */
    private static StaticResult emptyStaticResult = new StaticResult();
    protected static Type staticResultType;

    static {
        emptyStaticResult.setChannels(Collections.emptyList());
        StaticNewsPage staticNewsPage = new StaticNewsPage();
        staticNewsPage.setFocuses(Collections.emptyList());
        staticNewsPage.setTops(Collections.emptyList());
        staticNewsPage.setList(Collections.emptyList());
        staticNewsPage.setFocuses(Collections.emptyList());
        emptyStaticResult.setDocs(staticNewsPage);

        staticResultType = new TypeToken<StaticResult>() {
        }.getType();
    }

    int pageIndex = 0;
    int pageCount = Integer.MAX_VALUE;
    int total = Integer.MAX_VALUE;
    protected int topsSize = 0;

    public Observable<PageData<T>> loadPageData(String url, boolean fromCache) {
        return loadPageData(url, staticResultType, fromCache);
    }

    @Override
    public Observable<PageData<T>> loadPageData(String url, Map<String, String> getParams, Type dataType, boolean fromCache) {
        // Example: pageCount 3 allows indexes 0 to 2, and at 3 no request is made.
        if (pageIndex >= pageCount) {
            return Observable.just(new NmipPageData(Collections.emptyList(), this, emptyStaticResult));
        }
        String newUrl = buildUrl(url, getParams);
        return HttpUtil.getInstance().<StaticResult>getNetData(newUrl, staticResultType, fromCache)
                .subscribeOn(Schedulers.io())
                .map(staticResult -> {
                    // Parsing runs before the counters update, so parseDataToList still sees the
                    // requested pageIndex when it checks isFirstPage.
                    T data = parseDataToList(staticResult);
                    NmipPageData<T> nmipPageData = new NmipPageData<>(data, this, staticResult);
                    setUpByPageInfo(staticResult);
                    return nmipPageData;
                });
    }

    @Override
    public void setPageIndexToNext() {
        pageIndex++;
    }

    @Override
    public void setPageIndexToPre() {
        if (--pageIndex < 0) {
            pageIndex = FIRST_PAGE_INDEX;
        }
    }

    @Override
    public void setPageIndexToFirst() {
        pageIndex = FIRST_PAGE_INDEX;
    }

    /**
     * The base returns null; each subclass chooses which part of the result becomes the page data.
     */
    protected T parseDataToList(StaticResult staticResult) {
        return null;
    }

    protected String buildUrl(String originUrl, Map<String, String> getParams) {

        if (TextUtils.isEmpty(originUrl)) {
            return "";
        }

        // Example: pageCount 5 and pageIndex 2 append index_3.json to the URL as given, with no
        // separator added, so originUrl must end where the file name starts.
        String newUrl;
        // 请求第一页,正常映射
        if (isFirstPage()) {
            newUrl = originUrl;
        } else {
            // 分页文件序号从大到小, 第 n 页对应 index_(pageCount-n).json
            newUrl = originUrl + String.format("index_%s.json", pageCount - pageIndex);
        }
        newUrl = buildUrlWithGetParam(newUrl, getParams);
        return newUrl;
    }

    protected boolean isFirstPage() {
        return pageIndex == FIRST_PAGE_INDEX;
    }

    public void setUpByPageInfo(Object response) {
        StaticResult staticResult;
        // Anything other than a StaticResult, including a bare TRSPageInfo, is ignored.
        if (!(response instanceof StaticResult)) {
            return;
        }
        staticResult = (StaticResult) response;

        if (staticResult.getDocs() == null || staticResult.getDocs().getPager() == null) {
            return;
        }

        TRSPageInfo pageInfo = staticResult.getDocs().getPager();
        // A non-numeric pager value throws NumberFormatException inside map and fails the stream.
        pageCount = Integer.parseInt(pageInfo.getPageCount());
        pageIndex = Integer.parseInt(pageInfo.getPageIndex());

        // For later pages the server index counts down, so it is turned back into a forward index.
        // Example: with pageCount 5, a pager index of 3 becomes 2. A pager index of 0 is kept as
        // the first page.
        pageIndex = isFirstPage() ? pageIndex : pageCount - pageIndex;
        total = Integer.parseInt(pageInfo.getTotal());
    }

}
