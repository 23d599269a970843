/*
 * Builds a compose-style function that merges a remote request with a cached source on the io
 * scheduler. Cache items are forwarded only until the remote emits its first item, so cached data
 * can show first and remote data then takes over.
 */
package com.lanbetra.now.net;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 由于本地Cache,远程Http 请求数据 合并成为一个Observable
 */

public class CacheMergeTransformer {
    /**
     * 合并远程数据与缓存数据，远程数据到达后不再发送缓存数据
     */
    public static <S> Function<Observable<S>, ObservableSource<S>> cacheAndRemote(final Observable cache) {
        return new Function<Observable<S>, ObservableSource<S>>() {
            @Override
            public ObservableSource<S> apply(Observable<S> remote) throws Exception {
                return Observable.merge(remote, cache.takeUntil(remote)).subscribeOn(Schedulers.io());
            }
        };
    }
}
