package com.calbedor.library.rx2.http.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor: every successful network response is marked storable, so the OkHttp cache
 * keeps it for the forced-cache reads (offline, cache first), while a normal request still goes
 * to the network (max-age=0).
 */
public class CacheControlInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (!response.isSuccessful()) {
            return response;
        }
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=0")
                .build();
    }
}
