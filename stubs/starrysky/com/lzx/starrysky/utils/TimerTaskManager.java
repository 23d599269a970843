/* Stand-in for StarrySky's TimerTaskManager (com.lzx.starrysky.utils): a once-a-second progress task and a countdown, both on the main thread. */
package com.lzx.starrysky.utils;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

public class TimerTaskManager {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable progressTask;
    private CountDownTimer countDown;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (progressTask != null) progressTask.run();
            handler.postDelayed(this, 1000);
        }
    };

    public void setUpdateProgressTask(Runnable task) {
        progressTask = task;
    }

    public void startToUpdateProgress() {
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void stopToUpdateProgress() {
        handler.removeCallbacks(tick);
    }

    public void startCountDownTask(long millisInFuture, final OnCountDownFinishListener listener) {
        cancelCountDownTask();
        countDown = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                listener.onFinish();
            }
        }.start();
    }

    public void cancelCountDownTask() {
        if (countDown != null) countDown.cancel();
        countDown = null;
    }

    public interface OnCountDownFinishListener {

        void onFinish();

        void onTick(long millisUntilFinished);
    }
}
