/*
 * Serves as a retryWhen handler. Each upstream error becomes either a timer, after which the
 * source is resubscribed, or the error itself, which ends retrying. With maxRetries 3 and 1000 ms,
 * each of the first three errors waits one second and retries, and the fourth reaches the
 * subscriber.
 */
package com.lanbetra.now.net;

import com.lanbetra.now.util.AppLogger;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * HTTP 重试机制
 */

public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {

    /**
     * Kept on the instance and never reset, so chains that share one instance also share one retry
     * budget.
     */
    private int retryCount;
    private final int maxRetries;
    private final int retryDelayMillis;

    public RetryWithDelay(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> throwableObservable) throws Exception {
        return throwableObservable
                .flatMap(new Function<Throwable, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Throwable throwable) throws Exception {
                        if (++retryCount <= maxRetries) {
                            AppLogger.logInfoWithTag("TAG", "get error, " +
                                            "it will try after " + retryDelayMillis
                                            + " millisecond, retry count " + retryCount);
                            return Observable.timer(retryDelayMillis,
                                    TimeUnit.MILLISECONDS);
                        }
                        return Observable.error(throwable);
                    }
                });
    }
}
