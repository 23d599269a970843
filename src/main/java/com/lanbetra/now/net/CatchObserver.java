package com.lanbetra.now.net;

import com.lanbetra.now.MyApplication;
import com.lanbetra.now.bean.BaseResult;

import io.paperdb.Paper;
import io.reactivex.Observable;

public class CatchObserver {
    public static <S> Observable getCacheObservable(final String catchDataKey, final boolean useNow) {
        // When useNow is false this emits nothing. Otherwise it emits exactly one item: the stored
        // result, or an empty BaseResult when nothing is stored under the key; a failed read emits
        // nothing and completes, so the merged network request still delivers.
        Observable<BaseResult<S>> cacheObservable = Observable.create(emitter -> {
            if (useNow) {
                try {
                    // Paper is initialised here so the read works even before startup has done it.
                    Paper.init(MyApplication.getInstance());
                    S cacheValue = Paper.book().read(catchDataKey);
                    if (cacheValue != null) {
                        // The stored object is expected to be the whole BaseResult saved by
                        // SaveCatchMap.
                        emitter.onNext((BaseResult<S>) cacheValue);
                    } else {
                        emitter.onNext(new BaseResult<S>());
                    }
                } catch (Exception e) {
                    emitter.onComplete();
                }
            }
        });
        return cacheObservable;
    }


}
