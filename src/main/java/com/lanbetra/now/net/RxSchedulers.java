package com.lanbetra.now.net;

import io.reactivex.ObservableTransformer;

/**
 * Scheduler transformers of the older request code, backed by SchedulerTransformers.
 */
public class RxSchedulers {

    /**
     * io to main thread
     */
    public static <T> ObservableTransformer<T, T> compose() {
        return SchedulerTransformers.ioToMain();
    }

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return SchedulerTransformers.ioToMain();
    }

    /**
     * io to io thread
     */
    public static <T> ObservableTransformer<T, T> composeIO2IO() {
        return SchedulerTransformers.ioToIo();
    }
}
