/*
 * Runs a BackgroundTask on a shared cached thread pool and posts its result to the main looper.
 * The constructor submits the runner itself, so work starts before the caller holds the reference.
 * cancel only drops the delivery: doInBackground still runs to the end, and the flag is read on
 * the main thread just before onPostExecute.
 */
package com.lanbetra.commlibrary.base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts its task as soon as it is made; the result goes back to the main thread unless cancelled.
 */
public class BackgroundRunner<T> implements Runnable {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final BackgroundTask<T> task;
    private final int id;
    private final Object[] params;
    /**
     * Volatile because cancel is called on one thread and the flag is read inside the posted block
     * on the main thread.
     */
    private volatile boolean cancelled;

    public BackgroundRunner(BackgroundTask<T> task, int id, Object... params) {
        this.task = task;
        this.id = id;
        this.params = params;
        EXECUTOR.execute(this);
    }

    @Override
    public void run() {
        final T result = task.doInBackground(id, params);
        MAIN.post(() -> {
            if (!cancelled) {
                task.onPostExecute(id, result);
            }
        });
    }

    public void cancel() {
        cancelled = true;
    }
}
