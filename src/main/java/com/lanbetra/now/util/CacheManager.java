/*
 * A singleton that forwards both audio proxy lookups to AudioCacheUtils. It holds no state of its
 * own, so callers get the same servers through either class.
 */
package com.lanbetra.now.util;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * The audio cache proxies, shared with AudioCacheUtils.
 */
public class CacheManager {

    /**
     * The instance is created eagerly when the class loads.
     */
    private static final CacheManager INSTANCE = new CacheManager();

    public static CacheManager getInstance() {
        return INSTANCE;
    }

    public HttpProxyCacheServer getCacheServer() {
        return AudioCacheUtils.getInstance().getCacheServer();
    }

    public HttpProxyCacheServer getDailyCacheServer() {
        return AudioCacheUtils.getInstance().getDailyCacheServer();
    }
}
