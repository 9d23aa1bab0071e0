// Stand-in for Stetho's com.facebook.stetho.okhttp3.StethoInterceptor, which shows the app's
// network traffic in Chrome DevTools. Stetho is not served here and no DevTools attach on the
// JVM, so it hands each request on unchanged.
package com.facebook.stetho.okhttp3;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class StethoInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
