/*
 * Immutable pair of the cache policy and the send-once flag that CacheDataSourceHelper reads to
 * choose and filter its data streams.
 */
package com.calbedor.app.datasource.cache;

/**
 * 缓存参数
 */
public class CacheOption {
    private final CachePolicy cachePolicy;
    private final boolean sendOnce;

    public CacheOption(CachePolicy cachePolicy, boolean sendOnce) {
        this.cachePolicy = cachePolicy;
        this.sendOnce = sendOnce;
    }

    public CachePolicy getCachePolicy() {
        return cachePolicy;
    }

    public boolean isSendOnce() {
        return sendOnce;
    }
}
