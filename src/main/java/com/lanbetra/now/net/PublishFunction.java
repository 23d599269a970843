/*
 * Merges a network stream with a cached one, so cached data can appear until the network answers.
 */
package com.lanbetra.now.net;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class PublishFunction {
    public static <S> Function<Observable<S>, ObservableSource<S>> getFunction(final Observable cacheObservable) {
        return new Function<Observable<S>, ObservableSource<S>>() {
            @Override
            public ObservableSource<S> apply(final Observable<S> publishedApi) throws Exception {
                // takeUntil ends the cache stream at the network's first item, and both streams
                // are subscribed on the io scheduler.
                return Observable.merge(publishedApi, cacheObservable.takeUntil(publishedApi)).subscribeOn(Schedulers.io());
            }
        };
    }

}
