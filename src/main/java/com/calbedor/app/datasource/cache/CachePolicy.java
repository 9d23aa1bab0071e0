package com.calbedor.app.datasource.cache;

/**
 * 缓存机制
 */
public enum CachePolicy {
    /**
     * 同时需要缓存和网络数据
     */
    BOTH,
    /**
     * 只要网络数据
     */
    NET_ONLY,
    /**
     * 只要缓存数据
     */
    CACHE_ONLY;
}
