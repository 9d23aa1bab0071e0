/*
 * Turns one request argument into a data stream. It asks the CacheFun for the argument's
 * CacheOption, then pulls the net stream, the cache stream, or both merged through RxDataUtilV2.
 */
package com.calbedor.app.datasource.cache;

import io.reactivex.Observable;

/**
 * 带有缓存功能的Helper
 */
public class CacheDataSourceHelper<T, ARG> {
    CacheFun<T, ARG> cacheFun;

    public CacheDataSourceHelper(CacheFun<T, ARG> cacheFun) {
        this.cacheFun = cacheFun;
    }

    /**
     * 获取数据
     */
    public Observable<T> getData(ARG arg) {
        // The option is read again on every call, so one helper can serve requests with different
        // policies.
        final CacheOption cacheOption = cacheFun.getCacheOptionFromArg(arg);
        boolean sendOnce = cacheOption.isSendOnce();
        Observable<T> observable;
        CachePolicy cachePolicy = cacheOption.getCachePolicy();
        switch (cachePolicy) {
            case BOTH:
                // The net stream goes first and the cache stream second, matching the parameter
                // order of RxDataUtilV2.getData.
                observable = RxDataUtilV2.getData(cacheFun.getDataWithCache(arg, false), cacheFun.getDataWithCache(arg, true), sendOnce);
                break;
            case CACHE_ONLY:
                observable = cacheFun.getDataWithCache(arg, true);
                break;
            case NET_ONLY:
                observable = cacheFun.getDataWithCache(arg, false);
                break;
            default:
                observable = Observable.error(new RuntimeException("不支持的cachePolicy "+cachePolicy));
        }
        return observable;
    }
}
