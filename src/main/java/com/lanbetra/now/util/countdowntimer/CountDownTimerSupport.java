/*
 * Wraps android.os.CountDownTimer so a count can be paused and resumed. millisLeft keeps the last
 * ticked remainder, running says whether a timer is live, and each resume builds a new
 * CountDownTimer from millisLeft. start, pause, resume and stop all go through startTimer and
 * cancelTimer, and the timer's callbacks are forwarded to the listener.
 */
package com.lanbetra.now.util.countdowntimer;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * A count-down that can be paused and resumed, ticking every second. Added as a lifecycle
 * observer it stops when its owner is destroyed.
 */
public class CountDownTimerSupport implements LifecycleEventObserver {

    private static final long INTERVAL = 1000L;

    private long millisInFuture;
    private long millisLeft;
    private CountDownTimer timer;
    private boolean running;
    private CountDownTimerListener listener;

    public void setMillisInFuture(long millis) {
        millisInFuture = millis;
    }

    public void setDuration(long millis) {
        setMillisInFuture(millis);
    }

    public void setOnCountDownTimerListener(CountDownTimerListener listener) {
        this.listener = listener;
    }

    public void setCountDownListener(CountDownTimerListener listener) {
        setOnCountDownTimerListener(listener);
    }

    /** Starts from the full duration, dropping any count in progress. */
    public void start() {
        cancelTimer();
        startTimer(millisInFuture);
    }

    public void pause() {
        // millisLeft stays at its last tick, so up to one interval is counted again. Paused 1.5 s
        // into a 10 s count, it resumes from about 9000 ms.
        if (running) {
            cancelTimer();
        }
    }

    public void resume() {
        if (!running && millisLeft > 0) {
            startTimer(millisLeft);
        }
    }

    /** Stops the count; the listener's onCancel runs if it was counting or paused. */
    public void stop() {
        // A paused count still has time left, so it counts as active too. A finished count has
        // zeroed millisLeft and gets no onCancel.
        boolean active = running || millisLeft > 0;
        cancelTimer();
        millisLeft = 0;
        if (active && listener != null) listener.onCancel();
    }

    private void startTimer(long millis) {
        millisLeft = millis;
        running = true;
        timer = new CountDownTimer(millis, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                millisLeft = millisUntilFinished;
                if (listener != null) listener.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                running = false;
                // Zeroing here keeps a later resume or stop from acting on a finished count.
                millisLeft = 0;
                timer = null;
                if (listener != null) listener.onFinish();
            }
        };
        timer.start();
    }

    private void cancelTimer() {
        if (timer != null) timer.cancel();
        timer = null;
        running = false;
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Cancels silently: no listener callback runs, and resume has nothing left to continue.
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancelTimer();
            millisLeft = 0;
        }
    }
}
