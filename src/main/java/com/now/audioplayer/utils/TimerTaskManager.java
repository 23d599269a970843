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
    private final Runnable loop = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (task != null) {
                task.run();
            }
            handler.postDelayed(this, period);
        }
    };

    public void setTimerTask(Runnable task) {
        this.task = task;
    }

    public void startTimer(long periodMs) {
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
        setTimerTask(task);
    }

    public void startUpdate() {
        startTimer(1000L);
    }

    public void stopUpdate() {
        stopTimer();
    }

    public void removeUpdateTask() {
        removeTimerTask();
    }
}
