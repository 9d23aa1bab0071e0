/*
 * Request tag that AppCacheControlInterceptor reads to decide whether to force a cache-only load.
 */
package com.calbedor.library.net_cache;

public interface AppCacheControl {
    boolean useAppCache();
}
