/*
 * Lets each request opt into cache-only loading. When the request carries an AppCacheControl tag
 * whose useAppCache returns true, the request is rebuilt with FORCE_CACHE; untagged requests and
 * false answers pass through unchanged.
 */
package com.calbedor.library.net_cache;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class AppCacheControlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        AppCacheControl appCacheControl = request.tag(AppCacheControl.class);
        if (appCacheControl != null) {
            boolean useAppCache = appCacheControl.useAppCache();
            if (useAppCache) {
                // FORCE_CACHE sets only-if-cached, the flag AppDataCacheInterceptor checks before
                // answering from its own store.
                request = chain.request().newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
            }
        }
        return chain.proceed(request);
    }
}
