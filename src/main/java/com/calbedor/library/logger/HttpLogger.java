/*
 * Implements OkHttp's logging callback with an empty log, so HttpLoggingInterceptor output is
 * discarded.
 */
package com.calbedor.library.logger;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 去除okhttp中默认的打印功能
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {

    @Override
    public void log(String message) {
    }
}
