/*
 * Reads BaseResult-wrapped values from the Paper key-value store and builds a cache-first
 * Observable that emits the stored value, if there is one, then completes. Paper.init runs before
 * each read, so the store is set up even when nothing did that earlier.
 */
package com.lanbetra.now.net;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.bean.BaseResult;

import io.paperdb.Paper;
import io.reactivex.Observable;

public class CacheConfig {

    //读取缓存
    public static <T> BaseResult<T> readCache(String name) {
        Paper.init(MyApplication.getContext());
        return Paper.book().read(name);
    }

    /**
     * Completes without emitting when caching is off, the key is missing, or the read throws, so a
     * failed read looks the same as an empty cache.
     */
    public static <S> Observable createCacheObservable(final String cacheKey,
                                                         final boolean enableCache) {
        return Observable.create(emitter -> {
                    try {
                        S cache = null;
                        //取出缓存
                        if (enableCache) {
                            Paper.init(MyApplication.getContext());
                            cache = Paper.book().read(cacheKey);
                            if (cache != null) {
                                emitter.onNext(cache);
                            }
                        }
                        emitter.onComplete();
                    } catch (Exception e) {
                        emitter.onComplete();
                    }
                });

    }
}
