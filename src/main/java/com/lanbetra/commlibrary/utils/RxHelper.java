package com.lanbetra.commlibrary.utils;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Timers that deliver on the main thread.
 */
public class RxHelper {

    /** Emits counter, counter - 1, ... 0, one a second, then completes. */
    public static Observable<Integer> countdown(int counter) {
        int n = Math.max(counter, 0);
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(n + 1)
                .map(i -> n - i.intValue())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits 0 at once, then one value each pitch ms: 1, 2, ... count when countMode is 0,
     * count - 1, ... 0 otherwise; then completes.
     */
    public static Observable<Integer> countTimer(int countMode, int count, int pitch) {
        return Observable.interval(0, pitch, TimeUnit.MILLISECONDS)
                .take(Math.max(count, 0) + 1)
                .map(i -> i == 0 || countMode == 0 ? i.intValue() : count - i.intValue())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Ticks every pitch ms. */
    public static Observable<Long> intervalTimer(int pitch) {
        return Observable.interval(pitch, pitch, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Ticks at once and then every given number of seconds. */
    public static Observable<Long> interval(int seconds) {
        return Observable.interval(0, seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
