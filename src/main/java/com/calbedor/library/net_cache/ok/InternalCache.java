/*
 * Declares the store operations AppDataCacheInterceptor calls: get for a request, put returning a
 * CacheRequest to write into, and remove; update is also declared.
 */
package com.calbedor.library.net_cache.ok;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.cache.CacheRequest;

public interface InternalCache {
    Response get(Request request) throws IOException;

    CacheRequest put(Response response) throws IOException;

    void remove(Request request) throws IOException;

    void update(Response cached, Response network);
}
