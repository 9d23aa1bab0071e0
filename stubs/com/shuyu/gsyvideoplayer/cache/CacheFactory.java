// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.cache.CacheFactory): which cache manager
// class is chosen (see ProxyCacheManager).
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<?> sCacheManager;

    public static void setCacheManager(Class<?> cacheManager) {
        sCacheManager = cacheManager;
    }

    public static Class<?> getCacheManager() {
        return sCacheManager;
    }
}
