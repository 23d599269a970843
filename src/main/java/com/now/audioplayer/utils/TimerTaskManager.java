/*
 * Runs two independent loops on the main-thread Handler, each guarded by its own flag. A start
 * cancels its loop first and then posts the first run one period later, so nothing runs at once.
 * Each run then reposts itself. A stop clears the flag and removes the pending post, and the
 * remove methods also drop the task.
 */
package com.now.audioplayer.utils;

import android.os.Handler;

/**
 * Runs a task on the main thread at a fixed period until stopped. The "update" task runs once a
 * second; the "timer" task at the period given to startTimer.
 */
public class TimerTaskManager {
    private final Handler handler = MainThreadHandler.getHandler();
    private Runnable task;
    private long period = 1000L;
    private boolean running;
    private Runnable updateTask;
    private boolean updateRunning;
    private final Runnable updateLoop = new Runnable() {
        @Override
        public void run() {
            // Checked before running, so a run already dequeued when stopUpdate was called does
            // nothing and does not post itself again.
            if (!updateRunning) {
                return;
            }
            if (updateTask != null) {
                updateTask.run();
            }
            handler.postDelayed(this, 1000L);
        }
    };
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (task != null) {
                task.run();
            }
            // period is read on every run, so the value from the latest startTimer applies.
            handler.postDelayed(this, period);
        }
    };

    public void setTimerTask(Runnable task) {
        this.task = task;
    }

    public void startTimer(long periodMs) {
        // Removes any pending loop first, so calling startTimer twice leaves one loop instead of
        // two.
        stopTimer();
        period = periodMs;
        running = true;
        handler.postDelayed(loop, period);
    }

    public void startTimer() {
        startTimer(1000L);
    }

    public void release() {
        removeTimerTask();
        removeUpdateTask();
    }

    public void stopTimer() {
        running = false;
        handler.removeCallbacks(loop);
    }

    public void removeTimerTask() {
        stopTimer();
        task = null;
    }

    public void setUpdateTask(Runnable task) {
        this.updateTask = task;
    }

    /**
     * As with the timer, stopping first keeps a second start from doubling the loop.
     */
    public void startUpdate() {
        stopUpdate();
        updateRunning = true;
        handler.postDelayed(updateLoop, 1000L);
    }

    public void stopUpdate() {
        updateRunning = false;
        handler.removeCallbacks(updateLoop);
    }

    public void removeUpdateTask() {
        stopUpdate();
        updateTask = null;
    }
}
