// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.cache.ProxyCacheManager): the cache that
// stores a video while it plays. The stand-in player manager reads no media, so nothing is cached;
// the class only names the choice made through CacheFactory.
package com.shuyu.gsyvideoplayer.cache;

public class ProxyCacheManager {
}
