/*
 * Abstract base for paging strategies. Each subclass fetches a page as an Observable of PageData
 * and moves its own page index. The base supplies a shared Gson, a page-size switch and
 * query-string building.
 */
package com.calbedor.v6.news.ds.page;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.calbedor.nmip.common.util.gson.TRSGsonUtil;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Map;

/**
 * PagePolicy 实现分页策略
 * 由 PagePolicy 负责实现 分页请求数据, 页码设置等功能;
 * <p>
 * loadPageData(): 加载分页数据
 */
public abstract class PagePolicy<T> {
    protected static Gson gson = TRSGsonUtil.get();
    protected boolean limitPageSize = true;

    /**
     * 加载分页数据
     */
    public abstract Observable<PageData<T>> loadPageData(String url, Map<String, String> getParams, Type dataType, boolean fromCache);

    public Observable<PageData<T>> loadPageData(String url, Type dataType, boolean fromCache) {
        // An empty map still makes buildUrlWithGetParam add a separator, because only a null map
        // is skipped.
        return this.loadPageData(url, Collections.emptyMap(), dataType, fromCache);
    }

    public abstract void setPageIndexToNext();

    public abstract void setPageIndexToPre();

    public abstract void setPageIndexToFirst();

    /**
     * 当设为 false 后， 相关参数会失效
     */
    public void limitPageSize(boolean limitPageSize) {
        this.limitPageSize = limitPageSize;
    }

    protected String buildUrlWithGetParam(String url, Map<String, String> getParam) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        if (getParam == null) {
            return url;
        }
        StringBuilder builder = new StringBuilder(url);

        // The separator is "?" when the URL has no query yet and "&" otherwise, so the parameters
        // join any existing query. Example: "a/b?x=1" with {p=2} gives "a/b?x=1&p=2", and "a/b"
        // with an empty map gives "a/b?".
        if (builder.indexOf("?") < 0) {
            builder.append("?");
        } else {
            builder.append("&");
        }
        boolean first = true;
        // Pairs follow the map's own key order, and keys and values are added without URL
        // encoding.
        for (String key : getParam.keySet()) {
            if (!first) {
                builder.append("&");
            } else {
                first = false;
            }
            builder.append(key);
            builder.append("=");
            builder.append(getParam.get(key));
        }
        return builder.toString();
    }
}
