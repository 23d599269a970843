/*
 * Provides ObservableTransformers for use with compose() that choose where a chain subscribes,
 * disposes and delivers. Upstream work and disposal run on the io pool or on a given scheduler;
 * results go to the Android main thread or stay on that same background scheduler. io_main and
 * io_io are aliases for ioToMain and ioToIo.
 */
package com.lanbetra.now.net;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Scheduler
 */

public class SchedulerTransformers {

    /**
     * io to main thread
     */
    public static <T> ObservableTransformer<T, T> ioToMain() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * io to main thread with custom scheduler io
     */
    public static <T> ObservableTransformer<T, T> ioToMainOn(Scheduler scheduler) {
        return upstream -> upstream
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * io to io thread
     */
    public static <T> ObservableTransformer<T, T> ioToIo() {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(Schedulers.io());
    }
    /**
     * io to scheduler thread
     */
    public static <T> ObservableTransformer<T, T> ioToIoOn(Scheduler scheduler) {
        // All three steps use the same scheduler, so results are never moved to the main thread.
        return upstream -> upstream
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler);
    }

    public static <T> ObservableTransformer<T, T> io_main() {
        return ioToMain();
    }

    public static <T> ObservableTransformer<T, T> io_io() {
        return ioToIo();
    }
}
