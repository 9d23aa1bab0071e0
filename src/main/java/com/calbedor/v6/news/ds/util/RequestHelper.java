/*
 * Chooses which observable to return for a list request based on its CachePolicy. BOTH hands the
 * cache and network sources to RxDataUtilV2.getData together with the request's showOnce flag.
 * CACHE_ONLY and NET_ONLY return one source as given. Any other policy yields an error observable.
 */
package com.calbedor.v6.news.ds.util;

import com.calbedor.app.datasource.cache.CachePolicy;
import com.calbedor.app.datasource.cache.ListRequest;
import com.calbedor.app.datasource.cache.RxDataUtilV2;

import io.reactivex.Observable;

public class RequestHelper {

    public static <T> Observable<T> getDataForListRequest(ListRequest listRequest,Observable<T> netObservable, Observable<T> cacheObservable) {
        // The variable is declared as a raw Observable, so whichever branch runs is returned
        // unchecked as Observable<T>.
        Observable observable;


        CachePolicy cachePolicy = listRequest.getCachePolicy();
        boolean showOnce = listRequest.isShowOnce();

        switch (cachePolicy) {
            case BOTH:
                observable = RxDataUtilV2.getData(cacheObservable, netObservable, showOnce);
                break;
            case CACHE_ONLY:
                observable = cacheObservable;
                break;
            case NET_ONLY:
                observable = netObservable;
                break;

            // An unhandled policy is reported through the returned observable's error rather than
            // thrown to the caller.
            default:
                observable = Observable.error(new RuntimeException("不支持的cachePolicy " + cachePolicy));
        }

        return observable;
    }
}
