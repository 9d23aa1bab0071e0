/*
 * Routes a ListRequest to a single data function by policy. With cache support off, or for a
 * single-source policy, the request goes through as it is. BOTH is split into a NET_ONLY copy and
 * a CACHE_ONLY copy, whose streams RxDataUtilV2 merges. The data function tells the two copies
 * apart by their policy, for example through useAppCache.
 */
package com.calbedor.app.datasource.cache_v2;

import com.calbedor.app.datasource.cache.CachePolicy;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.cache.RxDataUtilV2;
import com.calbedor.library.callback.action.TRSFunction;

import io.reactivex.Observable;

import java.util.List;

/**
 *  带有缓存功能的Helper  V2版本       功能一样，但是不需要args实现CacheControl 直接使用 ListRequest
 */
public class CacheDataSourceHelperV2<T> implements Cloneable {

    public TRSFunction<ListRequest, Observable<List<T>>> dataFun;
    private boolean supportCache = true;

    public CacheDataSourceHelperV2(TRSFunction<ListRequest, Observable<List<T>>> dataFun, boolean supportCache) {
        this.dataFun = dataFun;
        this.supportCache = supportCache;
    }

    /**
     * 获取数据
     */
    public Observable<List<T>> getData(ListRequest arg) {
        // The policy is ignored here, so even a CACHE_ONLY request reaches dataFun unchanged.
        if (!supportCache) {
            return dataFun.call(arg);
        }
        final CachePolicy cachePolicy = arg.getCachePolicy();
        boolean sendOnce = arg.isShowOnce();
        Observable<List<T>> observable;
        switch (cachePolicy) {
            case BOTH:
                ListRequest cacheArg = getCacheArg(arg);
                ListRequest netArg = getNetArg(arg);
                // dataFun is called for both copies right away, so both observables are built
                // before either is subscribed.
                observable = RxDataUtilV2.getData(dataFun.call(netArg), dataFun.call(cacheArg), sendOnce);
                break;
            case CACHE_ONLY:
                observable = dataFun.call(arg);
                break;
            case NET_ONLY:
                observable = dataFun.call(arg);
                break;
            default:
                observable = Observable.error(new RuntimeException("不支持的cachePolicy " + cachePolicy));
        }
        return observable;
    }

    private ListRequest getNetArg(ListRequest arg) {
        return arg.newBuilder()
                .cachePolicy(CachePolicy.NET_ONLY)
                .create();
    }

    /**
     * 缓存直接返回  不管是否成功
     */
    private ListRequest getCacheArg(ListRequest arg) {
        return arg.newBuilder()
                .cachePolicy(CachePolicy.CACHE_ONLY)
                .create();
    }

    /**
     * Shallow copy that still uses the same dataFun; CacheListDataSourceV2.clone replaces the
     * helper for that reason.
     */
    @Override
    public CacheDataSourceHelperV2 clone() throws CloneNotSupportedException {
        return (CacheDataSourceHelperV2) super.clone();
    }
}
