package com.lanbetra.now.net;

import io.reactivex.functions.Function;

/**
 * For map(): writes each item to the cache under the key and passes it on unchanged.
 */
public class CacheTransformer {
    public static <T> Function<T, T> cacheTransformer(String key) {
        return CacheUtils.cacheTransformer(key);
    }
}
